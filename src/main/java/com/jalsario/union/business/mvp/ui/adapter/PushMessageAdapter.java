/*
 * Binds push notification entries to three row layouts and sends taps to other screens. Each item
 * is a RepPushMessage, and its item type picks the layout: 1 is a shop review notice, 2 is a
 * received payment, and 3 and 4 are coin conversions that share one layout. bindMessage fills each
 * row from the nested record that matches the type. The two click handlers read the same item and
 * type to choose an ARouter path, with the constructor's Activity as the navigation context.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.base.util.DateUtil;
import com.jalsario.base.util.JalsarioUtil;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.RepGoldConver;
import com.jalsario.union.business.mvp.model.entity.RepNearbyShopCheckInform;
import com.jalsario.union.business.mvp.model.entity.RepNearbyShopProceedsMessage;
import com.jalsario.union.business.mvp.model.entity.RepPushMessage;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class PushMessageAdapter extends BaseMultiItemQuickAdapter {

    public PushMessageAdapter(@NonNull Activity activity) {
        // Each type registered below must match a value that RepPushMessage.getItemType returns,
        // because the multi-item base adapter looks up the row layout by that type.
        super(null);
        addItemType(1, R.layout.item_notice_store);
        addItemType(2, R.layout.item_notice_receivable);
        addItemType(3, R.layout.item_notice_coin_conversion);
        addItemType(4, R.layout.item_notice_coin_conversion);

        // Both listeners capture the Activity from the constructor, so the adapter keeps a
        // reference to it for as long as the listeners exist.
        setOnItemClickListener((adapter, view, position) ->
                handleItemClick(activity, adapter, view, position));

        setOnItemChildClickListener((adapter, view, position) ->
                handleChildClick(activity, adapter, view, position));
    }

    /** 条目点击处理 */
    private void handleItemClick(@NonNull Activity activity, BaseQuickAdapter adapter, View view, int position) {
        // Items are cast without a check, so every entry must be a RepPushMessage. A whole-row tap
        // on a type 1 row does nothing, because its action is handled as a child click.
        RepPushMessage repPushMessage = (RepPushMessage) getItem(position);
        int itemType = repPushMessage.getItemType();
        if (itemType == 2) {
            // 详情
            RepNearbyShopProceedsMessage proceedsMessage = repPushMessage.getRepNearbyShopProceedsMessage();
            // Opens bill detail keyed by the payment's order number, the same value shown in the
            // row's deal_no field.
            ARouter.getInstance()
                    .build("/wallet/bill/detail")
                    .withString("ORDER_NO", proceedsMessage.getOrderNo())
                    .navigation(activity);
        }
        else if (itemType == 3 || itemType == 4) {
            ARouter.getInstance()
                    .build("/coin/history")
                    .navigation(activity);
        }
    }

    /** 条目子视图点击处理 */
    private void handleChildClick(@NonNull Activity activity, BaseQuickAdapter adapter, View view, int position) {
        // Child clicks arrive only for views registered with addOnClickListener in bindMessage,
        // and that happens only for more_deal in type 1 rows.
        int id = view.getId();
        // 处理条目细节
        RepPushMessage repPushMessage = (RepPushMessage) getItem(position);
        if (repPushMessage.getItemType() == 1) {
            RepNearbyShopCheckInform checkInform = repPushMessage.getRepNearbyShopCheckInform();
            if (id == R.id.more_deal) {
                // Status 2 means the review was rejected, so the link opens shop settings for
                // resubmission. Any other status opens product upload. Both routes pass the nearby
                // shop id under ID. The same status test picks the link text in bindMessage, so
                // the two must change together.
                if (checkInform.getStatus() == 2) {
                    // 审核不通过
                    ARouter
                            .getInstance()
                            .build("/nearby_store/setting")
                            .withLong("ID", checkInform.getNearbyShopId())
                            .navigation(activity);
                } else {
                    // 上传商品
                    ARouter
                            .getInstance()
                            .build("/nearby_store/commodity")
                            .withLong("ID", checkInform.getNearbyShopId())
                            .navigation(activity);
                }
            }
        }
    }

    /** 组装消息内容 */
    @Override
    protected void convert(BaseViewHolder helper, Object model) {
        bindMessage(helper, (RepPushMessage) model);
    }

    protected void bindMessage(BaseViewHolder helper, RepPushMessage model) {
        int itemViewType = model.getItemType();
        // 处理审核通知
        if (itemViewType == 1) {
            RepNearbyShopCheckInform checkInform = model.getRepNearbyShopCheckInform();
            helper.setText(R.id.notice_name, model.getTitle());
            helper.setText(R.id.notice_time, TimeUtil.getTimeShowString(model.getInsertDate(), true));
            helper.setText(R.id.content, checkInform.getMemo());

            helper.setText(R.id.more_deal, checkInform.getStatus() == 2 ? "重新提交审核>>" : "点击上传产品>>");
            // Registers more_deal so its taps go to handleChildClick instead of the whole-row
            // listener.
            helper.addOnClickListener(R.id.more_deal);
        }

        // 处理收款消息
        if (itemViewType == 2) {
            RepNearbyShopProceedsMessage proceedsMessage = model.getRepNearbyShopProceedsMessage();
            String payAccount = proceedsMessage.getPayAccount();
            helper.setText(R.id.title_time, TimeUtil.getTimeShowString(proceedsMessage.getProceedsDate(), true));
            helper.setText(R.id.title, model.getTitle());
            helper.setText(R.id.time, TimeUtil.getTimeShowString(proceedsMessage.getProceedsDate(), true));
            helper.setText(R.id.receivables_money, new PriceBuilder().setYuanFormat("¥%s").setAmount(proceedsMessage.getMoney()).build());
            // Only status 0 is shown as a failure; every other value is shown as a success.
            helper.setText(R.id.pay_state, proceedsMessage.getStatus() == 0 ? "交易失败" : "交易成功");
            helper.setText(R.id.store_name, proceedsMessage.getNearbyShopName());
            helper.setText(R.id.deal_no, proceedsMessage.getOrderNo());
            // A null or empty payer account is shown as a guest label instead of being passed to
            // formatAccount.
            helper.setText(R.id.deal_account, TextUtils.isEmpty(payAccount) ? "游客" : JalsarioUtil.formatAccount(payAccount));
        }
        else if (itemViewType == 3 || itemViewType == 4) {
            // 处理 币转化
            RepGoldConver goldConver = model.getRepGoldConver();
            // Type 3 is a successful conversion and type 4 is a failed one.
            boolean isConverted = (itemViewType == 3);
            String sStatus = (isConverted ? "转换成功" : "转换失败");
            // The relative time comes from the update date and fills both the header tag and the
            // row time. The full timestamps below show the insert and update dates.
            String sTime = TimeUtil.getTimeShowString(goldConver.getUpdateDate(), true);
            String sInsertDateTime = DateUtil.format("yyyy-MM-dd HH:mm:ss", goldConver.getInsertDate());
            String sUpdateDateTime = DateUtil.format("yyyy-MM-dd HH:mm:ss", goldConver.getUpdateDate());

            helper.setText(R.id.txt_datetime_tag, sTime);
            helper.setText(R.id.txt_title, sStatus);
            helper.setText(R.id.txt_datetime, sTime);
            helper.setText(R.id.txt_coin_quantity, new PriceBuilder().setYuanFormat("%s").setAmount(goldConver.getMoney()).build());
            helper.setText(R.id.txt_insert_datetime, sInsertDateTime);
            // setGone takes a visibility flag, so the arrival-time row shows only for type 3. A
            // failed conversion hides the row, though its text is still set.
            helper.setGone(R.id.l_arrived_datetime, isConverted);
            helper.setText(R.id.txt_arrived_datetime, sUpdateDateTime);
            helper.setText(R.id.txt_remark, goldConver.getMemo());
        }
    }
}
