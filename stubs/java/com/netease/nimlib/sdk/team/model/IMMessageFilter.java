/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Decides whether a received message is dropped (true) before it is stored or notified. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
