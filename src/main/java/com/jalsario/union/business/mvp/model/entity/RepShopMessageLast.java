/*
 * Holds the latest capital and shop message texts with their times, and turns them into Notice
 * rows for display.
 */
package com.jalsario.union.business.mvp.model.entity;

import android.text.TextUtils;

import com.jalsario.union.business.R;

import java.util.ArrayList;
import java.util.List;

public class RepShopMessageLast {
    public String proceeds;//资金 text
    public long proceedsDate;//资金时间
    public String shopMessage;//门店 text
    public long shopMessageDate;//门店时间

    /**
     * Adds a row only for non-empty text, capital first and then shop. With proceeds set and
     * shopMessage empty, the list holds one capital notice. With neither set, the result is an
     * empty list, never null.
     */
    public List<Notice> buildList(){
        List<Notice> list = new ArrayList<>();
        if (!TextUtils.isEmpty(proceeds)) {
            list.add(new Notice("资金消息", R.drawable.ico_merchant_message_collect, proceeds,proceedsDate,Notice.CAPITAL_NOTICE_TYPE));
        }
        if (!TextUtils.isEmpty(shopMessage)) {
            list.add(new Notice("门店消息", R.drawable.ico_merchant_message_shop, shopMessage,shopMessageDate,Notice.STORE_NOTICE_TYPE));
        }
        return list;
    }

}
