/*
 * Static data binding adapters that map layout attributes onto image loading, visibility, follow
 * buttons, share views and styled text. Most adapters that take a model hide the view when the
 * model is null, and otherwise show it and hand the model to the widget. Several attribute names
 * are declared on more than one overload that differ by view or value type. setAtDescription and
 * mergeDescriptionWithAtUsers work together: mentions in a post description become clickable spans
 * that open the mentioned user's homepage, and an expandable text view reruns the same merge on
 * the text it shows.
 */
package com.mobile.waao.app.databinding;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.jess.arms.http.imageloader.glide.RoundedCornersTransform;
import com.mobile.hebo.CustomClickListener;
import com.mobile.hebo.ViewExtensionsKt;
import com.mobile.hebo.span.ClickLinkMovementMethod;
import com.mobile.hebo.span.ClickTextObjectSpan;
import com.mobile.hebo.span.OnSpanTextObjectCallBack;
import com.mobile.hebo.span.TextObject;
import com.mobile.hebo.widget.AppOnSpanClickTextView;
import com.mobile.hebo.widget.HBExpendableTextView;
import com.mobile.waao.R;
import com.mobile.waao.app.time.TimeUtil;
import com.mobile.waao.app.utils.ARouterUtils;
import com.mobile.waao.app.utils.ScreenUtils;
import com.mobile.waao.mvp.model.bean.PostReply;
import com.mobile.waao.mvp.model.bean.account.AtAccount;
import com.mobile.waao.mvp.model.entity.AccountProfile;
import com.mobile.waao.mvp.model.entity.AvatarFrame;
import com.mobile.waao.mvp.model.entity.MessageFromUser;
import com.mobile.waao.mvp.model.entity.PostDetailData;
import com.mobile.waao.mvp.model.entity.RecommendItem;
import com.mobile.waao.mvp.model.entity.RecommendUser;
import com.mobile.waao.mvp.ui.widget.social.AccountLevelImage;
import com.mobile.waao.mvp.ui.widget.social.AvatarView;
import com.mobile.waao.mvp.ui.widget.social.FollowButton;
import com.mobile.waao.mvp.ui.widget.social.FollowButton2;
import com.mobile.waao.mvp.ui.widget.social.LikeView;
import com.mobile.waao.mvp.ui.widget.social.TopicButtonShow;
import com.mobile.waao.mvp.ui.widget.social.WaaoShareView;
import com.mobile.waao.mvp.ui.widget.social.WaaoSocialView;

import java.util.ArrayList;

/**
 * Holds only static methods, which the generated binding code calls, so no instance is needed.
 */
