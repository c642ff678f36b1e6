/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Tells that a message was revoked, and by whom. */
public class RevokeMsgNotification implements Serializable {
    private static final long serialVersionUID = 1L;

    private final IMMessage message;
    private final String revokeAccount;

    public RevokeMsgNotification(IMMessage message, String revokeAccount) {
        this.message = message;
        this.revokeAccount = revokeAccount;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }
}
