/*
 * Binds the avatar suit layout, a RelativeLayout root stacking three AppCompatImageViews:
 * background, pants and tops. The inflate overloads inflate the layout without attaching it, add
 * it to the parent when asked, and then call bind. bind looks the three images up in a fixed order
 * and stops at the first id it cannot find, throwing a NullPointerException with that id's
 * resource name. The root is exposed twice, through getRoot and as the public rlRoot field, and
 * both point to the same view.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class AvatarSuitViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgAvatarBackgroud;

    @NonNull
    public final AppCompatImageView imgAvatarPants;

    @NonNull
    public final AppCompatImageView imgAvatarTops;

    /**
     * Same object as the private root; bind passes the cast root view for both.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    private AvatarSuitViewBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imgAvatarBackgroud, @NonNull AppCompatImageView imgAvatarPants,
            @NonNull AppCompatImageView imgAvatarTops, @NonNull RelativeLayout rlRoot) {
        this.rootView = rootView;
        this.imgAvatarBackgroud = imgAvatarBackgroud;
        this.imgAvatarPants = imgAvatarPants;
        this.imgAvatarTops = imgAvatarTops;
        this.rlRoot = rlRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarSuitViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarSuitViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens in the next
        // step if attachToParent is true.
        View root = inflater.inflate(R.layout.avatar_suit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarSuitViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run background, then pants, then tops; if two are missing, only the first in
            // this order is reported.
            id = R.id.imgAvatarBackgroud;
            AppCompatImageView imgAvatarBackgroud = rootView.findViewById(id);
            if (imgAvatarBackgroud == null) {
                break missingId;
            }

            id = R.id.imgAvatarPants;
            AppCompatImageView imgAvatarPants = rootView.findViewById(id);
            if (imgAvatarPants == null) {
                break missingId;
            }

            id = R.id.imgAvatarTops;
            AppCompatImageView imgAvatarTops = rootView.findViewById(id);
            if (imgAvatarTops == null) {
                break missingId;
            }

            // The root needs no lookup because it is the view passed in; the casts fail with
            // ClassCastException if it is not a RelativeLayout.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            return new AvatarSuitViewBinding((RelativeLayout) rootView, imgAvatarBackgroud, imgAvatarPants,
                    imgAvatarTops, rlRoot);
        }
        // id still holds the lookup that failed, because each step sets it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
