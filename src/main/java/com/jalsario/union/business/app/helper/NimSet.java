/*
 * Collects the NIM SDK setup: login credentials read from saved preferences, a filter that hides
 * some team notices, and the SDKOptions built at startup. buildSDKOptions first calls
 * applyStatusBarConfig, which builds the default status-bar notification config, merges it with a
 * copy saved on the device, stores the result back and hands it to the options. getStoragePath and
 * getThumbnailSize fill in the storage root and thumbnail size.
 */
package com.jalsario.union.business.app.helper;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.mvp.ui.activity.StartActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;

import java.io.IOException;
import java.util.Map;

/**
 * 网易云信相关设置
 */
public class NimSet {

    public static NimSet getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns null unless both the saved account and the token are non-empty, so callers must
     * treat null as having no login. The NIM id is the saved account with "seller" appended, so
     * "u100" becomes "u100seller". That suffixed id is also set on NimUIKit, while AppCache keeps
     * the plain account.
     */
    public LoginInfo getLoginInfo() {
        String account = DataHelper.getStringSF(BaseApplication.instance, "SP_USER_ACCOUNT");
        String token = DataHelper.getStringSF(BaseApplication.instance, "SP_USER_TOKEN");

        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            AppCache.setUserAccount(account);
            NimUIKit.setAccount(account + "seller");
            return new LoginInfo(account + "seller", token);
        } else {
            return null;
        }
    }

    /**
     * 注册消息过滤
     */
    public void registerMessageFilter() {
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {

            @Override
            public boolean shouldIgnore(IMMessage message) {
                // A team update is hidden as soon as any changed field is ICON, Extension or
                // VerifyType. If none of them appears, control falls through to the leave check
                // and then returns false.
                if (message.getAttachment() != null) {
                    if (message.getAttachment() instanceof UpdateTeamAttachment) {
                        final UpdateTeamAttachment attachment = (UpdateTeamAttachment) message.getAttachment();
                        for (Map.Entry<TeamFieldEnum, Object> field : attachment.getUpdatedFields().entrySet()) {
                            if (field.getKey() == TeamFieldEnum.ICON) {
                                return true;
                            } else if (field.getKey() == TeamFieldEnum.Extension) {
                                return true;
                            } else if (field.getKey() == TeamFieldEnum.VerifyType) {
                                return true;
                            }
                        }
                    }
                    if (message.getAttachment() instanceof LeaveTeamAttachment) {
                        // Hides leave notices sent by the current account, compared against the
                        // suffixed id that getLoginInfo set on NimUIKit.
                        if (message.getFromAccount().equals(NimUIKit.getAccount())) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * 配置 SDK 参数
     */
    public SDKOptions buildSDKOptions() {
        SDKOptions options = new SDKOptions();
        // 如果将新消息通知提醒托管给 SDK 完成，需要添加以下配置
        applyStatusBarConfig(options);    // 配置通知栏样式，SDK 内有缺省样式。
        options.sdkStorageRootPath = getStoragePath(BaseApplication.instance) + "/nim"; // 配置数据缓存根目录，SDK 数据目前都存在该目录下
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY"; // 配置数据库加密秘钥
        options.preloadAttach = true; // 云信SDK是否预加载附件，包括图片和文件消息的高清图和文件在接收到消息之后自动下载到本地
        options.thumbnailSize = getThumbnailSize(); // 设置缩略图大小。
        options.sessionReadAck = true; // 是否启用消息已读功能。
        options.animatedImageThumbnailEnabled = true; // GIF 图是否使用动态缩略图
        options.asyncInitSDK = true;
        options.reducedIM = false;
        options.checkManifestConfig = false;
        return options;
    }

    public static int getThumbnailSize() {
        // The value from DeviceUtils.getScreenWidth scaled by 0.515625 (33/64) and truncated, so 1080 gives
        // 556.
        return (int) (DeviceUtils.getScreenWidth(BaseApplication.instance) * 0.515625);
    }

    public static String getStoragePath(Context context) {
        String path = null;
        try {
            // Uses the canonical path of the app's external cache dir. If that dir is null, or
            // resolving it throws (the IOException is printed), path stays null and the external
            // storage root joined with the package name is used.
            path = context.getExternalCacheDir() != null ? context.getExternalCacheDir().getCanonicalPath() : null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(path) ?
                Environment.getExternalStorageDirectory() + "/" + BaseApplication.instance.getPackageName() : path;
    }

    // 配置通知栏
    private void applyStatusBarConfig(SDKOptions options) {
        StatusBarNotificationConfig config = buildDefaultStatusBarConfig();

        StatusBarNotificationConfig savedConfig = (StatusBarNotificationConfig) DataHelper.getDeviceData(BaseApplication.instance, "KEY_STATUS_BAR_NOTIFICATION_CONFIG");
        // A saved config keeps its stored settings such as sound, LED and badge, but the entrance
        // activity, folded flag and color are always replaced with those from the freshly built
        // config.
        if (savedConfig != null) {
            savedConfig.notificationEntrance = config.notificationEntrance;
            savedConfig.notificationFolded = config.notificationFolded;
            savedConfig.notificationColor = config.notificationColor;
            config = savedConfig;
        }

        // Writes back the merged or default config so the next start finds a saved copy.
        DataHelper.saveDeviceData(BaseApplication.instance, "KEY_STATUS_BAR_NOTIFICATION_CONFIG", config);
        // 如果将新消息通知提醒托管给 SDK 完成，需要对状态栏通知进行相关配置。
        options.statusBarNotificationConfig = config;
    }

    /**
     * 设置状态栏提醒
     */
    private StatusBarNotificationConfig buildDefaultStatusBarConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();

        // Tapping a notification posted by the SDK opens StartActivity.
        config.notificationEntrance = StartActivity.class;

        // 通知栏小图标
        config.notificationSmallIconId = R.mipmap.ic_launcher;

        config.notificationColor = BaseApplication.instance.getResources().getColor(R.color.colorAccent);
        // 通知响铃
        config.notificationSound = "android.resource://" + BaseApplication.instance.getPackageName() + "/" + R.raw.msg;

        // Green LED that stays on for 1000 ms and off for 1500 ms.
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;

        config.showBadge = true;

        // AppCache gets this default object; when a saved config exists, applyStatusBarConfig
        // hands the saved object to the SDK instead, so the two are different instances.
        AppCache.setNotificationConfig(config);

        return config;
    }

    /**
     * Holder idiom: the JVM initialises this class, and builds the shared NimSet, on the first
     * getInstance call.
     */
    static class InstanceHolder {
        final static NimSet instance = new NimSet();
    }
}
