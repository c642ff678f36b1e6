/*
 * Turns NIM user profiles into NimUser objects by parsing each profile's extension JSON into
 * UserExt. Lookups try NimUserInfoCache first and go to a remote fetch only on a miss. The
 * callback version forwards the remote result or failure; the account version starts the fetch and
 * returns null at once.
 */
package com.jalsario.union.business.mvp.model.entity.user;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.jalsario.base.util.string.StringUtil;
import com.jalsario.union.business.app.AppCache;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserHelper {

    /**
     * The callback fires at once with the cached profile of the logged-in account. On a cache miss
     * it hears the remote fetch's result or failure.
     */
    public static void getUserInfoExt(RequestCallback<NimUser> nimUserRequestCallback) {
        NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(AppCache.getUserAccountString());
        if (userInfo == null) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(AppCache.getUserAccountString(), new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo param) {
                    nimUserRequestCallback.onSuccess(getNimUser(param));
                }

                @Override
                public void onFailed(int code) {
                    nimUserRequestCallback.onFailed(code);
                }

                @Override
                public void onException(Throwable exception) {
                    nimUserRequestCallback.onException(exception);
                }
            });
            // Without this return the callback would also get onSuccess with a NimUser wrapping a
            // null profile.
            return;
        }
        nimUserRequestCallback.onSuccess(getNimUser(userInfo));
    }

    /**
     * A null profile or empty extension gives NimUser(param, null). A malformed extension string
     * is caught and gives the same result instead of throwing.
     */
    public static NimUser getNimUser(NimUserInfo param) {
        try {
            if (param!=null&&!StringUtil.isEmpty(param.getExtension())) {
                UserExt userExt = JSON.parseObject(param.getExtension(), UserExt.class);
                return new NimUser(param, userExt);
            }
            return new NimUser(param, null);
        } catch (Exception e) {
            e.printStackTrace();
            return new NimUser(param, null);
        }
    }

    @Nullable
    public static NimUser getUserInfoExt(String account) {
        NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(account);
        if (userInfo == null) {
            // The fetch starts with no callback, so its result is not delivered to this caller.
            NimUserInfoCache.getInstance().getUserInfoFromRemote(account, null);

            return null;
        }
        return getNimUser(userInfo);
    }

}
