/*
 * Gson-mapped post record that serves video, image and news posts through one type. Most accessors
 * pick their source in a fixed order, video then image then news, by checking which nested object
 * is non-null. The isPost checks combine the post_type code with those null checks, so one post
 * can satisfy more than one of them. The same object feeds list diffing through DiffDataCallback,
 * playback through IAppVideoSource, and conversion into share and download records. The like state
 * is changed in place by updataLikeStatus.
 */
package com.mobile.waao.mvp.model.entity;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.app.localData.LoginAccount;
import com.mobile.waao.mvp.model.bean.DownloadPost;
import com.mobile.waao.mvp.model.bean.PosterStatus;
import com.mobile.waao.mvp.model.bean.account.AdminChannel;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.bean.account.GeoLocation;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;
import com.mobile.waao.mvp.model.bean.topic.Topic;
import com.mobile.waao.mvp.model.bean.uidata.DiffDataCallback;
import com.mobile.waao.mvp.ui.activity.share.SharePost;
import com.mobile.waao.mvp.ui.activity.share.SharePostImageCover;
import com.mobile.waao.mvp.ui.activity.share.SharePostUser;
import com.mobile.waao.mvp.ui.adapter.IAppVideoSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostDetailData implements DiffDataCallback, IAppVideoSource, Serializable {
  @SerializedName("edit_time") public long editTime;
  @SerializedName("id")            public int pddID;
  @SerializedName("topic_id") public int pddTopicID;
  @SerializedName("topic_name")    public String pddTopicName;
  @SerializedName("post_type")     public int pddType;
  @SerializedName("news")           public NewsInfo pddNews;
  @SerializedName("image")         public ImageDetailInfo pddImage;
  @SerializedName("video")         public VideoPlayInfo pddVideo;
  @SerializedName("mall_goods_item") @Deprecated public ProductLink productLink;
  /**
   * Stays -1 when the response omits mall_type, because Gson fills the fields after the
   * no-argument constructor has set this default.
   */
  @SerializedName("mall_type") public int mallType = -1;
  @SerializedName("at_users")
  private ArrayList<AtAccount> atAccounts;

  /**
   * Has no SerializedName, so Gson maps it by its own name; RecommendChannel.getRcLists overwrites
   * it with the page's request id.
   */
  public String riRequestID;
  @SerializedName("user")            public RecommendUser pddUser;
  @SerializedName("visited_num")     public int pddVisitedNum;
  @SerializedName("like_num")        public long pddLikedNum;
  @SerializedName("comment_num")     public long pddCommentNum;
  @SerializedName("collect_num")     public long pddCollectNum;
  @SerializedName("share_num")       public long pddShareNum;
  @SerializedName("topics") private ArrayList<Topic> topics;
  @SerializedName("liked")           public boolean pddLiked;
  @SerializedName("channel") public AdminChannel adminChannel;
  @SerializedName("set_top") public boolean isSetTop;
  @SerializedName("geo_location")
  public GeoLocation geoLocation;
  @SerializedName("audit_state")
  public int pddAuditStatus;
  @SerializedName("settop_in_topic")
  public boolean isSetTopInTopic;//是否在当前题目里置顶


  /**
   * Does nothing when the state is unchanged, so a repeated call does not count twice. Otherwise
   * it moves the count by one and clamps it at 0, so unliking at 0 stays 0.
   */
  public void updataLikeStatus(boolean liked) {
    if (liked == pddLiked) {
      return;
    }
    long likeNum = this.pddLikedNum;
    likeNum = liked ? likeNum + 1 : likeNum - 1;
    this.pddLikedNum = likeNum < 0 ? 0 : likeNum;
    this.pddLiked = liked;
  }

  /**
   * Any post that passes isPostVideo gets the video label, and every other post gets the
   * image/text label, news posts included.
   */
  public String getPostType() {
    if (isPostVideo()) {
      return "视频";
    }
    return "图文";
  }

  // 是视频
  public boolean isPostVideo() {
    // True for type 0 and also for any type that carries a video object.
    return pddType == 0 || pddVideo != null;
  }

  //是图片
  public boolean isPostImage() {
    return pddType == 1 || pddImage != null;
  }

  //是新闻
  public boolean isPostNews() {
    // Unlike the other two checks, this one relies on the type code alone.
    return pddType == 2 ;
  }

  public boolean isValid() {
    // An id of 0, which is the int default when the JSON lacks "id", marks the record invalid.
    return pddID != 0;
  }

  public boolean isLoginAccountPublishPost() {
    // A guest never owns a post; otherwise the signed-in account id must equal the author's id.
    if (LoginAccount.isGuest()) {
      return false;
    }
    return pddUser != null
            && LoginAccount.getInstance().account != null
            && LoginAccount.getInstance().account.getAccountID() == pddUser.apID;
  }

  /**
   * Video takes precedence over image and image over news, whatever pddType says; "" is returned
   * when none is present.
   */
  public String getTitle() {
    if (pddVideo != null) return pddVideo.vpiTitle;
    if (pddImage != null) return pddImage.imgTitle;
    if (pddNews != null) return pddNews.newsTitle;
    return "";
  }

  public String getDescription() {
    if (pddVideo != null) return pddVideo.vpiDescription;
    if (pddImage != null) return pddImage.imgDescription;
    if (pddNews != null) return pddNews.newsDescription;
    return "";
  }

  //首页显示的图
  public String getCoverUrl() {
    if (pddVideo != null) {
      return pddVideo.vpiCoverUrl;
    } else if (pddImage != null) {
      return pddImage.getCoverUrl();
    } else if (pddNews != null) {
      return pddNews.getCoverUrl();
    } else {
      return "";
    }
  }

  /**
   * Uses the same video, image, news order as getCoverUrl and returns 1 when none is present;
   * getCoverUrlHeight mirrors it.
   */
  public int getCoverUrlWidth() {
    if (pddVideo != null) {
      return pddVideo.getCoverWidth();
    } else if (pddImage != null) {
      return pddImage.getCoverUrlWidth();
    } else if (pddNews != null) {
      return pddNews.newsWidth;
    } else {
      return 1;
    }
  }

  public int getCoverUrlHeight() {
    if (pddVideo != null) {
      return pddVideo.getCoverHeight();
    } else if (pddImage != null) {
      return pddImage.getCoverUrlHeight();
    } else if (pddNews != null) {
      return pddNews.newsHeight;
    } else {
      return 1;
    }
  }

  public String getPostWebUrl() {
    if (isPostNews() && pddNews != null) {
      return pddNews.getWebUrl();
    }
    return "";
  }

  public SharePost toSharePost() {
    // Reads pddUser's fields directly, so it needs a non-null author. isSetTop becomes 1 or 0 in
    // the share record.
    SharePostUser tmpUser = new SharePostUser(pddUser.apID, pddUser.apName, pddUser.apAvatar);
    SharePostImageCover imageCover =
            new SharePostImageCover(getCoverUrl(), getCoverUrlWidth(), getCoverUrlHeight());

    return new SharePost(pddID, pddType, getTitle(), getDescription(), imageCover, tmpUser,
            isSetTop ? 1 : 0, isAdminInHot(), isAdminSetTop(), LoginAccount.isAdmin2());
  }

  public DownloadPost toDownloadPost(int index) {
    // Video posts download the play URL. Every other post reads pddImage's list, so the call
    // expects an image post with at least one image.
    DownloadPost ret = new DownloadPost();
    ret.setId("" + pddID);
    if (isPostVideo()) {
      ret.setDownloadUrl(pddVideo.vpiPlayUrl);
      ret.setVideo(true);
    } else {//index越界时取第一张图
      if (index >= 0
              && index < pddImage.imageInfoList.size()) {
        ret.setDownloadUrl(pddImage.imageInfoList.get(index).imgUrl);
      } else {
        ret.setDownloadUrl(pddImage.imageInfoList.get(0).imgUrl);
      }
      ret.setVideo(false);
    }
    return ret;
  }

  /**
   * Built from the single topic_id and topic_name pair, separate from the list returned by
   * getTopics.
   */
  public Topic getTopic() {
    if (!TextUtils.isEmpty(pddTopicName) && pddTopicID != 0) {//必须要有题目的id值
      return new Topic(pddTopicID, pddTopicName);
    }
    return null;
  }

  public ArrayList<Topic> getTopics() {
    // A missing list yields a fresh empty one that is not stored; getAtAccounts behaves the same
    // way.
    if (topics != null) {
      return topics;
    } else {
      return new ArrayList<>();
    }
  }

  public ArrayList<AtAccount> getAtAccounts() {
    if (atAccounts != null) {
      return atAccounts;
    } else {
      return new ArrayList<>();
    }
  }

  public boolean isSuccess(){
    // How the audit state is interpreted is left to PosterStatus, and the two checks below work
    // the same way.
    return PosterStatus.isSuccess(pddAuditStatus);
  }

  public boolean isFailed(){
    return PosterStatus.isFailed(pddAuditStatus);
  }

  public boolean isInProgress(){
    return PosterStatus.isInprogress(pddAuditStatus);
  }

  public String getPrefixForCreateTimer() {
    // The prefix is non-empty in exactly the cases where getCreateTime returns the edit time.
    return editTime > 0 ? "编辑于" : "";
  }

  public long getCreateTime() {
    // An edit time above 0 replaces the creation time. Otherwise the video, image and news times
    // are tried in that order, and -1 is returned when none applies.
    if (editTime > 0) {
      return editTime;
    }
    if (isPostVideo() && pddVideo != null) {
      return pddVideo.vpiCreateTime;
    }
    if (isPostImage() && pddImage != null) {
      return pddImage.createTime;
    }
    if (isPostNews() && pddNews != null) {
      return pddNews.getCreateTime();
    }

    return -1;
  }

  public List<String> getImageUrlList() {
    // Video is checked first, so a post with both a video and images yields only the video cover.
    // Image posts give every image URL, news gives its cover, and anything else gives an empty
    // list.
    List<String> ret = new ArrayList<String>();
    if (isPostVideo() && pddVideo != null) {
      ret.add(pddVideo.vpiCoverUrl);
      return ret;
    }

    if (isPostImage() && pddImage != null && pddImage.imageInfoList != null) {
      for (ImageInfo info : pddImage.imageInfoList) {
        ret.add(info.imgUrl);
      }
      return ret;
    }

    if (isPostNews() && pddNews != null) {
      ret.add(pddNews.getCoverUrl());
      return ret;
    }

    return ret;
  }

  public List<String> getImageWebIDList() {
    List<String> ret = new ArrayList<>();
    // Only image posts contribute ids; an entry is null when its JSON omits image_id.
    if (isPostImage() && pddImage != null && pddImage.imageInfoList != null) {
      for (ImageInfo info : pddImage.imageInfoList) {
        ret.add(info.imageID);
      }
    }
    return ret;
  }

  public ImageInfo getFirstImageInfo() {
    // Returns null unless this is an image post with at least one image.
    if (isPostImage() && pddImage != null && pddImage.imageInfoList != null &&
            pddImage.imageInfoList.size() > 0) {
      return pddImage.imageInfoList.get(0);
    }
    return null;
  }

  @Override public String getVideoUUID() {
    // Non-video posts get a key built from the post id, so id 42 gives "android_image_42".
    if (isPostVideo()) {
      return pddVideo.vpiVideoID;
    } else {
      return "android_image_" + this.pddID;
    }
  }

  @Override public String getVideoUrl() {
    // Returns "" for non-video posts.
    if (isPostVideo()) {
      return pddVideo.vpiPlayUrl;
    } else {
      return "";
    }
  }

  @Override public String getVideoId() {
    return this.pddID + "";
  }

  @Override public boolean isTheSame(DiffDataCallback newItem) {
    // Identity is the id plus the type, so the same id with a different type counts as a different
    // item.
    return (newItem instanceof PostDetailData) &&
            ((PostDetailData) newItem).pddID == pddID &&
            ((PostDetailData) newItem).pddType == pddType;
  }

  @Override public boolean isContentsTheSame(DiffDataCallback newItem) {
    // Always returns false, so a pair matched by isTheSame is never reported as having equal
    // contents.
    return false;
  }

  @Override public Bundle getDifferentContent(DiffDataCallback newItem) {
    if (newItem instanceof PostDetailData) {
      // The whole new item is sent as the payload under a fixed key; a new item that is not a
      // PostDetailData gives null.
      Bundle ret = new Bundle();
      ret.putSerializable("com.mobile.waao.app.diffutil.playload", (PostDetailData) newItem);
      return ret;
    }
    return null;
  }

  public void addImageInfo(ImageInfo imageInfo) {
    // Forwards to the image detail and is ignored for posts without one.
    if (pddImage != null) {
      pddImage.addImageInfo(imageInfo);
    }
  }

  //当前app的显示比例

  public float getRaido() {
    // Unlike getCoverUrl, each branch here also requires the matching type check. The news branch
    // uses the cover's integer size instead of ImageRatioUtil.
    if (isPostVideo() && pddVideo != null) {
      return pddVideo.getAppVideoRatio();
    } else if (isPostImage() && pddImage != null) {
      return pddImage.getAppImageRatio();
    } else if (isPostNews() && pddNews != null) {
      return pddNews.getRatio();
    } else {
      return 1.0f;
    }
  }

  public boolean isAdminInHot() {
    // With no channel object, both admin flags read false.
    return adminChannel != null && adminChannel.isAdminInHot();
  }

  public boolean isAdminSetTop() {
    return adminChannel != null && adminChannel.isAdminSetTop();
  }
}
