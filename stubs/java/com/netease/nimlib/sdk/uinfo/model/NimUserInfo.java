/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.uinfo.model;

/** Profile of an IM account; the extension is a JSON string the app defines. */
public interface NimUserInfo {
    String getAccount();

    String getName();

    String getAvatar();

    String getSignature();

    String getExtension();
}
