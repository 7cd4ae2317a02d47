/*
 * Turns a layout resource id into a small private number through INTERNAL_LAYOUT_ID_LOOKUP, and
 * that number picks a switch case that checks the root's tag before building the binding; ids
 * outside the table give null. The array overload of getDataBinder builds one layout only.
 * getLayoutId runs the other way, from a root tag string to the resource id, through the map in
 * InnerLayoutIdLookup. All three parts cover the same 69 layout names, so a tag that the reverse
 * map knows is the one the matching case accepts.
 */
package com.mobile.waao;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.waao.databinding.ItemAddressAutoLocationBindingImpl;
import com.mobile.waao.databinding.ItemAddressAutoLocationPermissionBindingImpl;
import com.mobile.waao.databinding.ItemAddressBindingImpl;
import com.mobile.waao.databinding.ItemAddressLabelBindingImpl;
import com.mobile.waao.databinding.ActivityAccountEditBindingImpl;
import com.mobile.waao.databinding.ActivityAcountavatarframeBindingImpl;
import com.mobile.waao.databinding.ActivityMylevelBindingImpl;
import com.mobile.waao.databinding.ActivitySettinginviteBindingImpl;
import com.mobile.waao.databinding.AvatarViewLayoutBindingImpl;
import com.mobile.waao.databinding.FragmentMineBindingImpl;
import com.mobile.waao.databinding.FragmentUserHomePagerBindingImpl;
import com.mobile.waao.databinding.ItemAccountRecommendBindingImpl;
import com.mobile.waao.databinding.ItemCardCommentBindingImpl;
import com.mobile.waao.databinding.ItemCardStackContentBottomBindingImpl;
import com.mobile.waao.databinding.ItemCardStackContentBottomContentBindingImpl;
import com.mobile.waao.databinding.ItemCardStackContentTopBindingImpl;
import com.mobile.waao.databinding.ItemCardStackFrameBindingImpl;
import com.mobile.waao.databinding.ItemCardStackImageBindingImpl;
import com.mobile.waao.databinding.ItemCardStackVideoBindingImpl;
import com.mobile.waao.databinding.ItemConstellationBindingImpl;
import com.mobile.waao.databinding.ItemConversationCenterBindingImpl;
import com.mobile.waao.databinding.ItemConversationEmptyBindingImpl;
import com.mobile.waao.databinding.ItemDailyTaskBindingImpl;
import com.mobile.waao.databinding.ItemExhibitionCalendarBodyBindingImpl;
import com.mobile.waao.databinding.ItemFollowBindingImpl;
import com.mobile.waao.databinding.ItemFollowAccountPostBindingImpl;
import com.mobile.waao.databinding.ItemFollowAccountRecommendUserBindingImpl;
import com.mobile.waao.databinding.ItemFollowTopicContentBindingImpl;
import com.mobile.waao.databinding.ItemMessageAtBindingImpl;
import com.mobile.waao.databinding.ItemMessageCenterBindingImpl;
import com.mobile.waao.databinding.ItemMessageCommentBindingImpl;
import com.mobile.waao.databinding.ItemMessageFollowBindingImpl;
import com.mobile.waao.databinding.ItemMessageLikeBindingImpl;
import com.mobile.waao.databinding.ItemMessageSystemBindingImpl;
import com.mobile.waao.databinding.ItemNewsBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailCommentBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailCommentEmptyBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailCommentNumBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailCommentReplyBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailCommentReplyNumBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailContentBottomBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailEndTipBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailHeaderBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailImageBindingImpl;
import com.mobile.waao.databinding.ItemPostDetailVideoBindingImpl;
import com.mobile.waao.databinding.ItemPostPageContentBindingImpl;
import com.mobile.waao.databinding.ItemPostPageImageBindingImpl;
import com.mobile.waao.databinding.ItemPostPageVideoBindingImpl;
import com.mobile.waao.databinding.ItemRecommendBindingImpl;
import com.mobile.waao.databinding.ItemRecommendDoubleColumnBindingImpl;
import com.mobile.waao.databinding.ItemRecommendTopicBindingImpl;
import com.mobile.waao.databinding.ItemRecommendUserBindingImpl;
import com.mobile.waao.databinding.ItemRecommendUserTitleBindingImpl;
import com.mobile.waao.databinding.ItemSaleCalendarBodyBindingImpl;
import com.mobile.waao.databinding.ItemSaleCalendarTitleBindingImpl;
import com.mobile.waao.databinding.ItemSaleChannelBodyBindingImpl;
import com.mobile.waao.databinding.ItemSaleChannelBodyRemindBindingImpl;
import com.mobile.waao.databinding.ItemSaleChannelTitleBindingImpl;
import com.mobile.waao.databinding.ItemSaleChannelTitleEmptyBindingImpl;
import com.mobile.waao.databinding.ItemSalePostDetailBindingImpl;
import com.mobile.waao.databinding.ItemSettingCacheBindingImpl;
import com.mobile.waao.databinding.ItemSettingSwitchBindingImpl;
import com.mobile.waao.databinding.ItemSettingTextBindingImpl;
import com.mobile.waao.databinding.ItemSettingText2BindingImpl;
import com.mobile.waao.databinding.ItemSettingTitleBindingImpl;
import com.mobile.waao.databinding.ItemTopicBindingImpl;
import com.mobile.waao.databinding.ItemWantedBodyBindingImpl;
import com.mobile.waao.databinding.LayoutUserHeaderBindingImpl;
import com.mobile.waao.databinding.LocationButtonLayoutBindingImpl;

