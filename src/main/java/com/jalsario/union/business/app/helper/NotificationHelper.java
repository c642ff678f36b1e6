package com.jalsario.union.business.app.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.jalsario.union.business.R;

/**
 * Handles displaying and setting up notifications.
 */
public class NotificationHelper extends ContextWrapper {

    private Context context;

    private NotificationManager notificationManager;
    public static String channelId = "system";

    /**
     * Create instance and pass context
     */
    public NotificationHelper(Context context) {
        super(context);
        this.context = context;

        // Notification channels exist only from Android O; creating the channel again with the
        // same ID on each construction does not change its importance once the channel exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the channel object with the unique ID channelId
            NotificationChannel channel = new NotificationChannel(channelId, "系统推送",
                    NotificationManager.IMPORTANCE_HIGH);

            // Configure the channel's initial settings
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getNotificationManager().createNotificationChannel(channel);
        }

    }

    /**
     * Sends a notification with the given title and message, opening the target intent when tapped.
     */
    public void showNotification(String title, int notificationID, String message,
                                 Intent targetIntent) {
        Notification.Builder builder = createBuilder(title, message, channelId);
        if (targetIntent != null) {
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, notificationID, targetIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }

        // Posting with an ID that is already shown replaces that notification.
        getNotificationManager().notify(notificationID, builder.build());
    }

    /**
     * Returns a Notification.Builder for the given channel, with sound and vibration
     * applied according to the user's settings.
     *
     * @return Notification.Builder built off of the notification channel
     */
    public Notification.Builder createBuilder(String title, String message, String channelId) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, sound, vibration and lights come from the channel settings, so the
            // setters below only take effect on earlier versions.
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(context);
        }

        // 设置状态栏中的小图片，尺寸一般建议在24×24,这里也可以设置大图标(可以忽略)
        builder.setSmallIcon(getSmallIconRes());

        // 设置通知标题
        builder.setContentTitle(title);

        // 设置三色灯
        builder.setLights(Color.BLUE, 0, 1);

        // 设置通知内容
        builder.setContentText(message);

        builder.setAutoCancel(true);

        if (DataHelper.getBooleanSF(BaseApplication.instance, "KEY_RING_TOGGLE", true)) {
            builder.setSound(
                    Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.msg));
        }

        if (DataHelper.getBooleanSF(BaseApplication.instance, "KEY_VIBRATE_TOGGLE", true)) {
            // Wait 500 ms, vibrate 200, pause 200, vibrate 500.
            builder.setVibrate(new long[]{500, 200, 200, 500});
        }

        return builder;
    }

    /**
     * Get the NotificationManager.
     */
    private NotificationManager getNotificationManager() {
        // Cached on first use; the constructor already calls this, after super(context) has set
        // the base context that getSystemService needs.
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Get the small icon for this notification.
     *
     * @return resId for small icon
     */
    private int getSmallIconRes() {
        return R.drawable.ico_message_notice;
    }
}
