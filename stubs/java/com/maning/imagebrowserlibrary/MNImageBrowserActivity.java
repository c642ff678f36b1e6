/* Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser:V1.1.9, not served): only the members this app calls. */
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * The full-screen browser: one page per image, loaded through the caller's engine, an indicator at
 * the bottom, and a tap on an image closes it.
 */
public class MNImageBrowserActivity extends Activity {

    /** Handed over by MNImageBrowser.show; the engine can't travel in an Intent. */
    static ImageBrowserConfig pendingConfig;

    private ImageBrowserConfig config;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = pendingConfig;
        if (config == null) {
            // Recreated after the process died: the engine is gone, so there is nothing to show.
            finish();
            return;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new ImagePagerAdapter(config.getImageList()));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);

        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        pager.setCurrentItem(config.getPosition(), false);
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        int total = config.getImageList().size();
        if (config.getIndicatorType() == ImageBrowserConfig.IndicatorType.Indicator_Circle) {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < total; i++) {
                if (i > 0) {
                    dots.append(' ');
                }
                dots.append(i == position ? '●' : '○');
            }
            indicator.setText(dots);
        } else {
            indicator.setText((position + 1) + "/" + total);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final ArrayList<String> images;

        ImagePagerAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progressView = new ProgressBar(container.getContext());
            progressView.setVisibility(View.GONE);
            page.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            container.addView(page);
            config.getImageEngine().loadImage(MNImageBrowserActivity.this, images.get(position), imageView, progressView);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