public class DataBindingAdapter {
    /**
     * All seven attributes are optional, and a missing one arrives as null. An empty or null url
     * just sets the placeholder resource; any other url is loaded through GlideImageLoader, and a
     * positive corner radius wins over the circle flag. Example: cornerRadius 8 with circle true
     * loads a rounded rectangle, not a circle.
     */
    @BindingAdapter(value = {"url", "placeholder", "errorImage", "circle", "cornerRadius", "targetWidth", "targetHeight"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Integer placeholder, Integer errorImage, Boolean isCircle, Integer cornerRadius, Integer targetWidth, Integer targetHeight) {
        // Both start as the transparent drawable: defaultPlaceholder is what the loader receives,
        // and placeholderRes is what the empty-url branch sets.
        int defaultPlaceholder = R.drawable.transparent;
        int placeholderRes = R.drawable.transparent;

        boolean hasPlaceholder = placeholder != null;
        if (hasPlaceholder) {
            placeholderRes = placeholder;
        }
        if (TextUtils.isEmpty(url)) {
            // A placeholder of -1 leaves the current image as it is; any other id replaces it.
            if (-1 != placeholderRes) {
                view.setImageResource(placeholderRes);
            }
        } else {
            // The loader receives -1 here when no error image is given.
            int defaultErrorImage = -1;
            // the given placeholder is only used together with an error image
            if (errorImage != null) {
                defaultErrorImage = errorImage;
                // Example: placeholder set and errorImage null gives the loader the transparent
                // placeholder and -1, so the given placeholder only shows in the empty-url branch.
                defaultPlaceholder = placeholderRes;
            }
            // Radius and target sizes are in dp and converted to px for the loader; a radius of 0
            // or less falls through to the circle or plain load.
            if (cornerRadius != null && cornerRadius > 0) {
                Context context = view.getContext();
                // Both target dimensions must be given for a sized load; if only one is set, -1 is
                // passed for both.
                if (targetWidth != null && targetHeight != null) {
                    // Example: cornerRadius 8, targetWidth 100 and targetHeight 60 become dp2px of
                    // 8, 100 and 60 at the current screen density.
                    GlideImageLoader.loadRoundRectangleImage(view.getContext(), view, url,
                            ScreenUtils.dp2px(context, (float) cornerRadius.intValue()),
                            0,
                            RoundedCornersTransform.CornerType.ALL,
                            defaultPlaceholder,
                            defaultErrorImage,
                            ScreenUtils.dp2px(context, (float) targetWidth.intValue()),
                            ScreenUtils.dp2px(context, (float) targetHeight.intValue())
                    );
                } else {
                    GlideImageLoader.loadRoundRectangleImage(view.getContext(), view, url,
                            ScreenUtils.dp2px(context, (float) cornerRadius.intValue()),
                            0,
                            RoundedCornersTransform.CornerType.ALL,
                            defaultPlaceholder,
                            defaultErrorImage,
                            -1,
                            -1
                    );
                }

            } else if (isCircle != null && isCircle) {
                // Circle and plain loads never take target sizes, so both get -1 for width and
                // height.
                GlideImageLoader.loadCircleImage(view.getContext(), view, url, defaultPlaceholder, defaultErrorImage, -1, -1);
            } else {
                GlideImageLoader.loadImage(view.getContext(), view, url, defaultPlaceholder, defaultErrorImage, -1, -1);
            }
        }
    }

    /**
     * Binds android:src to a drawable resource id through setImageResource.
     */
    @BindingAdapter(value = {"android:src"})
    public static void setSrc(ImageView v, int src) {
        v.setImageResource(src);
    }

    /**
     * Boolean form: null and false both use GONE, so the view takes no layout space; only true
     * shows it.
     */
    @BindingAdapter("visible")
    public static void setVisible(View view, Boolean visible) {
        if (visible == null) {
            view.setVisibility(View.GONE);
        } else {
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Integer form takes a View visibility constant such as View.INVISIBLE; unlike the Boolean
     * form, null shows the view.
     */
    @BindingAdapter("visible")
    public static void setVisible(View view, Integer visible) {
        if (visible == null) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(visible);
        }
    }
    /**
     * A null id leaves the current background unchanged.
     */
    @BindingAdapter("background")
    public static void setBackground(View view, Integer background) {
        if (background != null) {
            view.setBackgroundResource(background);
        }
    }

    /**
     * Below Android M the call is skipped and the attribute has no effect. The Integer is unboxed,
     * so the value must be a non-null drawable id.
     */
    @BindingAdapter("foreground")
    public static void setForeground(View view, Integer foreground) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(view.getResources().getDrawable(foreground));
        }
    }

    /**
     * The value is a color resource id resolved against the view's context, not a raw ARGB color;
     * it must be non-null.
     */
    @BindingAdapter("setTextColor")
    public static void setTextColor(AppCompatTextView target, Integer color) {
        target.setTextColor(ContextCompat.getColor(target.getContext(), color));
    }

    /**
     * Copies the reply's liked flag and like count into the LikeView; the reply must not be null.
     */
    @BindingAdapter(value = {"postReplayLikeStatus"})
    public static void bindPostReplayLikeStatus(LikeView view, PostReply reply) {
        view.setLikeState(reply.pddLiked, reply.pddLikedNum);
    }

    /**
     * Wraps the plain listener in a CustomClickListener and forwards only onSingleClick to it.
     */
    @BindingAdapter(value = {"onCustomClickListener"})
    public static void setOnClick(View v, final View.OnClickListener listener) {
        ViewExtensionsKt.setOnCustomClickListener(v, new CustomClickListener() {
            @Override
            public void onSingleClick(@Nullable View clickView) {
                listener.onClick(clickView);
            }
        });
    }

    @BindingAdapter(value = {"android:textObjectClick"})
    public static void setSpanTextObjectCallBack(AppOnSpanClickTextView v, final OnSpanTextObjectCallBack callBack) {
        v.setOnSpanTextObjectCallBack(callBack);
    }

    /**
     * A null profile leaves visibility untouched, so the view keeps what the layout gave it;
     * otherwise the view is shown and the profile sets the gender image.
     */
    @BindingAdapter(value = {"ap_gender"})
    public static void setGender(@NonNull ImageView view, @Nullable AccountProfile profile) {
        if (profile != null) {
            view.setVisibility(View.VISIBLE);
            profile.setGender(view);
        }
    }

