/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/** Manual login and logout. */
public interface AuthService {
    /** Checks the account and token with the server; fails with 302 (wrong token) or 404 (no account). */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
