/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.StandInClient;

/**
 * Entry point of the SDK. With a LoginInfo, init logs in at once (auto-login); the services are
 * all served by the in-process {@link StandInClient}.
 */
public final class NIMClient {

    private NIMClient() {
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        StandInClient.get().init(context, info, options);
    }

    public static <T> T getService(Class<T> clazz) {
        StandInClient client = StandInClient.get();
        if (!clazz.isInstance(client)) {
            throw new IllegalArgumentException("no such service in the NIM stand-in: " + clazz.getName());
        }
        return clazz.cast(client);
    }

    /** Switches the status-bar reminder of new messages on or off. */
    public static void toggleNotification(boolean on) {
        StandInClient.get().toggleNotification(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        StandInClient.get().updateStatusBarNotificationConfig(config);
    }

    /** The SDK's data folder (SDKOptions.sdkStorageRootPath, else files/nim); it exists after init. */
    public static String getSdkStorageDirPath() {
        return StandInClient.get().getSdkStorageDirPath();
    }
}
