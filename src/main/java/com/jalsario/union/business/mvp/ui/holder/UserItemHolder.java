/*
 * Shows one user row. The constructor finds the avatar and name views and takes the ImageLoader
 * from the app component reached through the item view's context. setData writes the login name
 * and starts the avatar load. onRelease clears that same ImageView through the same loader.
 */
package com.jalsario.union.business.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.User;

/**
 * One row of the user list (R.layout.recycle_list): the avatar and the login name.
 */
public class UserItemHolder extends BaseHolder<User> {
    private final ImageView mAvatar;
    private final TextView mName;
    private final AppComponent mAppComponent;
    private final ImageLoader mImageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        mAvatar = itemView.findViewById(R.id.iv_avatar);
        mName = itemView.findViewById(R.id.tv_name);
        // The component is looked up once per holder, not on each bind.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull User data, int position) {
        mName.setText(data.getLogin());
        // Each bind starts a new load into the same ImageView, using AppImageConfig with the
        // user's avatar URL.
        mImageLoader.loadImage(itemView.getContext(), AppImageConfig.create(mAvatar, data.getAvatarUrl()));
    }

    /**
     * Stops the avatar request of this row and lets go of its image.
     */
    @Override
    protected void onRelease() {
        // The clear request is built with ImageConfigImpl, names only the ImageView, and uses the
        // application as its context.
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder()
                .imageView(mAvatar)
                .build());
    }
}
