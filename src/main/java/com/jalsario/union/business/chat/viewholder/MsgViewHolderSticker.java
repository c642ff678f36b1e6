/*
 * Message-list row for sticker messages. The base holder's hooks supply the layout id, look up one
 * label and fill it with a fixed bracketed prefix plus the attachment's chartlet value, drawn
 * without a bubble.
 */
package com.jalsario.union.business.chat.viewholder;

import android.widget.TextView;

import com.jalsario.union.business.R;
import com.jalsario.union.business.chat.extension.StickerAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Sticker messages. The app ships no sticker images, so the row shows the sticker's name.
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {

    private TextView stickerName;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    protected void inflateContentView() {
        // bindContentView writes to this label, so this lookup must run first or binding throws
        // NullPointerException.
        stickerName = findViewById(R.id.message_item_sticker_name);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes the message carries a StickerAttachment; any other attachment type
        // throws ClassCastException, and a null getChartlet() shows as the text null.
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        stickerName.setText("[贴图] " + attachment.getChartlet());
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
