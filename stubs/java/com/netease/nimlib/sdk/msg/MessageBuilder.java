/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.StandInClient;
import com.netease.nimlib.standin.StandInMessage;

/** Makes outgoing messages from the logged-in account. */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return outgoing(sessionId, sessionType, MsgTypeEnum.text, text, System.currentTimeMillis());
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return outgoing(sessionId, sessionType, MsgTypeEnum.tip, null, System.currentTimeMillis());
    }

    /** A message holding only a session and a time; used as the anchor of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return outgoing(sessionId, sessionType, MsgTypeEnum.text, null, time);
    }

    /** A copy of message to send to another session. */
    public static IMMessage createForwardMessage(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        return new StandInMessage(sessionId, sessionType, StandInClient.get().getAccount(), MsgDirectionEnum.Out,
                message.getMsgType(), message.getContent(), message.getAttachment(), System.currentTimeMillis());
    }

    private static IMMessage outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type,
                                      String content, long time) {
        return new StandInMessage(sessionId, sessionType, StandInClient.get().getAccount(),
                MsgDirectionEnum.Out, type, content, null, time);
    }
}
