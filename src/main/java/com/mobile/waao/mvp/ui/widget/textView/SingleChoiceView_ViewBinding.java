/*
 * Wires SingleChoiceView to its layout. The constructor looks up cardRoot and tvSingleText in the
 * source view and assigns them to the target's fields. It also installs a debouncing click
 * listener on the card that forwards to target.onClick. unbind reverses this and can be called
 * once.
 */
package com.mobile.waao.mvp.ui.widget.textView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.waao.R;

public class SingleChoiceView_ViewBinding implements Unbinder {
  private SingleChoiceView target;

  private View cardRootView;

  public SingleChoiceView_ViewBinding(SingleChoiceView target) {
    this(target, target);
  }

  public SingleChoiceView_ViewBinding(final SingleChoiceView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the source.
    view = Utils.findRequiredView(source, R.id.cardRoot, "field 'cardRoot' and method 'onClick'");
    target.cardRoot = Utils.castView(view, R.id.cardRoot, "field 'cardRoot'", CardView.class);
    cardRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSingleText = Utils.findRequiredViewAsType(source, R.id.tvSingleText, "field 'tvSingleText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SingleChoiceView target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRoot = null;
    target.tvSingleText = null;

    // Removing the listener stops the card from calling into the released target.
    cardRootView.setOnClickListener(null);
    cardRootView = null;
  }
}
