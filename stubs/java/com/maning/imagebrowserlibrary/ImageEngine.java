/* Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser:V1.1.9, not served): only the members this app calls. */
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Loads one image of the browser; the app supplies it.
 */
public interface ImageEngine {

    /**
     * Loads url into imageView. progressView is the page's (hidden) progress view, for engines that
     * show progress.
     */
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
