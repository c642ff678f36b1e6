/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.io.InputStream;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads through Glide. A local picture goes to Glide as it is; each other address is a GlideUrl
 * that LaixinOkHttpStreamFetcher fetches on OkHttpManager's client, so a stored file's key is
 * first turned into its download address.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {
    private static boolean registered;

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions()
                .placeholder(config.getPlaceholder())
                .error(config.getErrorPic() != 0 ? config.getErrorPic() : config.getPlaceholder());
        if (config.isCircle()) {
            options = options.circleCrop();
        }
        request(ctx, config).apply(options).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        if (config.getImageView() != null) {
            Glide.with(ctx).clear(config.getImageView());
        }
        if (config.isClearMemory()) {
            Completable.fromAction(() -> Glide.get(ctx).clearMemory())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        if (config.isClearDiskCache()) {
            Completable.fromAction(() -> Glide.get(ctx).clearDiskCache())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    @Override
    public RequestBuilder<Drawable> request(Context ctx, ImageConfigImpl config) {
        register(ctx);
        String url = config.getUrl();
        if (url != null && (url.startsWith("/") || url.startsWith("file:") || url.startsWith("content:"))) {
            return Glide.with(ctx).load(url); // a local picture, not yet uploaded
        }
        return Glide.with(ctx).load(TextUtils.isEmpty(url) ? null : new QNCacheGlideUrl(url, 0));
    }

    private static synchronized void register(Context ctx) {
        if (!registered) {
            Glide.get(ctx).getRegistry().replace(GlideUrl.class, InputStream.class, new LoaderFactory());
            registered = true;
        }
    }

    private static final class LoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ModelLoader<GlideUrl, InputStream>() {
                @Nullable
                @Override
                public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
                    return new LoadData<>(model, new LaixinOkHttpStreamFetcher(OkHttpManager.getClient(), model));
                }

                @Override
                public boolean handles(@NonNull GlideUrl model) {
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }
}
