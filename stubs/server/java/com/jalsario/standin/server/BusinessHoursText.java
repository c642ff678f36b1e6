/* Stand-in for the app's own HTTP server (not part of the app; test support only): the display text of business hours. */
package com.jalsario.standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Turns week days ("1".."7" = Monday..Sunday) and hour ranges ("09:00-18:00") into the text the
 * store settings show, e.g. "周一至周五 09:00-14:00,17:00-22:00", "每天 全天".
 */
final class BusinessHoursText {
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private BusinessHoursText() {
    }

    static String of(List<String> weekIntervals, List<String> hourIntervals, int hasAllDay) {
        TreeSet<Integer> days = new TreeSet<>();
        if (weekIntervals != null) {
            for (String d : weekIntervals) {
                days.add(Integer.parseInt(d));
            }
        }
        if (days.isEmpty()) {
            return null;
        }
        String dayText;
        if (days.size() == 7) {
            dayText = "每天";
        } else {
            List<String> parts = new ArrayList<>();
            Integer runStart = null;
            Integer previous = null;
            for (Integer day : days) {
                if (previous != null && day == previous + 1) {
                    previous = day;
                    continue;
                }
                if (runStart != null) {
                    addRun(parts, runStart, previous);
                }
                runStart = day;
                previous = day;
            }
            addRun(parts, runStart, previous);
            dayText = String.join("、", parts);
        }
        String hourText = hasAllDay == 1 || hourIntervals == null || hourIntervals.isEmpty()
                ? "全天" : String.join(",", hourIntervals);
        return dayText + " " + hourText;
    }

    private static void addRun(List<String> parts, int from, int to) {
        if (to - from >= 2) {
            parts.add(DAYS[from - 1] + "至" + DAYS[to - 1]);
        } else {
            for (int d = from; d <= to; d++) {
                parts.add(DAYS[d - 1]);
            }
        }
    }
}
