/*
 * Pairs a NIM SDK profile with its parsed extension data so callers get both from one object;
 * either part may be null, because UserHelper builds it with a null UserExt when the extension is
 * absent or unparseable.
 */
package com.jalsario.union.business.mvp.model.entity.user;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class NimUser {
    private NimUserInfo nimUserInfo;
    private UserExt     userExt;

    public NimUser() {
    }

    public NimUser(NimUserInfo nimUserInfo, UserExt userExt) {
        this.nimUserInfo = nimUserInfo;
        this.userExt = userExt;
    }

    public NimUserInfo getNimUserInfo() {
        return nimUserInfo;
    }

    public void setNimUserInfo(NimUserInfo nimUserInfo) {
        this.nimUserInfo = nimUserInfo;
    }

    public UserExt getUserExt() {
        return userExt;
    }

    public void setUserExt(UserExt userExt) {
        this.userExt = userExt;
    }
}
