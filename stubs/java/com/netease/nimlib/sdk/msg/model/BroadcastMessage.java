/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A message broadcast by the server to every online account. */
public class BroadcastMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String content;

    public BroadcastMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
