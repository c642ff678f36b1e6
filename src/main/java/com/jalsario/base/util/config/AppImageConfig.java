package com.jalsario.base.util.config;

import android.widget.ImageView;

import com.jalsario.base.R;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * The app's usual image configurations for ImageLoader.loadImage: url into imageView, with the
 * load_bg placeholder (also shown on failure) unless the builder's caller sets another.
 */
public class AppImageConfig {

    public static ImageConfigImpl.Builder builder(ImageView imageView, String url) {
        return ImageConfigImpl.builder()
                .url(url)
                .imageView(imageView)
                .placeholder(R.drawable.load_bg);
    }

    public static ImageConfigImpl create(ImageView imageView, String url) {
        return builder(imageView, url).build();
    }

    /**
     * Cropped to a circle.
     */
    public static ImageConfigImpl avatar(ImageView imageView, String url) {
        return builder(imageView, url).isCircle(true).build();
    }
}
