/*
 * Configures the NIM UI kit's chat behaviour and opens chat screens. init registers the custom
 * attachment parser, the sticker and tip view holders, the click listener, the forward and revoke
 * filters and the revoke observer. It then installs the shared one-to-one and recent-contact
 * customizations. startSession and startSessionWithMessage open a chat, using a separate
 * customization when the target is the signed-in account. Both customizations route outgoing
 * messages through the same local anti-spam check.
 */
package com.jalsario.union.business.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalsario.union.business.chat.extension.CustomAttachParser;
import com.jalsario.union.business.chat.extension.StickerAttachment;
import com.jalsario.union.business.chat.viewholder.MsgViewHolderSticker;
import com.jalsario.union.business.chat.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.util.ArrayList;

public class SessionHelper {

    /**
     * Lazily created on first use and then reused for every ordinary one-to-one chat.
     */
    private static SessionCustomization commonP2PCustomization;

    /**
     * Customization used only for chats with the signed-in account itself.
     */
    private static SessionCustomization selfCustomization;

    private static RecentCustomization recentCustomization;

    /**
     * Call once before opening any chat, so the parser and customizations are in place when
     * messages are shown or sent.
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        registerSessionListener();
        // 注册消息转发过滤器
        registerForwardFilter();
        // 注册消息撤回过滤器
        registerRevokeFilter();
        // 监听消息撤回
        observeRevokeMessage();

        // The getters build the customizations on first call, so these objects are the same
        // instances used afterwards.
        NimUIKit.setCommonP2PSessionCustomization(getCommonP2PCustomization());
        NimUIKit.setRecentCustomization(getRecentCustomization());
    }

    /**
     * 启动聊天
     * @param context
     * @param account
     */
    public static void startSession(final Context context, final String account) {
        startSessionWithMessage(context,account,null);
    }

    /**
     * 启动聊天
     * @param context
     * @param account
     * @param message
     */
    public static void startSessionWithMessage(final Context context, final String account, final IMMessage message){
        // Compares the signed-in account with the target. Only a chat with oneself takes the
        // startChatting path with the self customization.
        if (!NimUIKit.getAccount().equals(account)){
            NimUIKit.startP2PSession(context,account,message);
        }
        else {
            // 与自己的会话使用单独的定制
            NimUIKit.startChatting(context,account, SessionTypeEnum.P2P,getSelfCustomization(),message);
        }
    }

    /**
     * The check-then-create pattern builds the object once; later calls return the cached
     * instance.
     */
    private static SessionCustomization getCommonP2PCustomization() {
        if (commonP2PCustomization == null) {

            commonP2PCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    // Only delegates to the base behaviour, adding no result handling for ordinary
                    // chats.
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // check 消息是否可以发送。
                    return checkAntiSpam(message);
                }
                // 定制贴图消息
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }
            };

            // 加号面板不提供额外操作
            // An empty list rather than null, so the panel has nothing extra to show.
            commonP2PCustomization.actions = new ArrayList<>();
            // Enables the sticker panel, whose picks are turned into StickerAttachment by
            // createStickerAttachment.
            commonP2PCustomization.withSticker = true;
        }

        return commonP2PCustomization;
    }

    private static SessionCustomization getSelfCustomization(){
        if (selfCustomization == null) {

            selfCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    // Reacts only to request code 4 with an OK result. The activity finishes when
                    // the reason is the create value and the data extra is non-empty; any other
                    // case leaves the screen open.
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                        String reason = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (reason == null) {
                            return;
                        }
                        if (reason.equals("RESULT_EXTRA_REASON_CREATE")) {
                            // 远程新创建
                            String msgJson = data.getStringExtra("RESULET_EXTRA_DATA");
                            if (TextUtils.isEmpty(msgJson)) {
                                return;
                            }
                            activity.finish();
                        }
                    }
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // check 消息是否可以发送。
                    return checkAntiSpam(message);
                }

                // 定制贴图消息
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }
            };
        }
        return selfCustomization;
    }

    private static boolean checkAntiSpam(IMMessage message) {

        // Local check against the SDK word list; "**" is passed as the replacement for matched
        // words.
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");

        // A null result is treated as operator 0, which falls to default and allows sending
        // unchanged.
        int operator = result == null ? 0 : result.getOperator();
        switch (operator) {
            case 1:
                // 替换敏感词后发送
                message.setContent(result.getContent());
                return true;
            case 2:
                // 禁止发送
                return false;
            case 3:
                // 标记后发送
                message.setClientAntiSpam(true);
                return true;
            default:
                return true;
        }
    }

    private static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null){
            // Overrides the digest only to call the default, so recent-contact previews use the
            // stock text.
            recentCustomization = new DefaultRecentCustomization(){
                @Override
                public String getDefaultDigest(final RecentContact recent) {
                    return super.getDefaultDigest(recent);
                }
            };
        }
        return recentCustomization;
    }

    private static void registerViewHolders() {
        // Ties StickerAttachment to its view holder, so messages parsed as stickers render with
        // MsgViewHolderSticker.
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);

        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    private static void registerSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // Incoming robot messages sent by the robot return early. Every other avatar click
                // also ends with no action in this listener.
                if (message.getMsgType() == MsgTypeEnum.robot && message.getDirect() == MsgDirectionEnum.In) {
                    RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                    if (attachment.isRobotSend()) {
                        // 排除机器人发送消息
                        return;
                    }
                }
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }
        });
    }

    /**
     * 过滤掉转发不能转发的消息
     */
    private static void registerForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Incoming messages whose attachment is still transferring or failed to download
                // are kept out of forwarding.
                if (message.getDirect() == MsgDirectionEnum.In &&
                        (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                }
                // 自定义消息被过滤
                if (message.getAttachment() != null) {
                    return true;
                }
                // 针对机器人首条消息
                if (message.getMsgType() == MsgTypeEnum.robot
                        && message.getAttachment() != null
                        && ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 过滤掉不能撤回的消息
     */
    private static void registerRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // 自定义消息被过滤
                if (message.getAttachment() != null) {
                    return true;
                }
                // A message whose session id is the signed-in account belongs to the self chat, so
                // it cannot be revoked.
                if (NimUIKit.getAccount().equals(message.getSessionId())) {
                    return true;
                }
                return false;
            }
        });
    }

    // 监听撤回消息
    private static void observeRevokeMessage() {
        // Passing true registers the UI kit's revoke observer for the life of the process.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }
}
