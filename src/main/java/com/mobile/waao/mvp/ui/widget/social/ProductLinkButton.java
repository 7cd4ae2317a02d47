/*
 * A framed button that shows either a placeholder for adding a product link or the name of an
 * attached link, and forwards taps to a listener. Every constructor inflates the same layout into
 * the frame, binds its views and installs two click handlers. The content area reports the
 * currently stored link, and the delete icon reports a delete request. setProductLink is the one
 * method that switches between the empty and filled looks, and the link it stores is what a later
 * content tap hands back.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.bean.publish.ProductLink;

public class ProductLinkButton extends FrameLayout {

    @BindView(R.id.imgProductLink)
    ImageView imgProductLink;
    @BindView(R.id.tvProductLinkName)
    TextView tvProductLinkName;
    @BindView(R.id.imgProductLinkDelete)
    ImageView imgProductLinkDelete;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    private ProductLink productLink;

    /**
     * Optional; both click handlers check it for null, so taps made before setActionInterface are
     * ignored.
     */
    private ActionProductLinkButton actionInterface;

    public ProductLinkButton(Context context) {
        super(context);
        init(context,null);
    }

    public ProductLinkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ProductLinkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public ProductLinkButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true returns this frame, so binding against view searches
        // the freshly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.product_link_button, this, true);
        ButterKnife.bind(this, view);

        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (actionInterface != null) {
                    // Passes the link held at tap time, which is null while the button is in its
                    // empty state.
                    actionInterface.onProductLinkClick(productLink);
                }
            }
        });
        imgProductLinkDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (actionInterface != null) {
                    actionInterface.onDeleteClick();
                }
            }
        });
    }


    public void setProductLink(ProductLink productLink) {
        this.productLink = productLink;
        // A null link means the empty state: the fixed placeholder text replaces any previous
        // name.
        if (productLink == null) {
            tvProductLinkName.setText("添加商品链接");
        } else {
            tvProductLinkName.setText(productLink.productName);
        }
        // A null link picks the plain add icon and hides the delete icon, while a real link picks
        // the second icon and shows delete. After this call, the delete callback is reachable only
        // while a link is attached.
        imgProductLink.setBackgroundResource(productLink == null ? R.drawable.icon_product_link : R.drawable.icon_product_link_2);
        imgProductLink.setVisibility(VISIBLE);
        imgProductLinkDelete.setVisibility(productLink == null ? GONE : VISIBLE);
    }

    public ProductLink getProductLink() {
        return this.productLink;
    }

    public void setActionInterface(ActionProductLinkButton actionInterface) {
        this.actionInterface = actionInterface;
    }

    public interface ActionProductLinkButton {

        void onProductLinkClick(ProductLink productLink);

        void onDeleteClick();
    }
}
