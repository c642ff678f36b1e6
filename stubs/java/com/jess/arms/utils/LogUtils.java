/* Stand-in for MVPArms (com.jess.arms, a customised fork no registry serves): only the members this app calls. */
package com.jess.arms.utils;

import android.util.Log;

/** Debug logging under the tag "Arms". */
public final class LogUtils {
    private static final String DEFAULT_TAG = "Arms";

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    public static void debugInfo(Throwable throwable) {
        Log.d(DEFAULT_TAG, String.valueOf(throwable), throwable);
    }
}
