/*
 * Process-wide, lazily loaded cache of the logged-in account, store id and notification objects,
 * with every accessor synchronized on the class. Account and store id are read from
 * SharedPreferences through DataHelper on first access and then held in memory until clearCache
 * resets them. The notification config is loaded from device storage in the same way. clearCache
 * leaves the notification helper in place.
 */
package com.jalsario.union.business.app;

import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jalsario.union.business.app.helper.NotificationHelper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * 用户相关的全局缓存
 */
public class AppCache {
    private static Long userAccount = null;
    private static Long storeId = null;

    private static StatusBarNotificationConfig notificationConfig = null;
    private static NotificationHelper notificationHelper;


    /**
     * 获取登录用户账号
     *
     * @return 用户账号
     */
    public static synchronized Long getUserAccount() {
        // A null field means not loaded yet or cleared, so each call retries the stored value
        // until one parses. An empty or non-numeric stored string leaves the field null and is
        // only logged.
        if (userAccount == null) {
            String tempAccount = DataHelper.getStringSF(BaseApplication.instance, "SP_USER_ACCOUNT");
            if (!TextUtils.isEmpty(tempAccount)) {
                try {
                    userAccount = Long.valueOf(tempAccount);
                } catch (NumberFormatException e) {
                    LogUtils.debugInfo(e);
                }
            }
        }
        return userAccount;
    }

    /**
     * Calls getUserAccount first so that the lazy load runs before the field is read. Returns null
     * when no account is stored.
     */
    public static synchronized String getUserAccountString() {
        if (getUserAccount() == null) {
            return null;
        }
        return String.valueOf(userAccount);
    }

    /**
     * 保存用户账号
     * @param account 用户账号
     */
    public static synchronized void setUserAccount(String account) {
        // Updates memory only, not the stored preference. A null or non-numeric string throws
        // NumberFormatException to the caller.
        userAccount = Long.valueOf(account);
    }

    public static synchronized Long getStoreId() {
        if (storeId == null) {
            // -1 is the default when the key is absent, so a stored store id of -1 counts as
            // missing and the method returns null.
            long savedStoreId = DataHelper.getLongSF(BaseApplication.instance, "SP_STORE_ID", -1L);
            if (savedStoreId != -1) {
                storeId = savedStoreId;
            }
        }
        return storeId;
    }

    public static synchronized StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = (StatusBarNotificationConfig) DataHelper.getDeviceData(BaseApplication.instance, "KEY_STATUS_BAR_NOTIFICATION_CONFIG");
        }
        return notificationConfig;
    }

    public static synchronized void setNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }

    /**
     * Created on first use only if the app lifecycle has not already installed one.
     */
    public static synchronized NotificationHelper getNotificationHelper() {
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper(BaseApplication.instance);
        }
        return notificationHelper;
    }

    public static synchronized void setNotificationHelper(NotificationHelper notificationHelper) {
        AppCache.notificationHelper = notificationHelper;
    }

    public static synchronized void clearCache() {
        userAccount = null;
        storeId = null;

        notificationConfig = null;
    }
}
