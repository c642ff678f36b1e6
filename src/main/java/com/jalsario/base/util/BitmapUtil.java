package com.jalsario.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BitmapUtil {

    /**
     * Draws the drawable at its intrinsic size inside a white frame borderWidth pixels wide, e.g.
     * for a logo in the middle of a QR code. The drawable's bounds are left as they were.
     */
    public static Bitmap toBitmapWithBorder(Drawable drawable, int borderWidth) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width + 2 * borderWidth, height + 2 * borderWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);

        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(borderWidth, borderWidth, borderWidth + width, borderWidth + height);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
