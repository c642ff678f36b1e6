/* Stand-in for SmartRefreshLayout 1.1.0 (com.scwang.smartrefresh:SmartRefreshLayout, not served): only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (its first child) under a header. Pulling the content down past the
 * header's height, or autoRefresh, starts a refresh: the header stays open and onRefresh is called
 * until finishRefresh. When load-more is on and there is more data, a RecyclerView in the content
 * scrolled to its end, a pull up at the end, or autoLoadMore calls onLoadMore until finishLoadMore.
 * finishLoadMoreWithNoMoreData stops load-more until the next finishRefresh.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final int touchSlop;
    private final int headerHeight;

    private View content;
    /** The view whose scroll position decides if a pull may start: a RecyclerView in it, or itself. */
    private View scrollTarget;
    private RefreshHeader header;
    private int[] primaryColors;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    /** How far the content is moved down (px); the header fills the space above it. */
    private int spinner;
    private float downY;
    private int dragDirection;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
        setupHeader();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findContent();
        setupHeader();
    }

    /** The content is the first child that is not the header. */
    private void findContent() {
        for (int i = 0; content == null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                setContent(child);
            }
        }
    }

    private void setContent(View view) {
        content = view;
        RecyclerView list = findRecyclerView(view);
        if (list != null) {
            list.addOnScrollListener(endListener);
        }
        scrollTarget = list != null ? list : view;
    }

    @Nullable
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void setupHeader() {
        if (header != null) {
            return;
        }
        header = sHeaderCreator != null
                ? sHeaderCreator.createRefreshHeader(getContext(), this)
                : new ClassicsHeader(getContext());
        if (primaryColors != null) {
            header.setPrimaryColors(primaryColors);
        }
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
    }

    //==============================================================================================
    // RefreshLayout
    //==============================================================================================

    @Override
    public RefreshLayout setPrimaryColors(@ColorInt int... primaryColors) {
        this.primaryColors = primaryColors;
        if (header != null) {
            header.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        // Setting this listener does not turn load-more on here; the library turns load-more on
        // when a load-more listener is set and setEnableLoadMore was not called by hand.
        loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        // The header jumps open with no animation, and onRefresh runs before autoRefresh returns;
        // the library animates the header open first.
        moveSpinner(headerHeight);
        if (header != null) {
            header.onStartAnimator(this, headerHeight, headerHeight * 2);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        // There is no footer here and the content does not move while loading more; the library
        // shows a footer for load-more.
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Closes the header; after a refresh there may be more data again. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        noMoreData = false;
        if (refreshing) {
            refreshing = false;
            int delay = header == null ? 0 : header.onFinish(this, success);
            if (delay > 0) {
                postDelayed(this::closeHeader, delay);
            } else {
                closeHeader();
            }
        }
        return this;
    }

    private void closeHeader() {
        if (!refreshing) {
            moveSpinner(0);
        }
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // success is ignored here; the library passes it on to its footer's finished state.
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    //==============================================================================================
    // pull gestures
    //==============================================================================================

    private boolean canPullDown() {
        return enableRefresh && !refreshing && !loading && scrollTarget != null
                && !scrollTarget.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadMore && !noMoreData && !refreshing && !loading && scrollTarget != null
                && !scrollTarget.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && canPullUp()) {
                    dragDirection = -1;
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    if (dy > touchSlop && canPullDown()) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && canPullUp()) {
                        dragDirection = -1;
                    }
                }
                if (dragDirection == 1) {
                    moveSpinner(Math.max(0, Math.min(Math.round(dy * DRAG_RATE), headerHeight * 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                float distance = (ev.getY() - downY) * DRAG_RATE;
                if (dragDirection == 1) {
                    if (!(released && spinner >= headerHeight && autoRefresh())) {
                        moveSpinner(0);
                    }
                } else if (dragDirection == -1 && released && -distance >= headerHeight) {
                    autoLoadMore();
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    /**
     * Offsets change at once with no animation, both when a pull is released and when the header
     * closes; the library animates the content back.
     */
    private void moveSpinner(int offset) {
        if (spinner != offset) {
            spinner = offset;
            requestLayout();
        }
    }

    //==============================================================================================
    // measure and layout
    //==============================================================================================

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (header != null && child == header.getView()) {
                int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + spinner;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (header != null && child == header.getView()) {
                child.layout(left, top - headerHeight, left + child.getMeasuredWidth(), top);
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
