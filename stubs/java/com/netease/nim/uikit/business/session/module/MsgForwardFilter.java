/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** true: the message cannot be forwarded. */
public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
