/*
 * Builds its title-bar children in code inside the constructor, after reading the styleable
 * attributes and recycling them. Every tap goes through dispatch, which reads the listener field
 * at tap time, so setListener may be called at any point after construction. onMeasure fixes the
 * height, and dp converts all sizes using the current display density.
 */
package com.jalsario.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsario.base.R;

/**
 * The app's title bar, 48dp high: a 返回 button on the left, the title in the centre, and on the
 * right an optional text and an optional custom view. XML attributes (CommonTitleBar styleable):
 * centerText, rightText (hidden while empty), rightCustomLayout (a layout inflated as the right
 * custom view) and showLeftButton (default true). Taps go to the listener as actions
 * ACTION_LEFT_BUTTON, ACTION_RIGHT_TEXT (extra = the right text) and ACTION_RIGHT_CUSTOM_VIEW.
 */
public class CommonTitleBar extends RelativeLayout {
    /**
     * Action codes passed as the action argument of onClicked.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_CUSTOM_VIEW = 4;

    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final TextView leftButton;
    private final TextView centerTextView;
    private final TextView rightTextView;
    /**
     * Stays null when no rightCustomLayout attribute is given.
     */
    private View rightCustomView;
    /**
     * Null until setListener is called; taps before then are ignored by dispatch.
     */
    private OnTitleBarListener listener;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr lets a theme attribute supply defaults. The values are copied into locals
        // here because the TypedArray is recycled right after and must not be touched later.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar, defStyleAttr, 0);
        CharSequence centerText = a.getText(R.styleable.CommonTitleBar_centerText);
        CharSequence rightText = a.getText(R.styleable.CommonTitleBar_rightText);
        int rightCustomLayout = a.getResourceId(R.styleable.CommonTitleBar_rightCustomLayout, 0);
        boolean showLeftButton = a.getBoolean(R.styleable.CommonTitleBar_showLeftButton, true);
        a.recycle();

        // Runs after super has applied any XML or style background, so white is only a fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // Horizontal padding for the side views; for example, at density 2.0 this is 24 pixels.
        int padding = dp(12);

        leftButton = new TextView(context);
        leftButton.setText("返回");
        leftButton.setContentDescription("返回");
        leftButton.setTextColor(TEXT_COLOR);
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftButton.setGravity(Gravity.CENTER_VERTICAL);
        leftButton.setPadding(padding, 0, padding, 0);
        leftButton.setVisibility(showLeftButton ? VISIBLE : GONE);
        leftButton.setOnClickListener(v -> dispatch(v, ACTION_LEFT_BUTTON, null));
        // Full-height params make the whole height of the bar tappable for the back button.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftButton, leftParams);

        centerTextView = new TextView(context);
        centerTextView.setText(centerText);
        centerTextView.setTextColor(TEXT_COLOR);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        // CENTER_IN_PARENT centres the title on the whole bar without regard to the side views, so
        // this 200dp cap with end ellipsis limits how far a long title reaches toward them.
        centerTextView.setMaxWidth(dp(200));
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        // Holds the right text and then the custom view, laid out left to right in the order they
        // are added.
        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);

        rightTextView = new TextView(context);
        rightTextView.setText(rightText);
        rightTextView.setTextColor(TEXT_COLOR);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView.setPadding(padding, 0, padding, 0);
        // Visibility is decided once, here; setting text later through getRightTextView does not
        // show or hide the view.
        rightTextView.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
        // The extra is read at tap time, so it reflects any text set after construction.
        rightTextView.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_TEXT, rightTextView.getText().toString()));
        rightLayout.addView(rightTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        if (rightCustomLayout != 0) {
            // Inflating with rightLayout as parent but not attached gives the root LinearLayout
            // params from its XML; the view is then added explicitly.
            rightCustomView = LayoutInflater.from(context).inflate(rightCustomLayout, rightLayout, false);
            rightCustomView.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_CUSTOM_VIEW, null));
            rightLayout.addView(rightCustomView);
        }
    }

    /**
     * The bar is 48dp high unless the layout gives it an exact height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content or an unbounded parent gives AT_MOST or UNSPECIFIED, which becomes an exact
        // 48dp, for example 144 pixels at density 3.0.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * The view inflated from rightCustomLayout, or null when the layout names none.
     */
    public View getRightCustomView() {
        return rightCustomView;
    }

    /**
     * Ignores the tap when no listener is set.
     */
    private void dispatch(View v, int action, String extra) {
        if (listener != null) {
            listener.onClicked(v, action, extra);
        }
    }

    /**
     * The cast truncates; for example, dp(12) at density 1.33 gives 15.96, which is stored as 15.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
