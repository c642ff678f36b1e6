/*
 * Reports whether a string is null or has zero length.
 */
package com.jalsario.base.util.string;

import android.text.TextUtils;

public class StringUtil {
    public static boolean isEmpty(String val) {
        return TextUtils.isEmpty(val);
    }
}
