/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

/** Loads images through the strategy the ConfigModule chose. */
public final class ImageLoader {
    private BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy.clear(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> RequestBuilder<Drawable> request(Context context, T config) {
        return strategy.request(context, config);
    }
}
