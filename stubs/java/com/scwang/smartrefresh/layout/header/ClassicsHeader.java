/* Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members this app calls. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** A header that only says whether the content can be pulled or is refreshing. */
public class ClassicsHeader extends TextView implements RefreshHeader {
    private static final String TEXT_PULLING = "下拉可以刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF666666);
        setText(TEXT_PULLING);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length == 0) {
            return;
        }
        setBackgroundColor(colors[0]);
        if (colors.length > 1) {
            setTextColor(colors[1]);
        } else {
            // Light text on a dark primary colour, dark text on a light one.
            int c = colors[0];
            boolean dark = Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114 < 128000;
            setTextColor(dark ? Color.WHITE : 0xFF666666);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        setText(TEXT_REFRESHING);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The layout closes the header at once, so it is ready for the next pull.
        setText(TEXT_PULLING);
        return 0;
    }
}
