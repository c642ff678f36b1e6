/* Stand-in for NetEase IM UIKit 5.x (com.netease.nim.uikit; NetEase ships it as source, absent here): in-process, only the members this app calls (plus what they need). */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Text messages; also tips while no tip view holder is registered, and custom messages with none. */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyText;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        bodyText = new TextView(context);
        contentContainer.addView(bodyText);
    }

    @Override
    protected void bindContentView() {
        MsgTypeEnum type = message.getMsgType();
        boolean tip = type == MsgTypeEnum.tip;
        bodyText.setTextSize(tip ? 12 : 16);
        bodyText.setTextColor(tip ? Color.GRAY : Color.BLACK);
        bodyText.setText(type == MsgTypeEnum.text || tip ? message.getContent() : "[未知消息]");
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip;
    }
}
