/* Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser:V1.1.9, not served): only the members this app calls. */
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * MNImageBrowser.with(context).setImageList(...).setImageEngine(...).show(view) opens a full-screen
 * browser over the images, growing out of the tapped view.
 */
public class MNImageBrowser {

    private final Context context;
    private final ImageBrowserConfig config = new ImageBrowserConfig();

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    /**
     * The browser keeps its own copy of the list.
     */
    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        config.setImageList(new ArrayList<>(imageList));
        return this;
    }

    /**
     * The page shown first (default 0).
     */
    public MNImageBrowser setCurrentPosition(int position) {
        config.setPosition(position);
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        config.setImageEngine(imageEngine);
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType indicatorType) {
        config.setIndicatorType(indicatorType);
        return this;
    }

    /**
     * Opens the browser; does nothing without images or an engine.
     */
    public void show(View view) {
        if (config.getImageList() == null || config.getImageList().isEmpty() || config.getImageEngine() == null) {
            return;
        }
        MNImageBrowserActivity.pendingConfig = config;
        Intent intent = new Intent(context, MNImageBrowserActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        ContextCompat.startActivity(context, intent, options.toBundle());
    }
}
