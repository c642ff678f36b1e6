/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Clicks inside a chat: on a message's avatar, and on a read-receipt mark. */
public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
