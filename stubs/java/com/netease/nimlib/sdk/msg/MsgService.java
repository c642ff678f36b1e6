/* Stand-in for NetEase IM SDK 5.x (com.netease.nimlib, not served): in-process, only the members this app calls (plus what the UIKit stand-in needs). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.List;

/** Messages, sessions and their local store. */
public interface MsgService {
    /** setChattingAccount value: no session is open, every new message may be notified. */
    String MSG_CHATTING_ACCOUNT_NONE = null;
    /** setChattingAccount value: the user is looking at the chats, no message is notified. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** A received message the filter ignores is neither stored nor notified. */
    void registerIMMessageFilter(IMMessageFilter filter);

    /** Checks the text against the local anti-spam words; replaced words become replacement. */
    LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement);

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** Own messages only, within 2 minutes of sending (else code 508). */
    InvocationFuture<Void> revokeMessage(IMMessage message);

    /** Up to limit messages of the anchor's session older than the anchor (anchor time 0: newest). */
    List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** Sessions, newest first. */
    List<RecentContact> queryRecentContactsBlock();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** The session on screen: its new messages are read at once and not notified. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);
}
