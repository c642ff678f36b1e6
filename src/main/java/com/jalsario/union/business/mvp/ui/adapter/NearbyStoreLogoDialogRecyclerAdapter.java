/*
 * Offers two entries, taking a photo and picking from the album, as items of types 1 and 2 that
 * share one layout and differ only in the title set by bindEntry.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalsario.union.business.R;

import java.util.Arrays;

/**
 * 小店设置Logo
 */

public class NearbyStoreLogoDialogRecyclerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public NearbyStoreLogoDialogRecyclerAdapter() {
        // Each lambda is a MultiItemEntity whose only method returns the item type, so the data is
        // just the two types in order.
        super(Arrays.asList(
                () -> getCameraItemType(),
                () -> getAlbumItemType()));

        addItemType(getCameraItemType(), R.layout.item_business_license_action);
        addItemType(getAlbumItemType(), R.layout.item_business_license_action);
    }

    private static int getCameraItemType() {
        return 1;
    }

    private static int getAlbumItemType() {
        return 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        bindEntry(helper, item);
    }

    protected void bindEntry(BaseViewHolder helper, MultiItemEntity entity) {
        // The case labels are the values returned by getCameraItemType and getAlbumItemType; any
        // other type leaves the title unset.
        switch (entity.getItemType()) {
            case 1:
                helper.setText(R.id.txt_title, "拍照");
                break;
            case 2:
                helper.setText(R.id.txt_title, "从相册选取");
                break;
        }
    }

}
