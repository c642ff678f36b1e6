/* Stand-in for CommonTitleBar 1.1.4 (com.wuhenzhizao:titlebar, not served): only the members this app calls. */
package com.wuhenzhizao.titlebar.statusbar;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtils {

    /** The system's status bar height in pixels, or 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
