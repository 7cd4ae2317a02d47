/*
 * Renders a chat row for a custom message whose event is "share_post": a post card with a title,
 * the author's name and avatar, a cover image and a play overlay. onInflateView picks the sent or
 * received layout, onFindViewById binds the views into the fields, and onSetUpView parses the
 * message's "post" parameter as JSON into a CustomSharePost and fills those views. The fields stay
 * null until onFindViewById has run, so onSetUpView relies on that call having come first. The
 * avatar and the cover are loaded through the EaseIM Glide provider.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.CustomSharePost;
import com.hyphenate.easeui.utils.EaseGsonUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.mobile.hebo.utils.LogUtils;

import java.util.Map;

public class EaseChatRowCustomSharePost extends EaseChatRowCustom {


    private AppCompatImageView imageVideoPlay;
    private EaseImageView postUserImageView;
    private AppCompatTextView postUserNameView;
    private AppCompatTextView  titleTextView;
    private AppCompatImageView  imageView;

    public EaseChatRowCustomSharePost(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowCustomSharePost(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // When showSenderType is false the received layout is used, and when it is true the sent
        // one. Both layouts must contain every id looked up in onFindViewById, or the casts there
        // produce null fields that onSetUpView dereferences.
        inflater.inflate(!showSenderType ? R.layout.ease_row_received_custom_share_post_message
                : R.layout.ease_row_sent_custom_share_post_message, this);
    }

    @Override
    protected void onFindViewById() {
        imageVideoPlay=(AppCompatImageView)findViewById(R.id.imageVideoPlay);
        postUserNameView = (AppCompatTextView) findViewById(R.id.postUserName);
        postUserImageView = (EaseImageView) findViewById(R.id.postUserImage);
        titleTextView = (AppCompatTextView) findViewById(R.id.imageTitle);
        imageView = (AppCompatImageView) findViewById(R.id.image);

    }

    @Override
    public void onSetUpView() {
        Context context =imageView.getContext();
        // Stops before any sizing or image loading once the hosting activity is finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()){
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // The bubble gets a fixed width of 42% of the screen width and wraps its content in
        // height. On a 1080 px screen that is (int)453.6 = 453 px. The cover image below reuses
        // the same width.
        int maxImgWidth = (int)(screenWidth*0.42f);
        ViewGroup.LayoutParams bubbleLayoutParams = bubbleLayout.getLayoutParams();
        bubbleLayoutParams.width = maxImgWidth;
        bubbleLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bubbleLayout.setLayoutParams(bubbleLayoutParams);

        // The body is cast without a check, so this row must only be bound to messages with a
        // custom body. Any other event, or a body without a "post" key, leaves the views as they
        // were.
        EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
        if (TextUtils.equals(customBody.event(), "share_post")){
            Map<String, String> params = customBody.getParams();
            if (params.containsKey("post")){
                String post = params.get("post");
                LogUtils.debug("EMClient",post);
                // An empty post resets the name, the avatar and the cover to their defaults and
                // returns before parsing.
                if (TextUtils.isEmpty(post)){
                    postUserNameView.setText("");
                    postUserImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ease_default_avatar));
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.transparent));
                    return;
                }
                // If the parse yields null, no view is touched.
                CustomSharePost customSharePost = EaseGsonUtils.fromJson(post, CustomSharePost.class);
                if (customSharePost != null){
                    // An empty title is hidden with GONE so that it takes no space. Its text is
                    // still set either way, so an older value does not linger in the view.
                    if (TextUtils.isEmpty(customSharePost.showTitle())){
                        titleTextView.setVisibility(GONE);
                    }else {
                        titleTextView.setVisibility(VISIBLE);
                    }
                    titleTextView.setText(customSharePost.showTitle());
                    // Post type 0 shows the play overlay. Any other type makes it INVISIBLE,
                    // which, unlike GONE, keeps its space in the layout.
                    if (customSharePost.getPostType()==0){
                        imageVideoPlay.setVisibility(VISIBLE);
                    }else {

                        imageVideoPlay.setVisibility(INVISIBLE);
                    }
                    CustomSharePost.CustomSharePostUser customSharePostUser = customSharePost.getCustomSharePostUser();
                    // Without a user object, the name is cleared and the avatar shows the default.
                    if (customSharePostUser != null){
                        postUserNameView.setText(customSharePostUser.getName());
                        EaseIM.getInstance().getEasyGlideProvider()
                                .displayImage(postUserImageView, customSharePostUser.getAvatar(), ContextCompat.getDrawable(context,R.drawable.ease_default_avatar));

                    } else {
                        postUserNameView.setText("");
                        postUserImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ease_default_avatar));
                    }
                    CustomSharePost.CustomSharePostImageCover customSharePostImageCover = customSharePost.getCustomSharePostImageCover();

                    if (customSharePostImageCover != null){
                        // The height follows the cover's aspect ratio at the fixed width. For a
                        // 1080x1920 cover at 453 px, rate is 0.5625 and the height is
                        // (int)(453/0.5625) = 805 px. A zero or negative width or height switches
                        // to WRAP_CONTENT, so an infinite or NaN rate is never used for sizing.
                        float rate = customSharePostImageCover.getWidth()/(customSharePostImageCover.getHeight()*1.0f);
                        int maximgHeight = customSharePostImageCover.getWidth() > 0 && customSharePostImageCover.getHeight() > 0
                                ? (int)(maxImgWidth/rate) : ViewGroup.LayoutParams.WRAP_CONTENT;
                        ViewGroup.LayoutParams imageViewParams = imageView.getLayoutParams();
                        imageViewParams.height = maximgHeight;
                        imageViewParams.width = maxImgWidth;
                        imageView.setLayoutParams(imageViewParams);
                        // The transparent drawable is the placeholder while the cover loads.
                        EaseIM.getInstance().getEasyGlideProvider()
                                .displayImage(imageView, customSharePostImageCover.getUrl(), ContextCompat.getDrawable(context, R.drawable.transparent));

                    } else {
                        // Without cover data the image view is cleared to the transparent
                        // drawable, but its size is left as it was.
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.transparent));
                    }

                }

            }

        }
    }
}
