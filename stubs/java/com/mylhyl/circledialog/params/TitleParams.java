/* Stand-in for Android-CircleDialog 3.0.x (com.mylhyl:circleDialog, not served): only the members this app calls. */
package com.mylhyl.circledialog.params;

/**
 * The title's look. Sizes are pixels; a text size of 0 keeps the dialog's default.
 */
public class TitleParams {
    public String text;
    public int textSize;
    public int textColor = 0xFF000000;
    public int backgroundColor;
}
