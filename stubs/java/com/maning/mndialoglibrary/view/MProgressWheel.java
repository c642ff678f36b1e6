/* Stand-in for MNProgressHUD (com.github.maning0303:MNProgressHUD:V1.1.1, not served): only the members this app calls. */
package com.maning.mndialoglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round spinner: a rim circle and an arc (the bar) running around it once spin() is called.
 */
public class MProgressWheel extends View {

    private static final float SWEEP_DEGREES = 100f;
    private static final float DEGREES_PER_SECOND = 270f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int barWidth;
    private int rimWidth;
    private boolean spinning;
    private long spinStart;

    public MProgressWheel(Context context) {
        this(context, null);
    }

    public MProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = (int) (3 * density + 0.5f);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.WHITE);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Starts the bar running around the wheel.
     */
    public void spin() {
        spinning = true;
        spinStart = SystemClock.uptimeMillis();
        invalidate();
    }

    public void setBarColor(int barColor) {
        barPaint.setColor(barColor);
        invalidate();
    }

    /**
     * Bar thickness in pixels.
     */
    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        barPaint.setStrokeWidth(barWidth);
        invalidate();
    }

    public void setRimColor(int rimColor) {
        rimPaint.setColor(rimColor);
        invalidate();
    }

    /**
     * Rim thickness in pixels; 0 draws no rim.
     */
    public void setRimWidth(int rimWidth) {
        this.rimWidth = rimWidth;
        rimPaint.setStrokeWidth(rimWidth);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Math.max(barWidth, rimWidth) / 2f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(width, height);
        float left = getPaddingLeft() + (width - side) / 2f;
        float top = getPaddingTop() + (height - side) / 2f;
        bounds.set(left + inset, top + inset, left + side - inset, top + side - inset);

        if (rimWidth > 0) {
            canvas.drawArc(bounds, 0, 360, false, rimPaint);
        }
        if (spinning) {
            float elapsed = (SystemClock.uptimeMillis() - spinStart) / 1000f;
            float start = (elapsed * DEGREES_PER_SECOND) % 360f - 90f;
            // The arc keeps a fixed 100-degree length as it turns, unlike the library's wheel,
            // whose bar grows and shrinks while it spins.
            canvas.drawArc(bounds, start, SWEEP_DEGREES, false, barPaint);
            postInvalidateOnAnimation();
        }
    }
}
