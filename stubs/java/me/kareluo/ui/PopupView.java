/* Stand-in for kareluo PopupMenuView 1.1.0 (me.kareluo.ui:popmenu, not served): only the members this app calls. */
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window shown beside an anchor view, on the first of its preferred sides where it fits
 * in the window (else on the first side), kept inside the window along the other axis.
 */
public class PopupView extends PopupWindow {
    public static final int SITE_TOP = 0;
    public static final int SITE_LEFT = 1;
    public static final int SITE_RIGHT = 2;
    public static final int SITE_BOTTOM = 3;

    private int[] sites = {SITE_BOTTOM};

    public PopupView(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** The sides of the anchor to try, in order of preference. */
    public void setSites(int... sites) {
        this.sites = sites;
    }

    public void show(View anchor) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();

        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect target = new Rect(location[0], location[1],
                location[0] + anchor.getWidth(), location[1] + anchor.getHeight());

        int site = sites[0];
        for (int candidate : sites) {
            if (fits(candidate, target, frame, width, height)) {
                site = candidate;
                break;
            }
        }

        int x;
        int y;
        switch (site) {
            case SITE_TOP:
                x = target.centerX() - width / 2;
                y = target.top - height;
                break;
            case SITE_LEFT:
                x = target.left - width;
                y = target.centerY() - height / 2;
                break;
            case SITE_RIGHT:
                x = target.right;
                y = target.centerY() - height / 2;
                break;
            default:
                x = target.centerX() - width / 2;
                y = target.bottom;
                break;
        }
        x = Math.max(frame.left, Math.min(x, frame.right - width));
        y = Math.max(frame.top, Math.min(y, frame.bottom - height));
        showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, x, y);
    }

    private static boolean fits(int site, Rect target, Rect frame, int width, int height) {
        switch (site) {
            case SITE_TOP:
                return target.top - height >= frame.top;
            case SITE_LEFT:
                return target.left - width >= frame.left;
            case SITE_RIGHT:
                return target.right + width <= frame.right;
            default:
                return target.bottom + height <= frame.bottom;
        }
    }
}
