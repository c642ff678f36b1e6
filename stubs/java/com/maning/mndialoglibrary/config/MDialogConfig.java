/* Stand-in for MNProgressHUD (com.github.maning0303:MNProgressHUD:V1.1.1, not served): only the members this app calls. */
package com.maning.mndialoglibrary.config;

import android.graphics.Color;

import com.maning.mndialoglibrary.listeners.OnDialogDismissListener;

/**
 * The look and behaviour of a progress dialog. Sizes in dp except textSize (sp).
 * Builder().build() gives the defaults: a translucent dark window, a dark card with white spinner
 * and white text.
 */
public class MDialogConfig {

    /** A touch on the window background dismisses the dialog. */
    public boolean canceledOnTouchOutside = false;
    public int backgroundWindowColor = 0x33000000;
    public int backgroundViewColor = 0xCC000000;
    public int strokeColor = Color.TRANSPARENT;
    public float cornerRadius = 8;
    public float strokeWidth = 0;
    public int progressColor = Color.WHITE;
    public float progressWidth = 2;
    public int progressRimColor = 0x33FFFFFF;
    public int progressRimWidth = 4;
    public int textColor = Color.WHITE;
    public float textSize = 13;
    public OnDialogDismissListener onDialogDismissListener;
    /** Window animation style; 0 keeps the default animations. */
    public int animationID = 0;
    public int paddingLeft = 16;
    public int paddingTop = 16;
    public int paddingRight = 16;
    public int paddingBottom = 16;

    private MDialogConfig() {
    }

    public static class Builder {

        private final MDialogConfig config = new MDialogConfig();

        public MDialogConfig build() {
            return config;
        }
    }
}
