/*
 * Row holder for a User: the constructor looks up a component from the item view's context and
 * takes a loader from it, and binding writes the user's login into the name view and hands the
 * avatar URL and avatar view to that loader.
 */
package com.mobile.waao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.a.g;
import com.jess.arms.http.imageloader.c;
import com.jess.arms.http.imageloader.glide.l;
import com.mobile.waao.R;
import com.mobile.waao.mvp.model.entity.User;

public class UserItemHolder extends g<User> {

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;

    @BindView(R.id.tv_name)
    TextView mName;

    private com.jess.arms.b.a.a_2 mAppComponent;
    private c mImageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        mAppComponent = com.jess.arms.d.a_2.b(itemView.getContext());
        mImageLoader = mAppComponent.e();
    }

    @Override
    protected void a() {
        mImageLoader.b(mAppComponent.a(), l.e().a(new ImageView[]{mAvatar}).a());
        // The fields are nulled only after the avatar view has been passed to the loader above.
        mAvatar = null;
        mName = null;
        mAppComponent = null;
        mImageLoader = null;
    }

    @Override
    public void a(User data, int position) {
        mName.setText(data.getLogin());
        mImageLoader.a(itemView.getContext(), l.e().a(data.getAvatarUrl()).a(mAvatar).a());
    }
}
