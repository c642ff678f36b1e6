/*
 * Shows exactly one entry for the platform profit. It is either an add item of type 0, or a profit
 * item of type 1 showing the value with a percent sign and a delete button. showProfit and
 * resetToAddItem replace the whole list to switch between the two, and taps go to the optional
 * listener.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.NearbyStorePlatformProfitItem;

import java.util.Collections;

/**
 * 小店设置平台利润
 */

public class NearbyStorePlatformProfitAdapter extends BaseMultiItemQuickAdapter<NearbyStorePlatformProfitItem, BaseViewHolder> {

    private NearbyStorePlatformProfitAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {

        void onProfitClicked(long profit);

        void onAddClicked();

        /**
         * The adapter does not change its own data on delete; the list changes only through
         * showProfit or resetToAddItem.
         */
        void onDeleteClicked();
    }

    public NearbyStorePlatformProfitAdapter() {
        // 类型 0: 添加项, 1: 利润项
        super(Collections.singletonList(new NearbyStorePlatformProfitItem(0)));

        addItemType(0, R.layout.item_nearby_store_discount_add);
        addItemType(1, R.layout.item_nearby_store_discount);

        // Whole-row taps and delete-button taps arrive through separate callbacks.
        setOnItemClickListener(this::onItemClick);
        setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener == null) {
            return;
        }

        // A type 1 item reports its stored profit, e.g. a row shown as "5 %" reports 5; any other
        // type counts as the add item.
        NearbyStorePlatformProfitItem item = (NearbyStorePlatformProfitItem) adapter.getItem(position);
        if (item.getItemType() == 1) {
            listener.onProfitClicked(item.getProfit());
        } else { // 添加项
            listener.onAddClicked();
        }
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener == null) {
            return;
        }

        // The delete view is the only child registered as clickable, which happens in bindItem.
        if (view.getId() == R.id.img_delete) { // 删除事件
            listener.onDeleteClicked();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyStorePlatformProfitItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, NearbyStorePlatformProfitItem item) {
        // The add item needs nothing beyond its layout, so only type 1 is bound.
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.img_delete);

                helper.setText(R.id.txt_value, String.valueOf(item.getProfit()));
                helper.setText(R.id.txt_unit, "%");
                break;
        }
    }

    /**
     * 显示平台利润
     * @param profit 平台利润
     */
    public void showProfit(long profit) {
        NearbyStorePlatformProfitItem item = new NearbyStorePlatformProfitItem(1);
        item.setProfit(profit);
        setNewData(Collections.singletonList(item));
    }

    /**
     * 重置为添加的状态
     */
    public void resetToAddItem() {
        setNewData(Collections.singletonList(new NearbyStorePlatformProfitItem(0)));
    }

    public void setListener(NearbyStorePlatformProfitAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
