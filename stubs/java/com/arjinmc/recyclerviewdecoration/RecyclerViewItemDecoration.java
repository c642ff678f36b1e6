/* Stand-in for RecyclerViewDecoration 2.3 (com.arjinmc.android:recyclerviewdecoration, not served): only the members this app calls. */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines of one colour and thickness between the rows of a list (between the columns when
 * the LinearLayoutManager is horizontal). A line is inset by paddingStart from the list's start
 * edge; the last row gets a line only with lastLineVisible(true).
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int thickness;
    private final int paddingStart;
    private final boolean lastLineVisible;
    private final Paint paint = new Paint();

    private RecyclerViewItemDecoration(Builder builder) {
        thickness = builder.thickness;
        paddingStart = builder.paddingStart;
        lastLineVisible = builder.lastLineVisible;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    private boolean hasLine(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return false;
        }
        return lastLineVisible || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (!hasLine(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (isHorizontal(parent)) {
            outRect.set(0, 0, thickness, 0);
        } else {
            outRect.set(0, 0, 0, thickness);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                int top = parent.getPaddingTop() + paddingStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                c.drawRect(left, top, left + thickness, bottom, paint);
            } else {
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                int left = parent.getPaddingLeft() + paddingStart;
                int right = parent.getWidth() - parent.getPaddingRight();
                c.drawRect(left, top, right, top + thickness, paint);
            }
        }
    }

    public static class Builder {
        private int color = Color.LTGRAY;
        private int thickness;
        private int paddingStart;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /** Line thickness in px. */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        /** Gap (px) between the list's start edge and the start of each line. */
        public Builder paddingStart(int padding) {
            this.paddingStart = padding;
            return this;
        }

        /** Whether the last row also gets a line after it (default false). */
        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
