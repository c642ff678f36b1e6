/* Stand-in for LabelsView 1.4.4 (com.github.donkingliang:LabelsView, not served): only the members this app calls. */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text labels laid out in lines that wrap at the view's width. A tap toggles a label's selection
 * (any number may be selected, as this app's layout asks); selected labels show in the accent
 * colour.
 */
public class LabelsView extends ViewGroup {
    private static final int SELECTED_COLOR = 0xFFFF6A00;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final float density;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        // This stub passes the attributes only to ViewGroup, so the XML attributes that LabelsView
        // reads (label colours, text size, padding, line and word margins, select type) are
        // ignored. The grey and accent colours, 14sp text, 12dp/6dp padding and 10dp spacing here
        // are fixed.
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        for (String label : labels) {
            final TextView view = new TextView(getContext());
            view.setText(label);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setPadding(dp(12), dp(6), dp(12), dp(6));
            // A tap toggles the label in every case, with no select type and no maximum. In
            // LabelsView, a tap changes selection only as its select type allows.
            view.setOnClickListener(v -> setLabelSelected(view, !view.isSelected()));
            addView(view);
            setLabelSelected(view, false);
        }
    }

    /** Selects the labels at these positions and clears the others. */
    public void setSelects(List<Integer> positions) {
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelected((TextView) getChildAt(i), positions.contains(i));
        }
    }

    /** The positions of the selected labels, in label order. */
    public List<Integer> getSelectLabels() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                positions.add(i);
            }
        }
        return positions;
    }

    private void setLabelSelected(TextView view, boolean selected) {
        view.setSelected(selected);
        int color = selected ? SELECTED_COLOR : NORMAL_COLOR;
        view.setTextColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setStroke(dp(1), color);
        view.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int width = child.getMeasuredWidth();
            if (lineWidth > 0 && bounded && lineWidth + spacing() + width > maxWidth) {
                usedHeight += lineHeight + spacing();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing() : 0) + width;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        usedHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + width > right) {
                x = getPaddingLeft();
                y += lineHeight + spacing();
                lineHeight = 0;
            }
            child.layout(x, y, x + width, y + child.getMeasuredHeight());
            x += width + spacing();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private int spacing() {
        return dp(10);
    }

    private int dp(float value) {
        return (int) (value * density + 0.5f);
    }
}
