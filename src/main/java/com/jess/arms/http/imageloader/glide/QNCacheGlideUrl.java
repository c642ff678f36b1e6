/*
 * A Glide model that carries a size mode with its URL or key. It replaces Glide's cache key with
 * the last path segment plus a mode suffix, so URLs ending in the same file name share one cache
 * entry per mode.
 */
package com.jess.arms.http.imageloader.glide;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;

import java.util.List;

public class QNCacheGlideUrl extends GlideUrl {
    private String url;
    private int mode;

    public QNCacheGlideUrl(@NonNull String url, int mode) {
        super(url);
        this.url = url;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public String getCacheKey() {
        return buildCacheKey();
    }

    private String buildCacheKey() {
        return fileNameFromUrl(url, mode);
    }

    public static String fileNameFromUrl(String url) {
        return fileNameFromUrl(url,1);
    }

    /**
     * Uses the last path segment, or the whole string when there is none, and appends _mode for
     * any mode but 1: a path ending in pic.jpg gives pic.jpg for mode 1 and pic.jpg_2 for mode 2.
     */
    public static String fileNameFromUrl(String url, int mode) {
        Uri uri = Uri.parse(url);
        final List<String> paths = uri.getPathSegments();
        if (!paths.isEmpty())
            url = paths.get(paths.size() - 1);

        if (mode == 1) {
            return url;
        } else {
            return url + "_" + mode;
        }
    }

}
