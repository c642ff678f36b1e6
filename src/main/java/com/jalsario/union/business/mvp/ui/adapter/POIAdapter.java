/*
 * Lists location search results with title and address, and shows a check on the row whose adapter
 * position equals selectedIndex.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsario.union.business.R;

import java.util.ArrayList;

/**
 * 位置选择列表
 */

public class POIAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    private PoiItem selectedPoi;
    /**
     * Defaults to 0, so the first row is checked until another index is set.
     */
    private int selectedIndex = 0;

    public POIAdapter() {
        super(R.layout.item_location_poi);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.txt_name, item.getTitle());
        helper.setText(R.id.txt_address, item.getSnippet());

        helper.setVisible(R.id.img_check, selectedIndex == helper.getAdapterPosition());
    }

    public void clearSelection() {
        this.selectedPoi = null;
        // Puts the check back on the first position and empties the list.
        this.selectedIndex = 0;

        setNewData(new ArrayList<>());
    }

    public PoiItem getSelectedPoi() {
        return selectedPoi;
    }

    /**
     * Only stores the index; rows show the new check when they are next bound.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
