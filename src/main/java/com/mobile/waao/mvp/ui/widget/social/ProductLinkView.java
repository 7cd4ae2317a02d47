/*
 * A product card that shows a link's image, name and price, and reports taps on the card body or
 * its delete area. Construction inflates the layout and binds the views, which also attaches click
 * listeners that route both areas to onClicked. bind fills the card and remembers the link.
 * onClicked then dispatches by the tapped view's id to the listener set through
 * setActionInterface.
 */
package com.mobile.waao.mvp.ui.widget.social;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.glide.GlideImageLoader;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;

public class ProductLinkView extends FrameLayout {

    @BindView(R.id.imgProductLink)
    ImageView imgProductLink;
    @BindView(R.id.tvProductLinkName)
    TextView tvProductLinkName;
    @BindView(R.id.tvProductLinkPrice)
    TextView tvProductLinkPrice;
    @BindView(R.id.llDelete)
    LinearLayout llDelete;
    @BindView(R.id.llContent)
    ConstraintLayout llContent;

    /**
     * Set only by a non-null bind; stays null until then.
     */
    private ProductLink productLink;

    /**
     * May stay null; onClicked then does nothing for either area.
     */
    private ActionProductLinkView actionInterface;

    public ProductLinkView(Context context) {
        super(context);
        init(context, null);
    }

    public ProductLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProductLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ProductLinkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.product_link_view_layout, this, true);
        ButterKnife.bind(this, view);
    }


    public void bind(ProductLink productLink) {
        // A null link leaves the previous content and stored link untouched, so the card keeps
        // showing whatever was bound last.
        if(productLink == null){
            return;
        }
        this.productLink = productLink;
        // The picture comes from the productAvatar field through the image loader, while name and
        // price are read through getters on the link.
        GlideImageLoader.loadImage(getContext(), imgProductLink, productLink.productAvatar);
        tvProductLinkName.setText(productLink.getProductName());
        tvProductLinkPrice.setText(productLink.getPriceShow());
    }

    public ProductLink getProductLink() {
        return this.productLink;
    }

    public void setActionInterface(ActionProductLinkView actionInterface) {
        this.actionInterface = actionInterface;
    }

    /**
     * Both ids lead here and the switch tells them apart; any other id falls through without
     * effect.
     */
    @OnClick({R.id.llDelete, R.id.llContent})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.llContent:
                if (actionInterface != null) {
                    // Hands back the link from the last non-null bind, or null if bind was never
                    // given one.
                    actionInterface.onProductLinkClick(productLink);
                }
                break;
            case R.id.llDelete:
                if (actionInterface != null) {
                    actionInterface.onDeleteClick();
                }
                break;
        }
    }


    public interface ActionProductLinkView {

        void onProductLinkClick(ProductLink productLink);

        void onDeleteClick();
    }
}
