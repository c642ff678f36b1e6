/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk;

import android.app.Activity;

import java.io.Serializable;

/**
 * How a new message is shown in the status bar. Serializable, as the app stores it as an object.
 */
public class StatusBarNotificationConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Activity opened by a tap; its intent carries the messages under "com.netease.nim.EXTRA.NOTIFY_CONTENT". */
    public Class<? extends Activity> notificationEntrance;
    /** true: one notification for all sessions; false: one per session. */
    public boolean notificationFolded = true;
    public int notificationColor;
    public int notificationSmallIconId;
    public String notificationSound;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    /** Shows the unread count as the notification number. */
    public boolean showBadge = true;
}
