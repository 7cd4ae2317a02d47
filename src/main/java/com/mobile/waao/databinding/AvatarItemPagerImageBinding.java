/*
 * Binds the avatar pager item layout, a LinearLayout root holding one AppCompatImageView. Both
 * inflate overloads finish in bind. bind finds the image by id and throws a NullPointerException
 * naming that id if it is absent. The root is exposed both through getRoot and through the public
 * rootView field, which hold the same object.
 */
package com.mobile.waao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.waao.R;

public final class AvatarItemPagerImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final AppCompatImageView avatarSuitImage;

    @NonNull
    public final LinearLayout rootView;

    private AvatarItemPagerImageBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView avatarSuitImage, @NonNull LinearLayout rootView1) {
        this.rootView_ = rootView;
        this.avatarSuitImage = avatarSuitImage;
        this.rootView = rootView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static AvatarItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarItemPagerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that adding to the parent happens only in the branch
        // below; the parent still shapes the layout params.
        View root = inflater.inflate(R.layout.avatar_item_pager_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarItemPagerImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Only one child is looked up, so a missing image is the only way to reach the throw
            // below.
            id = R.id.avatarSuitImage;
            AppCompatImageView avatarSuitImage = rootView.findViewById(id);
            if (avatarSuitImage == null) {
                break missingId;
            }

            // The root doubles as the rootView field, so it needs no lookup and can never be the
            // missing view; a root that is not a LinearLayout throws ClassCastException.
            LinearLayout rootView1 = (LinearLayout) rootView;

            return new AvatarItemPagerImageBinding((LinearLayout) rootView, avatarSuitImage, rootView1);
        }
        // Reached only by the break above; id still holds the image id, and its resource name goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
