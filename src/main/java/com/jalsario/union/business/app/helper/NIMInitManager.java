/*
 * Listens for NIM broadcast messages and custom notifications and turns their JSON content into
 * app actions. observeMessages adds or removes both observers together. Each callback parses the
 * content into a PushNotificationContent with the app-wide Gson and branches on its code. A code
 * 19 broadcast triggers an update check on the running MainActivity, while a custom notification
 * with code 17 or 18 shows a system notification that opens the store or capital notice screen.
 * Parse failures are only logged, and the message is dropped.
 */
package com.jalsario.union.business.app.helper;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jalsario.union.business.app.AppCache;
import com.jalsario.union.business.app.AppUpdateDialog;
import com.jalsario.union.business.mvp.model.PushNotificationContent;
import com.jalsario.union.business.mvp.ui.activity.CapitalNoticeActivity;
import com.jalsario.union.business.mvp.ui.activity.MainActivity;
import com.jalsario.union.business.mvp.ui.activity.StoreNoticeActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 网易IM初始化管理
 */
public class NIMInitManager {

    /**
     * Private, so the object held by InstanceHolder is the only instance; the holder class is
     * initialised, and the object built, on the first getInstance call.
     */
    private NIMInitManager() {
    }

    public static NIMInitManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Pass true to start receiving and false to stop; the same flag goes to both observers.
     */
    public void observeMessages(boolean register) {
        registerBroadcastObserver(register);
        registerCustomNotificationObserver(register);
    }

    private void registerBroadcastObserver(boolean register) {
        NIMClient.getService(MsgServiceObserve.class)
                .observeBroadcastMessage(message -> handleBroadcastMessage(message), register);
    }

    private static void handleBroadcastMessage(BroadcastMessage message) {
        // Gson comes from the app component of BaseApplication.instance, so the application must
        // be set up before a message arrives.
        Gson gson = ArmsUtils.obtainAppComponentFromContext(BaseApplication.instance).gson();
        PushNotificationContent content = null;
        try {
            content = gson.fromJson(message.getContent(), PushNotificationContent.class);
        } catch (Exception e) {
            LogUtils.debugInfo(e);
            return;
        }

        // 19: 应用更新
        if (content.getCode() == 19) {
            // findActivity yields null when no MainActivity is tracked, and then the update check
            // is skipped.
            MainActivity activity = (MainActivity) AppManager.getAppManager().findActivity(MainActivity.class);
            if (activity != null) {
                AppUpdateDialog.checkUpdate(activity);
            }
        }
    }

    private void registerCustomNotificationObserver(boolean register) {
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(message -> handleCustomNotification(message), register);
    }

    private static void handleCustomNotification(CustomNotification message) {
        Gson gson = ArmsUtils.obtainAppComponentFromContext(BaseApplication.instance).gson();
        PushNotificationContent content = null;
        try {
            content = gson.fromJson(message.getContent(), PushNotificationContent.class);
        } catch (Exception e) {
            LogUtils.debugInfo(e);
            return;
        }

        // 17: 店铺通知
        if (content.getCode() == 17) {
            // The extras carry a title and a content value. That content is itself JSON text,
            // which is parsed again below into a map whose own content key holds the message text.
            HashMap<Object, Object> extras = content.getExtras();
            if (extras != null) {
                Object title = extras.get("title");
                Object obj = extras.get("content");
                if (obj != null) {
                    Map body = null;
                    try {
                        body = gson.fromJson(obj.toString(), (Type) HashMap.class);
                    } catch (Exception e) {
                        LogUtils.debugInfo(e);
                        return;
                    }
                    if (body != null) {
                        // A missing or empty text falls back to a fixed prompt, and a missing
                        // title falls back to an empty string. The capital branch also passes 2 as
                        // the id, so with an id-keyed helper such as NotificationHelper, a new
                        // store or capital notice replaces the one shown before.
                        String text = (String) body.get("content");
                        Intent intent = new Intent(BaseApplication.instance, StoreNoticeActivity.class);
                        AppCache.getNotificationHelper()
                                .showNotification(title == null ? "" : title.toString(),
                                        2,
                                        TextUtils.isEmpty(text) ? "点击查看详情" : text, intent);
                    }
                }
            }
        // 18: 资金通知
        } else if (content.getCode() == 18) {
            HashMap<Object, Object> extras = content.getExtras();
            if (extras != null) {
                Object title = extras.get("title");
                Object obj = extras.get("content");
                if (obj != null) {
                    Map body = null;
                    try {
                        body = gson.fromJson(obj.toString(), (Type) HashMap.class);
                    } catch (Exception e) {
                        LogUtils.debugInfo(e);
                        return;
                    }
                    if (body != null) {
                        String text = (String) body.get("content");
                        // Handled the same way as the store branch; only the screen the
                        // notification opens differs.
                        Intent intent = new Intent(BaseApplication.instance, CapitalNoticeActivity.class);
                        AppCache.getNotificationHelper()
                                .showNotification(title == null ? "" : title.toString(),
                                        2,
                                        TextUtils.isEmpty(text) ? "点击查看详情" : text, intent);
                    }
                }
            }
        }
    }

    private static class InstanceHolder {
        static NIMInitManager instance = new NIMInitManager();
    }
}