import java.util.HashMap;

/**
 * Makes the binding of each data-bound layout: the layout id selects the *BindingImpl class and the
 * root view must carry the tag "layout/<name>_0" that marks that layout's root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold. That
   * leaves 0 to stand for a layout outside the table, which getDataBinder tests with
   * localizedLayoutId > 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTEDIT = 1;

  private static final int LAYOUT_ACTIVITYACOUNTAVATARFRAME = 2;

  private static final int LAYOUT_ACTIVITYMYLEVEL = 3;

  private static final int LAYOUT_ACTIVITYSETTINGINVITE = 4;

  private static final int LAYOUT_AVATARVIEWLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTMINE = 6;

  private static final int LAYOUT_FRAGMENTUSERHOMEPAGER = 7;

  private static final int LAYOUT_ITEMACCOUNTRECOMMEND = 8;

  private static final int LAYOUT_ITEMCARDCOMMENT = 9;

  private static final int LAYOUT_ITEMCARDSTACKCONTENTBOTTOM = 10;

  private static final int LAYOUT_ITEMCARDSTACKCONTENTBOTTOMCONTENT = 11;

  /**
   * Number 12 is the only layout that the View[] overload of getDataBinder also builds.
   */
  private static final int LAYOUT_ITEMCARDSTACKCONTENTTOP = 12;

  private static final int LAYOUT_ITEMCARDSTACKFRAME = 13;

  private static final int LAYOUT_ITEMCARDSTACKIMAGE = 14;

  private static final int LAYOUT_ITEMCARDSTACKVIDEO = 15;

  private static final int LAYOUT_ITEMCONVERSATIONCENTER = 16;

  private static final int LAYOUT_ITEMCONVERSATIONEMPTY = 17;

  private static final int LAYOUT_ITEMDAILYTASK = 18;

  private static final int LAYOUT_ITEMEXHIBITIONCALENDARBODY = 19;

  private static final int LAYOUT_ITEMFOLLOW = 20;

  private static final int LAYOUT_ITEMFOLLOWACCOUNTPOST = 21;

  private static final int LAYOUT_ITEMFOLLOWACCOUNTRECOMMENDUSER = 22;

  private static final int LAYOUT_ITEMFOLLOWTOPICCONTENT = 23;

  private static final int LAYOUT_ITEMMESSAGEAT = 24;

  private static final int LAYOUT_ITEMMESSAGECENTER = 25;

  private static final int LAYOUT_ITEMMESSAGECOMMENT = 26;

  private static final int LAYOUT_ITEMMESSAGEFOLLOW = 27;

  private static final int LAYOUT_ITEMMESSAGELIKE = 28;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 29;

  private static final int LAYOUT_ITEMNEWS = 30;

  private static final int LAYOUT_ITEMPOSTDETAILCOMMENT = 31;

  private static final int LAYOUT_ITEMPOSTDETAILCOMMENTEMPTY = 32;

  private static final int LAYOUT_ITEMPOSTDETAILCOMMENTNUM = 33;

  private static final int LAYOUT_ITEMPOSTDETAILCOMMENTREPLY = 34;

  private static final int LAYOUT_ITEMPOSTDETAILCOMMENTREPLYNUM = 35;

  private static final int LAYOUT_ITEMPOSTDETAILCONTENTBOTTOM = 36;

  private static final int LAYOUT_ITEMPOSTDETAILENDTIP = 37;

  private static final int LAYOUT_ITEMPOSTDETAILHEADER = 38;

  private static final int LAYOUT_ITEMPOSTDETAILIMAGE = 39;

  private static final int LAYOUT_ITEMPOSTDETAILVIDEO = 40;

  private static final int LAYOUT_ITEMPOSTPAGECONTENT = 41;

  private static final int LAYOUT_ITEMPOSTPAGEIMAGE = 42;

  private static final int LAYOUT_ITEMPOSTPAGEVIDEO = 43;

  private static final int LAYOUT_ITEMRECOMMEND = 44;

  private static final int LAYOUT_ITEMRECOMMENDDOUBLECOLUMN = 45;

  private static final int LAYOUT_ITEMRECOMMENDTOPIC = 46;

  private static final int LAYOUT_ITEMRECOMMENDUSER = 47;

  private static final int LAYOUT_ITEMRECOMMENDUSERTITLE = 48;

  private static final int LAYOUT_ITEMSALECALENDARBODY = 49;

  private static final int LAYOUT_ITEMSALECALENDARTITLE = 50;

  private static final int LAYOUT_ITEMSALECHANNELBODY = 51;

  private static final int LAYOUT_ITEMSALECHANNELBODYREMIND = 52;

  private static final int LAYOUT_ITEMSALECHANNELTITLE = 53;

  private static final int LAYOUT_ITEMSALECHANNELTITLEEMPTY = 54;

  private static final int LAYOUT_ITEMSALEPOSTDETAIL = 55;

  private static final int LAYOUT_ITEMSETTINGCACHE = 56;

  private static final int LAYOUT_ITEMSETTINGSWITCH = 57;

  private static final int LAYOUT_ITEMSETTINGTEXT = 58;

  /**
   * The constant drops the underscore of item_setting_text_2, while the tag strings below keep it.
   */
  private static final int LAYOUT_ITEMSETTINGTEXT2 = 59;

  private static final int LAYOUT_ITEMSETTINGTITLE = 60;

  private static final int LAYOUT_ITEMTOPIC = 61;

  private static final int LAYOUT_ITEMWANTEDBODY = 62;

  private static final int LAYOUT_LAYOUTUSERHEADER = 63;

  private static final int LAYOUT_LOCATIONBUTTONLAYOUT = 64;

  /**
   * From 65 on, the numbers leave alphabetical order: item_constellation and the four item_address
   * layouts follow location_button_layout. Only distinctness matters, since the numbers serve just
   * as map values and switch labels.
   */
  private static final int LAYOUT_ITEMCONSTELLATION = 65;

  private static final int LAYOUT_ITEMADDRESS = 66;

  private static final int LAYOUT_ITEMADDRESSLABEL = 67;

  private static final int LAYOUT_ITEMADDRESSAUTOLOCATION = 68;

  /**
   * 69 is the highest number and also the count of entries put into each of the two lookup tables.
   */
  private static final int LAYOUT_ITEMADDRESSAUTOLOCATIONPERMISSION = 69;

  /**
   * The capacity matches the 69 put calls below, so the backing arrays need not grow while the
   * table fills.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once when the class is loaded and maps each R.layout id to its private number, e.g.
    // R.layout.activity_account_edit to 1. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.activity_account_edit, LAYOUT_ACTIVITYACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.activity_acountavatarframe, LAYOUT_ACTIVITYACOUNTAVATARFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.activity_mylevel, LAYOUT_ACTIVITYMYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.activity_settinginvite, LAYOUT_ACTIVITYSETTINGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.avatar_view_layout, LAYOUT_AVATARVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.fragment_user_home_pager, LAYOUT_FRAGMENTUSERHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_account_recommend, LAYOUT_ITEMACCOUNTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_card_comment, LAYOUT_ITEMCARDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_card_stack_content_bottom, LAYOUT_ITEMCARDSTACKCONTENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_card_stack_content_bottom_content, LAYOUT_ITEMCARDSTACKCONTENTBOTTOMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_card_stack_content_top, LAYOUT_ITEMCARDSTACKCONTENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_card_stack_frame, LAYOUT_ITEMCARDSTACKFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_card_stack_image, LAYOUT_ITEMCARDSTACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_card_stack_video, LAYOUT_ITEMCARDSTACKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_conversation_center, LAYOUT_ITEMCONVERSATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_conversation_empty, LAYOUT_ITEMCONVERSATIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_exhibition_calendar_body, LAYOUT_ITEMEXHIBITIONCALENDARBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_follow_account_post, LAYOUT_ITEMFOLLOWACCOUNTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_follow_account_recommend_user, LAYOUT_ITEMFOLLOWACCOUNTRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_follow_topic_content, LAYOUT_ITEMFOLLOWTOPICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_message_at, LAYOUT_ITEMMESSAGEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_message_comment, LAYOUT_ITEMMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_message_follow, LAYOUT_ITEMMESSAGEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_message_like, LAYOUT_ITEMMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_comment, LAYOUT_ITEMPOSTDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_comment_empty, LAYOUT_ITEMPOSTDETAILCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_comment_num, LAYOUT_ITEMPOSTDETAILCOMMENTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_comment_reply, LAYOUT_ITEMPOSTDETAILCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_comment_reply_num, LAYOUT_ITEMPOSTDETAILCOMMENTREPLYNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_content_bottom, LAYOUT_ITEMPOSTDETAILCONTENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_end_tip, LAYOUT_ITEMPOSTDETAILENDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_header, LAYOUT_ITEMPOSTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_image, LAYOUT_ITEMPOSTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_detail_video, LAYOUT_ITEMPOSTDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_page_content, LAYOUT_ITEMPOSTPAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_page_image, LAYOUT_ITEMPOSTPAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_post_page_video, LAYOUT_ITEMPOSTPAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_recommend_double_column, LAYOUT_ITEMRECOMMENDDOUBLECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_recommend_topic, LAYOUT_ITEMRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_recommend_user, LAYOUT_ITEMRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_recommend_user_title, LAYOUT_ITEMRECOMMENDUSERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_sale_calendar_body, LAYOUT_ITEMSALECALENDARBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_sale_calendar_title, LAYOUT_ITEMSALECALENDARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_sale_channel_body, LAYOUT_ITEMSALECHANNELBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_sale_channel_body_remind, LAYOUT_ITEMSALECHANNELBODYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_sale_channel_title, LAYOUT_ITEMSALECHANNELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_sale_channel_title_empty, LAYOUT_ITEMSALECHANNELTITLEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_sale_post_detail, LAYOUT_ITEMSALEPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_setting_cache, LAYOUT_ITEMSETTINGCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_setting_text, LAYOUT_ITEMSETTINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_setting_text_2, LAYOUT_ITEMSETTINGTEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_setting_title, LAYOUT_ITEMSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_wanted_body, LAYOUT_ITEMWANTEDBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.layout_user_header, LAYOUT_LAYOUTUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.location_button_layout, LAYOUT_LOCATIONBUTTONLAYOUT);
    // The five layouts numbered 65 to 69 are added last, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_constellation, LAYOUT_ITEMCONSTELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_address_label, LAYOUT_ITEMADDRESSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_address_auto_location, LAYOUT_ITEMADDRESSAUTOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mobile.waao.R.layout.item_address_auto_location_permission, LAYOUT_ITEMADDRESSAUTOLOCATIONPERMISSION);
  }

  /**
   * Reads the tag only after the id is found in the table, so an unknown layoutId returns null
   * even for a root with no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that the static block did not put reads 0 here and goes straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only mapped layouts reach this check, and for them a missing tag is an error rather than a
      // null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each number from 1 to 69, so every value that passed the > 0 test
      // meets a case, and each case either returns a binding or throws.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYACCOUNTEDIT: {
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the comparison instead of throwing a ClassCastException and leads to the
          // IllegalArgumentException below.
          if ("layout/activity_account_edit_0".equals(tag)) {
            // Trace: layoutId R.layout.activity_account_edit gives 1 from the table, and a root
            // tagged "layout/activity_account_edit_0" yields ActivityAccountEditBindingImpl, built
            // with the caller's component.
            return new ActivityAccountEditBindingImpl(component, view);
          }
          // A root tagged for another layout ends here, e.g. "layout/item_news_0" passed with the
          // id of activity_account_edit; the concatenation prints the tag through its toString,
          // whatever its type.
          throw new IllegalArgumentException("The tag for activity_account_edit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYACOUNTAVATARFRAME: {
          // The check is exact and case-sensitive, so the tag must repeat the spelling
          // acountavatarframe as it stands.
          if ("layout/activity_acountavatarframe_0".equals(tag)) {
            return new ActivityAcountavatarframeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acountavatarframe is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYLEVEL: {
          if ("layout/activity_mylevel_0".equals(tag)) {
            return new ActivityMylevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mylevel is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGINVITE: {
          if ("layout/activity_settinginvite_0".equals(tag)) {
            return new ActivitySettinginviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settinginvite is invalid. Received: " + tag);
        }
        case LAYOUT_AVATARVIEWLAYOUT: {
          if ("layout/avatar_view_layout_0".equals(tag)) {
            return new AvatarViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_view_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUSERHOMEPAGER: {
          if ("layout/fragment_user_home_pager_0".equals(tag)) {
            return new FragmentUserHomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_home_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMACCOUNTRECOMMEND: {
          if ("layout/item_account_recommend_0".equals(tag)) {
            return new ItemAccountRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARDCOMMENT: {
          if ("layout/item_card_comment_0".equals(tag)) {
            return new ItemCardCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_comment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARDSTACKCONTENTBOTTOM: {
          // Matching is by whole string, not by prefix:
          // "layout/item_card_stack_content_bottom_content_0" starts with this layout's name but
          // fails here, and only case 11 accepts it.
          if ("layout/item_card_stack_content_bottom_0".equals(tag)) {
            return new ItemCardStackContentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_stack_content_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARDSTACKCONTENTBOTTOMCONTENT: {
          if ("layout/item_card_stack_content_bottom_content_0".equals(tag)) {
            return new ItemCardStackContentBottomContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_stack_content_bottom_content is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARDSTACKCONTENTTOP: {
          if ("layout/item_card_stack_content_top_0".equals(tag)) {
            // Unlike every other case, this constructor takes a View array; the single root is
            // wrapped in a one-element array, the same form that the View[] overload passes on.
            return new ItemCardStackContentTopBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for item_card_stack_content_top is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARDSTACKFRAME: {
          if ("layout/item_card_stack_frame_0".equals(tag)) {
            return new ItemCardStackFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_stack_frame is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARDSTACKIMAGE: {
          if ("layout/item_card_stack_image_0".equals(tag)) {
            return new ItemCardStackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_stack_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARDSTACKVIDEO: {
          if ("layout/item_card_stack_video_0".equals(tag)) {
            return new ItemCardStackVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_stack_video is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCONVERSATIONCENTER: {
          if ("layout/item_conversation_center_0".equals(tag)) {
            return new ItemConversationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_center is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCONVERSATIONEMPTY: {
          if ("layout/item_conversation_empty_0".equals(tag)) {
            return new ItemConversationEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_empty is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDAILYTASK: {
          if ("layout/item_daily_task_0".equals(tag)) {
            return new ItemDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEXHIBITIONCALENDARBODY: {
          if ("layout/item_exhibition_calendar_body_0".equals(tag)) {
            return new ItemExhibitionCalendarBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exhibition_calendar_body is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFOLLOW: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFOLLOWACCOUNTPOST: {
          if ("layout/item_follow_account_post_0".equals(tag)) {
            return new ItemFollowAccountPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_account_post is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFOLLOWACCOUNTRECOMMENDUSER: {
          if ("layout/item_follow_account_recommend_user_0".equals(tag)) {
            return new ItemFollowAccountRecommendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_account_recommend_user is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFOLLOWTOPICCONTENT: {
          if ("layout/item_follow_topic_content_0".equals(tag)) {
            return new ItemFollowTopicContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_topic_content is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGEAT: {
          if ("layout/item_message_at_0".equals(tag)) {
            return new ItemMessageAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_at is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGECENTER: {
          if ("layout/item_message_center_0".equals(tag)) {
            return new ItemMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGECOMMENT: {
          if ("layout/item_message_comment_0".equals(tag)) {
            return new ItemMessageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_comment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGEFOLLOW: {
          if ("layout/item_message_follow_0".equals(tag)) {
            return new ItemMessageFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_follow is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGELIKE: {
          if ("layout/item_message_like_0".equals(tag)) {
            return new ItemMessageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_like is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGESYSTEM: {
          if ("layout/item_message_system_0".equals(tag)) {
            return new ItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILCOMMENT: {
          // Five layouts start with item_post_detail_comment and are numbered 31 to 35; the _0
          // right after the name is what tells this one apart from the empty, num, reply and
          // reply_num variants.
          if ("layout/item_post_detail_comment_0".equals(tag)) {
            return new ItemPostDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_comment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILCOMMENTEMPTY: {
          if ("layout/item_post_detail_comment_empty_0".equals(tag)) {
            return new ItemPostDetailCommentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_comment_empty is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILCOMMENTNUM: {
          if ("layout/item_post_detail_comment_num_0".equals(tag)) {
            return new ItemPostDetailCommentNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_comment_num is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILCOMMENTREPLY: {
          if ("layout/item_post_detail_comment_reply_0".equals(tag)) {
            return new ItemPostDetailCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_comment_reply is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILCOMMENTREPLYNUM: {
          if ("layout/item_post_detail_comment_reply_num_0".equals(tag)) {
            return new ItemPostDetailCommentReplyNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_comment_reply_num is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILCONTENTBOTTOM: {
          if ("layout/item_post_detail_content_bottom_0".equals(tag)) {
            return new ItemPostDetailContentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_content_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILENDTIP: {
          if ("layout/item_post_detail_end_tip_0".equals(tag)) {
            return new ItemPostDetailEndTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_end_tip is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILHEADER: {
          if ("layout/item_post_detail_header_0".equals(tag)) {
            return new ItemPostDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILIMAGE: {
          if ("layout/item_post_detail_image_0".equals(tag)) {
            return new ItemPostDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTDETAILVIDEO: {
          if ("layout/item_post_detail_video_0".equals(tag)) {
            return new ItemPostDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_video is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTPAGECONTENT: {
          if ("layout/item_post_page_content_0".equals(tag)) {
            return new ItemPostPageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_page_content is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTPAGEIMAGE: {
          if ("layout/item_post_page_image_0".equals(tag)) {
            return new ItemPostPageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_page_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOSTPAGEVIDEO: {
          if ("layout/item_post_page_video_0".equals(tag)) {
            return new ItemPostPageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_page_video is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECOMMEND: {
          // Number 44 belongs to item_recommend alone; the double_column, topic, user and
          // user_title layouts have the numbers 45 to 48 and their own tags.
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECOMMENDDOUBLECOLUMN: {
          if ("layout/item_recommend_double_column_0".equals(tag)) {
            return new ItemRecommendDoubleColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_double_column is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECOMMENDTOPIC: {
          if ("layout/item_recommend_topic_0".equals(tag)) {
            return new ItemRecommendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_topic is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECOMMENDUSER: {
          if ("layout/item_recommend_user_0".equals(tag)) {
            return new ItemRecommendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECOMMENDUSERTITLE: {
          if ("layout/item_recommend_user_title_0".equals(tag)) {
            return new ItemRecommendUserTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_user_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSALECALENDARBODY: {
          if ("layout/item_sale_calendar_body_0".equals(tag)) {
            return new ItemSaleCalendarBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_calendar_body is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSALECALENDARTITLE: {
          if ("layout/item_sale_calendar_title_0".equals(tag)) {
            return new ItemSaleCalendarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_calendar_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSALECHANNELBODY: {
          // item_sale_channel_body_remind has its own number, 52. A root tagged with it but passed
          // under the id of item_sale_channel_body throws here instead of being redirected to case
          // 52.
          if ("layout/item_sale_channel_body_0".equals(tag)) {
            return new ItemSaleChannelBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_channel_body is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSALECHANNELBODYREMIND: {
          if ("layout/item_sale_channel_body_remind_0".equals(tag)) {
            return new ItemSaleChannelBodyRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_channel_body_remind is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSALECHANNELTITLE: {
          if ("layout/item_sale_channel_title_0".equals(tag)) {
            return new ItemSaleChannelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_channel_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSALECHANNELTITLEEMPTY: {
          if ("layout/item_sale_channel_title_empty_0".equals(tag)) {
            return new ItemSaleChannelTitleEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_channel_title_empty is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSALEPOSTDETAIL: {
          if ("layout/item_sale_post_detail_0".equals(tag)) {
            return new ItemSalePostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_post_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGCACHE: {
          if ("layout/item_setting_cache_0".equals(tag)) {
            return new ItemSettingCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_cache is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGSWITCH: {
          if ("layout/item_setting_switch_0".equals(tag)) {
            return new ItemSettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGTEXT: {
          if ("layout/item_setting_text_0".equals(tag)) {
            return new ItemSettingTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_text is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGTEXT2: {
          // The tag keeps the underscore before 2 that the constant name drops, then adds the _0
          // root suffix.
          if ("layout/item_setting_text_2_0".equals(tag)) {
            return new ItemSettingText2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_text_2 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSETTINGTITLE: {
          if ("layout/item_setting_title_0".equals(tag)) {
            return new ItemSettingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWANTEDBODY: {
          if ("layout/item_wanted_body_0".equals(tag)) {
            return new ItemWantedBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wanted_body is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTUSERHEADER: {
          if ("layout/layout_user_header_0".equals(tag)) {
            return new LayoutUserHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_header is invalid. Received: " + tag);
        }
        case LAYOUT_LOCATIONBUTTONLAYOUT: {
          if ("layout/location_button_layout_0".equals(tag)) {
            return new LocationButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_button_layout is invalid. Received: " + tag);
        }
        // Case order does not affect matching; this case for 65 follows the one for 64 just as the
        // constants do.
        case LAYOUT_ITEMCONSTELLATION: {
          if ("layout/item_constellation_0".equals(tag)) {
            return new ItemConstellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_constellation is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMADDRESSLABEL: {
          if ("layout/item_address_label_0".equals(tag)) {
            return new ItemAddressLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_label is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMADDRESSAUTOLOCATION: {
          if ("layout/item_address_auto_location_0".equals(tag)) {
            return new ItemAddressAutoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_auto_location is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMADDRESSAUTOLOCATIONPERMISSION: {
          if ("layout/item_address_auto_location_permission_0".equals(tag)) {
            return new ItemAddressAutoLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_auto_location_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is outside the table, because every mapped number returns or
    // throws inside its case.
    return null;
  }

  /**
   * Handles a binding that spans several root views. A null or empty array returns null before any
   * lookup, and only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read before the switch, so a null tag on views[0] throws for any mapped layout,
      // including those this overload does not build.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only number 12 has a case here; any other mapped number falls out of the switch and
      // returns null instead of throwing.
      switch (localizedLayoutId) {
        case LAYOUT_ITEMCARDSTACKCONTENTTOP: {
          if ("layout/item_card_stack_content_top_0".equals(tag)) {
            // The caller's whole array goes to the constructor unchanged.
            return new ItemCardStackContentTopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_card_stack_content_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every mapped id other than item_card_stack_content_top.
    return null;
  }

  /**
   * Runs the lookup the other way, from a root tag to its R.layout id; e.g. "layout/item_news_0"
   * gives R.layout.item_news. A result of 0 means no match, the same "none" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and fills sKeys. A missing key gives a null
    // Integer, which is checked before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: the JVM initializes it, and so builds sKeys, once, on first access. Only
   * getLayoutId touches it, so the map is built on the first getLayoutId call and not at all if
   * that method is never called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings with the layout/ prefix and the _0 suffix. Values are R.layout
     * ids, not the private numbers, so a result of getLayoutId can be passed back to getDataBinder
     * as its layoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(69);

    static {
      // Round trip: this key yields R.layout.activity_account_edit, which the SparseIntArray turns
      // into 1, and case 1 accepts this same string as the root tag.
      sKeys.put("layout/activity_account_edit_0", com.mobile.waao.R.layout.activity_account_edit);
      sKeys.put("layout/activity_acountavatarframe_0", com.mobile.waao.R.layout.activity_acountavatarframe);
      sKeys.put("layout/activity_mylevel_0", com.mobile.waao.R.layout.activity_mylevel);
      sKeys.put("layout/activity_settinginvite_0", com.mobile.waao.R.layout.activity_settinginvite);
      sKeys.put("layout/avatar_view_layout_0", com.mobile.waao.R.layout.avatar_view_layout);
      sKeys.put("layout/fragment_mine_0", com.mobile.waao.R.layout.fragment_mine);
      sKeys.put("layout/fragment_user_home_pager_0", com.mobile.waao.R.layout.fragment_user_home_pager);
      sKeys.put("layout/item_account_recommend_0", com.mobile.waao.R.layout.item_account_recommend);
      sKeys.put("layout/item_card_comment_0", com.mobile.waao.R.layout.item_card_comment);
      sKeys.put("layout/item_card_stack_content_bottom_0", com.mobile.waao.R.layout.item_card_stack_content_bottom);
      sKeys.put("layout/item_card_stack_content_bottom_content_0", com.mobile.waao.R.layout.item_card_stack_content_bottom_content);
      // The one tag that both getDataBinder overloads accept.
      sKeys.put("layout/item_card_stack_content_top_0", com.mobile.waao.R.layout.item_card_stack_content_top);
      sKeys.put("layout/item_card_stack_frame_0", com.mobile.waao.R.layout.item_card_stack_frame);
      sKeys.put("layout/item_card_stack_image_0", com.mobile.waao.R.layout.item_card_stack_image);
      sKeys.put("layout/item_card_stack_video_0", com.mobile.waao.R.layout.item_card_stack_video);
      sKeys.put("layout/item_conversation_center_0", com.mobile.waao.R.layout.item_conversation_center);
      sKeys.put("layout/item_conversation_empty_0", com.mobile.waao.R.layout.item_conversation_empty);
      sKeys.put("layout/item_daily_task_0", com.mobile.waao.R.layout.item_daily_task);
      sKeys.put("layout/item_exhibition_calendar_body_0", com.mobile.waao.R.layout.item_exhibition_calendar_body);
      sKeys.put("layout/item_follow_0", com.mobile.waao.R.layout.item_follow);
      sKeys.put("layout/item_follow_account_post_0", com.mobile.waao.R.layout.item_follow_account_post);
      sKeys.put("layout/item_follow_account_recommend_user_0", com.mobile.waao.R.layout.item_follow_account_recommend_user);
      sKeys.put("layout/item_follow_topic_content_0", com.mobile.waao.R.layout.item_follow_topic_content);
      sKeys.put("layout/item_message_at_0", com.mobile.waao.R.layout.item_message_at);
      sKeys.put("layout/item_message_center_0", com.mobile.waao.R.layout.item_message_center);
      sKeys.put("layout/item_message_comment_0", com.mobile.waao.R.layout.item_message_comment);
      sKeys.put("layout/item_message_follow_0", com.mobile.waao.R.layout.item_message_follow);
      sKeys.put("layout/item_message_like_0", com.mobile.waao.R.layout.item_message_like);
      sKeys.put("layout/item_message_system_0", com.mobile.waao.R.layout.item_message_system);
      sKeys.put("layout/item_news_0", com.mobile.waao.R.layout.item_news);
      sKeys.put("layout/item_post_detail_comment_0", com.mobile.waao.R.layout.item_post_detail_comment);
      sKeys.put("layout/item_post_detail_comment_empty_0", com.mobile.waao.R.layout.item_post_detail_comment_empty);
      sKeys.put("layout/item_post_detail_comment_num_0", com.mobile.waao.R.layout.item_post_detail_comment_num);
      sKeys.put("layout/item_post_detail_comment_reply_0", com.mobile.waao.R.layout.item_post_detail_comment_reply);
      sKeys.put("layout/item_post_detail_comment_reply_num_0", com.mobile.waao.R.layout.item_post_detail_comment_reply_num);
      sKeys.put("layout/item_post_detail_content_bottom_0", com.mobile.waao.R.layout.item_post_detail_content_bottom);
      sKeys.put("layout/item_post_detail_end_tip_0", com.mobile.waao.R.layout.item_post_detail_end_tip);
      sKeys.put("layout/item_post_detail_header_0", com.mobile.waao.R.layout.item_post_detail_header);
      sKeys.put("layout/item_post_detail_image_0", com.mobile.waao.R.layout.item_post_detail_image);
      sKeys.put("layout/item_post_detail_video_0", com.mobile.waao.R.layout.item_post_detail_video);
      sKeys.put("layout/item_post_page_content_0", com.mobile.waao.R.layout.item_post_page_content);
      sKeys.put("layout/item_post_page_image_0", com.mobile.waao.R.layout.item_post_page_image);
      sKeys.put("layout/item_post_page_video_0", com.mobile.waao.R.layout.item_post_page_video);
      sKeys.put("layout/item_recommend_0", com.mobile.waao.R.layout.item_recommend);
      sKeys.put("layout/item_recommend_double_column_0", com.mobile.waao.R.layout.item_recommend_double_column);
      sKeys.put("layout/item_recommend_topic_0", com.mobile.waao.R.layout.item_recommend_topic);
      sKeys.put("layout/item_recommend_user_0", com.mobile.waao.R.layout.item_recommend_user);
      sKeys.put("layout/item_recommend_user_title_0", com.mobile.waao.R.layout.item_recommend_user_title);
      sKeys.put("layout/item_sale_calendar_body_0", com.mobile.waao.R.layout.item_sale_calendar_body);
      sKeys.put("layout/item_sale_calendar_title_0", com.mobile.waao.R.layout.item_sale_calendar_title);
      sKeys.put("layout/item_sale_channel_body_0", com.mobile.waao.R.layout.item_sale_channel_body);
      sKeys.put("layout/item_sale_channel_body_remind_0", com.mobile.waao.R.layout.item_sale_channel_body_remind);
      sKeys.put("layout/item_sale_channel_title_0", com.mobile.waao.R.layout.item_sale_channel_title);
      sKeys.put("layout/item_sale_channel_title_empty_0", com.mobile.waao.R.layout.item_sale_channel_title_empty);
      sKeys.put("layout/item_sale_post_detail_0", com.mobile.waao.R.layout.item_sale_post_detail);
      sKeys.put("layout/item_setting_cache_0", com.mobile.waao.R.layout.item_setting_cache);
      sKeys.put("layout/item_setting_switch_0", com.mobile.waao.R.layout.item_setting_switch);
      sKeys.put("layout/item_setting_text_0", com.mobile.waao.R.layout.item_setting_text);
      // The key must equal the case's tag character for character, including the _2 in front of
      // _0.
      sKeys.put("layout/item_setting_text_2_0", com.mobile.waao.R.layout.item_setting_text_2);
      sKeys.put("layout/item_setting_title_0", com.mobile.waao.R.layout.item_setting_title);
      sKeys.put("layout/item_topic_0", com.mobile.waao.R.layout.item_topic);
      sKeys.put("layout/item_wanted_body_0", com.mobile.waao.R.layout.item_wanted_body);
      sKeys.put("layout/layout_user_header_0", com.mobile.waao.R.layout.layout_user_header);
      sKeys.put("layout/location_button_layout_0", com.mobile.waao.R.layout.location_button_layout);
      // The last five keys follow the same order as constants 65 to 69; HashMap lookups do not
      // depend on that order.
      sKeys.put("layout/item_constellation_0", com.mobile.waao.R.layout.item_constellation);
      sKeys.put("layout/item_address_0", com.mobile.waao.R.layout.item_address);
      sKeys.put("layout/item_address_label_0", com.mobile.waao.R.layout.item_address_label);
      sKeys.put("layout/item_address_auto_location_0", com.mobile.waao.R.layout.item_address_auto_location);
      // All 69 keys are distinct, so no put replaces an earlier entry and the map ends with 69
      // entries.
      sKeys.put("layout/item_address_auto_location_permission_0", com.mobile.waao.R.layout.item_address_auto_location_permission);
    }
  }
}
