/*
 * Ends the signed-in session in one static call. It signs out of the NIM SDK and its UI kit and
 * destroys the drop manager. It then clears the app cache and removes the stored token, account
 * and store id preferences.
 */
package com.jalsario.union.business.app.utils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;
import com.jalsario.union.business.app.AppCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * 登出业务类
 */

public class LogoutHelper {

    public static void logout() {
        // 清理缓存&注销监听&清除状态
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
        DropManager.getInstance().destroy();
        AppCache.clearCache();
        DataHelper.removeSF(BaseApplication.instance, "SP_USER_TOKEN");
        DataHelper.removeSF(BaseApplication.instance, "SP_USER_ACCOUNT");
        DataHelper.removeSF(BaseApplication.instance, "SP_STORE_ID");
    }
}
