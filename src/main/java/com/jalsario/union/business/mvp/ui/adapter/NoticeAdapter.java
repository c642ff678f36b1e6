/*
 * Binds each Notice to one item_notice row: BaseQuickAdapter inflates the layout passed to super
 * and calls convert per row. The icon is a drawable resource id taken from item.image, and the
 * time is formatted by TimeUtil.getTimeShowString.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.Notice;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

/**
 * Rows of the notice summary: icon, title, the latest text and its time.
 */
public class NoticeAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        helper.setImageResource(R.id.img_notice_icon, item.image);
        helper.setText(R.id.txt_notice_title, item.title);
        helper.setText(R.id.txt_notice_message, item.message);
        helper.setText(R.id.txt_notice_time, TimeUtil.getTimeShowString(item.time, true));
    }
}
