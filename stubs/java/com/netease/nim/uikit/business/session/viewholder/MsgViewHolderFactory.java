/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/** Which view holder class shows which message. */
public class MsgViewHolderFactory {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    public static synchronized void register(Class<? extends MsgAttachment> attachClass,
                                             Class<? extends MsgViewHolderBase> viewHolderClass) {
        viewHolders.put(attachClass, viewHolderClass);
    }

    public static synchronized void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolderClass) {
        tipMsgViewHolder = viewHolderClass;
    }

    /** Tips: the tip holder; custom messages: the holder of the attachment's class or a superclass; else text. */
    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return tipMsgViewHolder != null ? tipMsgViewHolder : MsgViewHolderText.class;
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            for (Class<?> type = attachment.getClass(); type != null; type = type.getSuperclass()) {
                Class<? extends MsgViewHolderBase> viewHolder = viewHolders.get(type);
                if (viewHolder != null) {
                    return viewHolder;
                }
            }
        }
        return MsgViewHolderText.class;
    }
}
