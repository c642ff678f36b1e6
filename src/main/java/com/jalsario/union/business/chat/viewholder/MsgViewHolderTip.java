/*
 * Message-list row that shows a message's text content in a single label, asking the base holder
 * for a middle placement and no bubble.
 */
package com.jalsario.union.business.chat.viewholder;

import android.widget.TextView;

import com.jalsario.union.business.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Local tip messages (a message that could not be sent, a revoked message): a centred grey line.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView tipLabel;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        // Must run before bindContentView, which writes to this label.
        tipLabel = findViewById(R.id.message_item_tip_label);
    }

    @Override
    protected void bindContentView() {
        // Shows the content as is; a null content leaves the label empty, since TextView treats
        // null as empty text.
        tipLabel.setText(message.getContent());
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
