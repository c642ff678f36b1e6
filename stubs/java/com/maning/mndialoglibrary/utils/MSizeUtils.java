/* Stand-in for MNProgressHUD (com.github.maning0303:MNProgressHUD:V1.1.1, not served): only the members this app calls. */
package com.maning.mndialoglibrary.utils;

import android.content.Context;

public class MSizeUtils {

    /**
     * dp to pixels on this device, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