    /**
     * The listener is attached only when supplied, so a binding without it keeps any listener set
     * earlier. The button is hidden for a null profile, for the logged-in account's own profile or
     * for a cancelled account; otherwise it is updated with the account id and follow state.
     */
    @BindingAdapter(value = {"ap_url", "ap_status"}, requireAll = false)
    public static void setFollowed(@NonNull FollowButton view, @Nullable AccountProfile profile, FollowButton.ActionFollowView mActionInterface) {
        if (mActionInterface != null) {
            view.setActionInterface(mActionInterface);
        }

        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            if (profile.isLoginAccount() || profile.accountCanceled) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.updateState(profile.apID, profile.followState);
            }
        }
    }

    /**
     * Same rules as the AccountProfile overload, reading the same fields from a RecommendUser.
     */
    @BindingAdapter(value = {"ap_url", "ap_status"}, requireAll = false)
    public static void setFollowed(@NonNull FollowButton view, @Nullable RecommendUser profile, FollowButton.ActionFollowView mActionInterface) {
        if (mActionInterface != null) {
            view.setActionInterface(mActionInterface);
        }

        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            if (profile.isLoginAccount() || profile.accountCanceled) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.updateState(profile.apID, profile.followState);
            }
        }
    }

    /**
     * Same rules applied to FollowButton2, which takes the FollowButton listener type.
     */
    @BindingAdapter(value = {"ap_url", "ap_status"}, requireAll = false)
    public static void setFollowed(@NonNull FollowButton2 view, @Nullable RecommendUser profile, FollowButton.ActionFollowView mActionInterface) {
        if (mActionInterface != null) {
            view.setActionInterface(mActionInterface);
        }

        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            if (profile.isLoginAccount() || profile.accountCanceled) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.updateState(profile.apID, profile.followState);
            }
        }
    }

    /**
     * Hides the like view without an item; otherwise the LikeView reads its state from the item.
     */
    @BindingAdapter(value = {"recommendItem"}, requireAll = false)
    public static void setDarkLikeView(@NonNull LikeView view, @Nullable RecommendItem item) {
        if (item == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.bindItem(item);
        }
    }

    /**
     * Message senders have no cancelled check here: only the logged-in account check hides the
     * button, and the id comes from getUserId.
     */
    @BindingAdapter(value = {"follow_msg", "follow_status"}, requireAll = false)
    public static void setFollowed(@NonNull FollowButton view, @Nullable MessageFromUser profile, FollowButton.ActionFollowView mActionInterface) {
        if (mActionInterface != null) {
            view.setActionInterface(mActionInterface);
        }

        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            if (profile.isLoginAccount()) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.updateState(profile.getUserId(), profile.followState);
            }
        }
    }

    /**
     * Attaches the listener when given, then hides the view for a null post or binds the post
     * detail to it.
     */
    @BindingAdapter(value = {"auth_view", "base_post_model"}, requireAll = false)
    public static void setWaaoShareView(@NonNull WaaoShareView view, @Nullable PostDetailData profile, WaaoShareView.ActionWaaoShareView mActionInterface) {
        if (mActionInterface != null) {
            view.setActionInterface(mActionInterface);
        }
        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.bindPostDetail(profile);
        }
    }

    /**
     * Same flow for WaaoSocialView under separate attribute names, reusing the WaaoShareView
     * listener type.
     */
    @BindingAdapter(value = {"auth_view2", "base_post_model2"}, requireAll = false)
    public static void setWaaoShareView(@NonNull WaaoSocialView view, @Nullable PostDetailData profile, WaaoShareView.ActionWaaoShareView mActionInterface) {
        if (mActionInterface != null) {
            view.setActionInterface(mActionInterface);
        }
        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.bindPostDetail(profile);
        }
    }


    /**
     * Shows the post's topics on TopicButtonShow, or hides the view when there is no post.
     */
    @BindingAdapter(value = {"topic_show", "topic_show_base_post"}, requireAll = false)
    public static void setWaaoShareView(@NonNull TopicButtonShow view, @Nullable PostDetailData profile) {
        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setTopics(profile.getTopics());
        }
    }

    /**
     * Text is always set through mergeDescriptionWithAtUsers, so an empty description becomes an
     * empty string. When the post mentions at least one account, the spans need a link movement
     * method to be clickable, and an expandable view also gets an interceptor that reruns the
     * merge on the text it is about to show.
     */
    @BindingAdapter(value = {"atDescription"}, requireAll = false)
    public static void setAtDescription(@NonNull AppCompatTextView view, @Nullable PostDetailData profile) {
        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            CharSequence str = profile.getDescription();
            ArrayList<AtAccount> arrayList = profile.getAtAccounts();
            if (arrayList != null && arrayList.size() > 0) {
                if (view instanceof HBExpendableTextView) {
                    ((HBExpendableTextView) view).setOnTextViewShowInterceptor(charSequence -> mergeDescriptionWithAtUsers(view, charSequence, profile.getAtAccounts()));
                }

                view.setMovementMethod(ClickLinkMovementMethod.getInstance());
            }
            view.setText(mergeDescriptionWithAtUsers(view, str, profile.getAtAccounts()));
        }

    }

    /**
     * Returns an empty string for empty input, and the input unchanged when there are no mentions.
     * Otherwise every plain-substring occurrence of each mentioned name gets a blue click span
     * that carries its AtAccount. Example: in "hi Ann and Ann" a mention of Ann spans 3 to 6 and
     * 11 to 14.
     */
    private static CharSequence mergeDescriptionWithAtUsers(AppCompatTextView view, CharSequence str, ArrayList<AtAccount> arrayList) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            SpannableString contentBuilder = new SpannableString(str);
            for (int index = 0; index < arrayList.size(); index++) {
                AtAccount atAccount = arrayList.get(index);
                int start = 0;
                // mark every occurrence of the mentioned name as a clickable span
                while (true) {
                    // Searches from just past the previous match, so matches of one name never
                    // overlap; a name inside a longer word matches too.
                    start = str.toString().indexOf(atAccount.getName(), start);
                    if (start >= 0) {
                        contentBuilder.setSpan(new ClickTextObjectSpan(new TextObject(atAccount), Color.parseColor("#2C98ED"), (v, obj) -> {
                            // Flags the expandable view that a span took this click before the
                            // homepage opens.
                            if (view instanceof HBExpendableTextView) {
                                ((HBExpendableTextView) view).setViewClickHandled(true);
                            }
                            TextObject textObject = (TextObject) obj;
                            AtAccount account = (AtAccount) textObject.getAny();
                            // Opens the homepage of the account stored in the span, not of a name
                            // read from the text.
                            ARouterUtils.openUserHomepage(v.getContext(), account.getId().toString());
                        }), start, start + atAccount.getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Continues after this match; the loop ends once indexOf finds no further
                        // occurrence.
                        start += atAccount.getName().length();
                        if (start != -1) {
                            continue;
                        }
                    }
                    break;
                }
            }
            return contentBuilder;
        } else {
            return str;
        }
    }

    @BindingAdapter(value = {"baseGeoLocation"}, requireAll = false)
    public static void setLocation(@NonNull AppCompatTextView view, @Nullable PostDetailData profile) {
        // Hides the text when there is no post or its location is not valid; geoLocation is
        // dereferenced without a null check, so a post must carry one.
        if (profile == null || !profile.geoLocation.isValid()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(profile.geoLocation.getName());
        }
    }

    /**
     * Hides the level image without a profile; otherwise the image takes its level from the
     * profile.
     */
    @BindingAdapter(value = {"ap", "switch"}, requireAll = false)
    public static void setAccountLevel(@NonNull AccountLevelImage view, @Nullable AccountProfile profile) {
        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setProfile(profile);
        }
    }

    /**
     * Passes the url, null included, straight to the avatar view.
     */
    @BindingAdapter(value = {"ava_url"}, requireAll = false)
    public static void setAvatarUrl(@NonNull AvatarView view, @Nullable String url) {
        view.updateAvatarUrl(url);
    }

    @BindingAdapter(value = {"ava_frame"}, requireAll = false)
    public static void setAvatarFrame(@NonNull AvatarView view, @Nullable AvatarFrame frame) {
        view.updateAvatarFrame(frame, false);
    }

    /**
     * Shrinks everything from the first slash to the end to 80% size. Example: "12/05" keeps "12"
     * full size and draws "/05" smaller. Text without a slash makes indexOf return -1, setSpan
     * throws, and the catch sets plain text; null, empty or "//"-containing values are set
     * unchanged.
     */
    @BindingAdapter(value = {"daySubMonth"}, requireAll = false)
    public static void setDayMonth(@NonNull AppCompatTextView view, @Nullable String content) {
        if (!TextUtils.isEmpty(content) && !content.contains("//")) {
            try {
                SpannableString spannableString = new SpannableString(content);
                int index = content.indexOf("/");
                int endIndex = content.length();

                RelativeSizeSpan sizeSpanB = new RelativeSizeSpan(0.8f);

                spannableString.setSpan(sizeSpanB, index, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                view.setText(spannableString);
            } catch (Exception e) {
                view.setText(content);
            }
        } else {
            view.setText(content);
        }
    }

    @BindingAdapter(value = {"createDateTime"}, requireAll = false)
    public static void setPostCreateTime(@NonNull AppCompatTextView view, @Nullable PostDetailData data) {
        // A create time of -1 hides the view; otherwise the post's prefix is joined to a relative
        // time from TimeUtil.
        if (data == null || data.getCreateTime() == -1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            String str = data.getPrefixForCreateTimer() + TimeUtil.formatRelative(data.getCreateTime());
            view.setText(str);
        }
    }

}
