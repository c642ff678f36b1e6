/* Stand-in for Android-CircleDialog 3.0.x (com.mylhyl:circleDialog, not served): only the members this app calls. */
package com.mylhyl.circledialog.params;

import android.graphics.Typeface;

/**
 * A button's look. Sizes are pixels; a text size of 0 keeps the dialog's default.
 */
public class ButtonParams {
    public String text;
    public int textColor = 0xFF007AFF;
    public int textSize;
    public int backgroundColor;
    /** Typeface style: {@link Typeface#NORMAL}, {@link Typeface#BOLD}, ... */
    public int styleText = Typeface.NORMAL;
}
