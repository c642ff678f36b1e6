/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Today: "HH:mm"; yesterday: "昨天 HH:mm"; earlier: "yyyy-MM-dd", with " HH:mm" added when not
     * abbreviated.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date time = new Date(milliseconds);
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        long todayStart = start.getTimeInMillis();
        start.add(Calendar.DAY_OF_MONTH, -1);
        long yesterdayStart = start.getTimeInMillis();

        String clock = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time);
        if (milliseconds >= todayStart) {
            return clock;
        }
        if (milliseconds >= yesterdayStart) {
            return "昨天 " + clock;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
        return abbreviate ? date : date + " " + clock;
    }

    /** This year: "MM-dd"; other years: "yyyy-MM-dd". */
    public static String getFavoriteCollectTime(long milliseconds) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String pattern = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(then.getTime());
    }
}
