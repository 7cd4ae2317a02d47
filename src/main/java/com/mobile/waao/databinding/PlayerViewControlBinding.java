/*
 * Wraps the player_view_control layout, a RelativeLayout root with pause and play images, in typed
 * fields. The inflate overloads end in bind, which looks up the two images and uses the root
 * itself as playController. getRoot and playController therefore return the same RelativeLayout.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class PlayerViewControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout playController;

  private PlayerViewControlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPause,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout playController) {
    this.rootView = rootView;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.playController = playController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching is a separate step, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.player_view_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewControlBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.imgPause;
      ImageView imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      // playController comes from the root rather than from an id lookup. It is never reported as
      // missing, but a root of another type fails here with ClassCastException.
      RelativeLayout playController = (RelativeLayout) rootView;

      return new PlayerViewControlBinding((RelativeLayout) rootView, imgPause, imgPlay,
          playController);
    }
    // Only imgPause or imgPlay can be named here. For example, if imgPause exists and imgPlay does
    // not, the message names imgPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
