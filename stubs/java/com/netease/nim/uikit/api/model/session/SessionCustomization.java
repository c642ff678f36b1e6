/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/** Customizes a chat screen; passed to it in its Intent, so Serializable. */
public class SessionCustomization implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Extra actions of the input panel's "+" board. */
    public ArrayList<BaseAction> actions;

    /** Whether the input panel offers stickers. */
    public boolean withSticker;

    /** The chat screen's activity results. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** Asked before each send; false keeps the message back. */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    /** The attachment of a sticker message for a picked sticker. */
    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
