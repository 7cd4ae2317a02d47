/*
 * Renders a chat row for a custom message whose event is "share_product": a product card with a
 * title, a cover image, a price and a channel count, or, for exhibition items, a separate block
 * with a price and a date. onInflateView picks the layout by sender side, onFindViewById binds the
 * views, and onSetUpView parses the "product" parameter as JSON into a CustomShareScalePost and
 * fills the views. The fields are null until onFindViewById runs, so setup depends on that call
 * having come first. Cover sizing works as in the share post row: a fixed width of 42% of the
 * screen, with the height taken from the cover's aspect ratio.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.CustomSharePost;
import com.hyphenate.easeui.model.CustomShareScalePost;
import com.hyphenate.easeui.utils.EaseGsonUtils;
import com.mobile.hebo.utils.LogUtils;

import java.util.Map;

public class EaseChatRowCustomShareScalePost extends EaseChatRowCustom {


    /**
     * Price and channel each have a label view and a value view that are shown or hidden together
     * inside their own row layouts. The exhibition views form a separate block that takes the
     * place of both rows.
     */
    private AppCompatTextView priceTextView;
    private AppCompatTextView channelNumTextView;
    private AppCompatTextView postPriceLabelTextView;
    private AppCompatTextView postChannelLabelTextView;
    private LinearLayout postChannelLayout;
    private LinearLayout postPriceLayout;
    private LinearLayout llExhibition;
    private AppCompatTextView tvExhibitionPrice;
    private AppCompatTextView tvExhibitionTimer;
    private AppCompatTextView  titleTextView;
    private AppCompatImageView  imageView;

    public EaseChatRowCustomShareScalePost(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowCustomShareScalePost(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Both layouts must define every id used in onFindViewById, including the exhibition
        // views, since onSetUpView uses the fields without null checks.
        inflater.inflate(!showSenderType ? R.layout.ease_row_received_custom_share_scale_post_message
                : R.layout.ease_row_sent_custom_share_scale_post_message, this);
    }

    @Override
    protected void onFindViewById() {
        postPriceLabelTextView = (AppCompatTextView) findViewById(R.id.postLabel);
        priceTextView = (AppCompatTextView) findViewById(R.id.postPrice);
        postChannelLabelTextView = (AppCompatTextView) findViewById(R.id.postChannelLabel);
        channelNumTextView = (AppCompatTextView) findViewById(R.id.postChannel);
        titleTextView = (AppCompatTextView) findViewById(R.id.imageTitle);
        imageView = (AppCompatImageView) findViewById(R.id.image);


        postChannelLayout = (LinearLayout) findViewById(R.id.postChannelLayout);
        postPriceLayout = (LinearLayout) findViewById(R.id.postPriceLayout);


        llExhibition = (LinearLayout) findViewById(R.id.llExhibition);
        tvExhibitionPrice = (AppCompatTextView) findViewById(R.id.tvExhibitionPrice);
        tvExhibitionTimer = (AppCompatTextView) findViewById(R.id.tvExhibitionTimer);
    }

    @Override
    public void onSetUpView() {
        Context context =imageView.getContext();
        // Skips all binding and image loading once the hosting activity is finishing.
        if(context instanceof  Activity&&((Activity)context).isFinishing()){
            return;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // The bubble width is 42% of the screen width, for example 453 px on a 1080 px screen, and
        // its height wraps the content.
        int maxImgWidth = (int)(screenWidth*0.42f);
        ViewGroup.LayoutParams bubbleLayoutParams = bubbleLayout.getLayoutParams();
        bubbleLayoutParams.width = maxImgWidth;
        bubbleLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bubbleLayout.setLayoutParams(bubbleLayoutParams);

        // Any other event, or a body without a "product" key, leaves every view untouched.
        EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
        if (TextUtils.equals(customBody.event(), "share_product")){
            Map<String, String> params = customBody.getParams();
            if (params.containsKey("product")){
                String product = params.get("product");
                LogUtils.debug("EMClient",product);
                // An empty product string returns here without resetting any view.
                if (TextUtils.isEmpty(product)){
                    return;
                }
                CustomShareScalePost customShareScalePost = EaseGsonUtils.fromJson(product, CustomShareScalePost.class);
                if (customShareScalePost != null){
                    // Each optional text is hidden with GONE when it is empty, but setText still
                    // runs, so the view never keeps an earlier value.
                    if (TextUtils.isEmpty(customShareScalePost.showTitle())){
                        titleTextView.setVisibility(GONE);
                    }else {
                        titleTextView.setVisibility(VISIBLE);
                    }
                    titleTextView.setText(customShareScalePost.showTitle());
                    // The label follows the value: both are visible only when showPrice() returns
                    // non-empty text.
                    if (TextUtils.isEmpty(customShareScalePost.showPrice())){
                        postPriceLabelTextView.setVisibility(GONE);
                        priceTextView.setVisibility(GONE);
                    }else {
                        postPriceLabelTextView.setVisibility(VISIBLE);
                        priceTextView.setVisibility(VISIBLE);
                    }
                    priceTextView.setText(customShareScalePost.showPrice());
                    // The channel label and value are hidden or shown as a pair in the same way.
                    if (TextUtils.isEmpty(customShareScalePost.showChannelNum())){
                        postChannelLabelTextView.setVisibility(GONE);
                        channelNumTextView.setVisibility(GONE);
                    }else {
                        postChannelLabelTextView.setVisibility(VISIBLE);
                        channelNumTextView.setVisibility(VISIBLE);
                    }
                    channelNumTextView.setText(customShareScalePost.showChannelNum());
                    CustomSharePost.CustomSharePostImageCover customSharePostImageCover = customShareScalePost.getCustomSharePostImageCover();
                    if (customSharePostImageCover != null){
                        // For a 1200x900 cover at 453 px width, rate is 1.333 and the height is
                        // (int)(453/1.3333) = 339 px. If either cover dimension is zero or
                        // negative, the height wraps the content instead.
                        float rate = customSharePostImageCover.getWidth()/(customSharePostImageCover.getHeight()*1.0f);
                        int maximgHeight = customSharePostImageCover.getWidth() > 0 && customSharePostImageCover.getHeight() > 0
                                ? (int)(maxImgWidth/rate) : ViewGroup.LayoutParams.WRAP_CONTENT;
                        ViewGroup.LayoutParams imageViewParams = imageView.getLayoutParams();
                        imageViewParams.height = maximgHeight;
                        imageViewParams.width = maxImgWidth;
                        imageView.setLayoutParams(imageViewParams);
                        // The transparent drawable stands in while the cover loads.
                        EaseIM.getInstance().getEasyGlideProvider()
                                .displayImage(imageView, customSharePostImageCover.getUrl(), ContextCompat.getDrawable(context, R.drawable.transparent));
                    }
                    // Exhibition items hide the price and channel rows and show their own block,
                    // with the price again plus the date string. For other items, the exhibition
                    // block is hidden and the price and channel rows are shown.
                    if (customShareScalePost.isCategoryExhibition()){
                        llExhibition.setVisibility(VISIBLE);
                        postChannelLayout.setVisibility(GONE);
                        postPriceLayout.setVisibility(GONE);
                        tvExhibitionPrice.setText(customShareScalePost.showPrice());
                        tvExhibitionTimer.setText(customShareScalePost.showDateString());
                    }else {
                        llExhibition.setVisibility(GONE);
                        // Only the row layouts are made visible here. The label and value views
                        // inside them keep the visibility set above, so an empty price or channel
                        // still shows nothing within its row.
                        postChannelLayout.setVisibility(VISIBLE);
                        postPriceLayout.setVisibility(VISIBLE);
                    }
                }

            }

        }
    }
}
