/*
 * Finds the current process name by matching this pid against the activity manager's list of
 * running processes, retrying every 100 ms until a non-empty name appears.
 */
package com.jalsario.base.util.sys;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class SystemUtil {
    public static final String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));

        String processName = null;

        // Poll until the current process shows up among the running processes
        while (true) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    // This break only leaves the for loop; the empty check below decides whether
                    // to return or poll again.
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            // Nothing bounds the loop, so the call blocks until a name is found; an interrupt is
            // only printed and polling continues.
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}
