/*
 * A sale goods post, either parsed by Gson or rebuilt from a stored reminder row that supplies
 * only the id and the title. Null-safe getters stand in empty lists, "" or 1 for missing data, and
 * the cover helpers read only the first image. toSharePost gathers the cover, channel count, price
 * and exhibition time into a share object, and updataLikeStatus keeps the like count in step with
 * the liked flag.
 */
package com.mobile.waao.mvp.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mobile.waao.app.database.ScalePostReminderData;
import com.mobile.waao.mvp.ui.activity.share.SharePostImageCover;
import com.mobile.waao.mvp.ui.activity.share.ShareScalePost;

import java.io.Serializable;
import java.util.ArrayList;

public class SalePostItem implements Serializable {

    @SerializedName("category")
    public int category;

    @SerializedName("channel_infos")
    private ArrayList<SaleChannelItem> channelList;

    @SerializedName("related_post_infos")
    private ArrayList<RelatedPostInfo> relatedPostInfoList;

    @SerializedName("spec_infos")
    private ArrayList<SaleGoodsSpecInfo> specInfos;


    @SerializedName("comment_num")
    public long pddCommentNum;

    @SerializedName("goods_id")
    public int goodsID;

    @SerializedName("launch_time")
    public long launchTime;

    @SerializedName("like_num")
    public long pddLikedNum;

    @SerializedName("liked")
    public boolean pddLiked;

    @SerializedName("share_num")
    public long pddShareNum;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("images")
    public ArrayList<GoodsImage> goodsImages;

    @SerializedName("exhibition")
    public ExhibitionItem exhibition;

    @SerializedName("launch_status")
    public int launchStatus;

    @SerializedName("launch_price")
    public String launchPrice;

    /**
     * Sets only goodsID and title; the lists and images stay null, so the getters return empty
     * lists, "" or 1.
     */
    public SalePostItem(ScalePostReminderData dbPostData) {
        goodsID = dbPostData.getGoodsId();
        title = dbPostData.getSalePostItemTitle();
    }

    public ArrayList<SaleChannelItem> getChannelList(){
        if (channelList != null) return channelList;

        return new ArrayList<>();
    }

    /**
     * The cover is the first image's URL; a null or empty image list gives "".
     */
    public String getCoverUrl() {
        if (goodsImages == null) return "";

        if (goodsImages.size() > 0) {
            return goodsImages.get(0).url;
        }

        return "";
    }

    public String launchPrice(){
        if (TextUtils.isEmpty(launchPrice))
            return "";
        else
            return "" + launchPrice;
    }

    /**
     * With no first image, the width and the height below both come back as 1, not 0.
     */
    public int getCoverUrlWidth() {
        if (goodsImages != null && goodsImages.size() > 0) {
            return goodsImages.get(0).width;
        }

        return 1;
    }

    public int getCoverUrlHeight() {
        if (goodsImages != null && goodsImages.size() > 0) {
            return goodsImages.get(0).height;
        }

        return 1;
    }

    /**
     * A non-null specInfos replaces the channel count even when it is empty: 3 channels and 0
     * specs give 0.
     */
    public int scaleChannelNum(){
        int num = 0;
        if (channelList != null) {
            num = channelList.size();
        }

        if (specInfos != null) {
            num = specInfos.size();
        }
        return num;
    }

    public String getExhibitionTimer(){
        if (exhibition != null) {
            return exhibition.getEHBStartEndTime();
        }

        return "";
    }

    public ShareScalePost toSharePost(){
        // The cover uses the first image's URL and size, with the "" and 1 fallbacks when there
        // are no images.
        SharePostImageCover cover = new SharePostImageCover(getCoverUrl(), getCoverUrlWidth(), getCoverUrlHeight());;
        return new ShareScalePost(goodsID, category, title, description, scaleChannelNum(),
                launchPrice, getExhibitionTimer(), cover);
    }

    public ArrayList<SaleGoodsSpecInfo> getSpecInfos(){
        if (specInfos != null) return specInfos;

        return new ArrayList<>();
    }

    /**
     * Returns null when there are no specs, unlike getSpecInfos, which returns an empty list.
     */
    public SaleGoodsSpecInfo getFirstSpecInfo(){
        if (specInfos != null) {
            if (specInfos.size() > 0) {
                return specInfos.get(0);
            }
        }

        return null;
    }

    public ArrayList<RelatedPostInfo> getRelatedPostInfos(){
        if (relatedPostInfoList != null) return relatedPostInfoList;

        return new ArrayList<>();
    }

    public RelatedPostInfo getFirstRelatedPostInfo(){
        if (relatedPostInfoList != null) {
            if (relatedPostInfoList.size() > 0) {
                return relatedPostInfoList.get(0);
            }
        }

        return null;
    }

    public void updataLikeStatus(boolean like){
        // Repeating the current state changes nothing, so the count is not adjusted twice.
        if (like == pddLiked) return;

        // Liking at 5 gives 6; unliking at 0 computes -1, which is floored to 0.
        long offset = like ? pddLikedNum + 1 : pddLikedNum - 1;
        pddLikedNum = offset < 0 ? 0 : offset;

        pddLiked = like;
    }

    public ArrayList<GoodsImage> getGoodsImages(){
        if (goodsImages != null) return goodsImages;

        return new ArrayList<>();
    }

    /**
     * Height divided by width of the first image: 800 wide and 1200 high gives 1.5. An empty list
     * makes get(0) throw, which is caught, and a zero side or a NaN result also gives 1.
     */
    public float getCardDynamicRadio() {
        try {
            GoodsImage imageListEntity = getGoodsImages().get(0);
            if (null == imageListEntity) return 1;
            float height = imageListEntity.height;
            float width = imageListEntity.width;
            if (0 == width || 0 == height) return 1;
            float i = height / width;

            return Float.isNaN(i) ? 1 : i;
        } catch (Exception e) {
            return 1;
        }
    }

    public boolean isCalendarPost(){
        // Categories 1 and 2 are calendar posts; 3 is an exhibition post.
        return category == 1 || category == 2;
    }

    public boolean isExhibitionPost(){
        //3	展览预约活动
        return category == 3;
    }
}
