/* Stand-in for RecyclerViewDecoration 2.3 (com.arjinmc.android:recyclerviewdecoration, not served): only the members this app calls. */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Empty space between items, none at the outer edges. Rows are marginVertical apart (margin when
 * that is not set); columns, of a grid or a horizontal list, are margin apart.
 */
public class RecyclerViewSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalGap;
    private final int verticalGap;

    private RecyclerViewSpaceItemDecoration(Builder builder) {
        horizontalGap = builder.margin;
        verticalGap = builder.marginVertical > 0 ? builder.marginVertical : builder.margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            // Each column gives up the same width, so the cells stay equally wide.
            outRect.left = column * horizontalGap / spanCount;
            outRect.right = horizontalGap - (column + lookup.getSpanSize(position)) * horizontalGap / spanCount;
            if (lookup.getSpanGroupIndex(position, spanCount) > 0) {
                outRect.top = verticalGap;
            }
        } else if (position > 0) {
            if (manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                outRect.left = horizontalGap;
            } else {
                outRect.top = verticalGap;
            }
        }
    }

    public static class Builder {
        private int margin;
        private int marginVertical;

        public Builder(Context context) {
        }

        /** The gap (px) between columns, and between rows unless marginVertical is set. */
        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        /** The gap (px) between rows. */
        public Builder marginVertical(int margin) {
            this.marginVertical = margin;
            return this;
        }

        public RecyclerViewSpaceItemDecoration create() {
            return new RecyclerViewSpaceItemDecoration(this);
        }
    }
}
