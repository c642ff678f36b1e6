/*
 * Shows three fixed rows: a sample license picture, then two action rows for taking a photo and
 * for choosing from the album. The rows are the three method references themselves. Each one acts
 * as a MultiItemEntity whose getItemType returns 0, 1 or 2, and that type picks both the layout
 * and what bindEntity fills in.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalsario.union.business.R;

import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public class BusinessLicenseDialogRecyclerAdapter extends
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  public BusinessLicenseDialogRecyclerAdapter() {
    super(Arrays.asList(BusinessLicenseDialogRecyclerAdapter::getPictureType,
        BusinessLicenseDialogRecyclerAdapter::getTakePhotoType,
        BusinessLicenseDialogRecyclerAdapter::getAlbumType)
    );

    addItemType(0, R.layout.item_business_license_picture);
    // Types 1 and 2 share one layout and differ only in the title text that bindEntity sets.
    addItemType(1, R.layout.item_business_license_action);
    addItemType(2, R.layout.item_business_license_action);
  }

  private static int getAlbumType() {
    return 2;
  }

  private static int getTakePhotoType() {
    return 1;
  }

  private static int getPictureType() {
    return 0;
  }

  @Override protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    bindEntity(helper, item);
  }

  protected void bindEntity(BaseViewHolder holder, MultiItemEntity entity) {
    if (entity.getItemType() == 0) {
      holder.setImageResource(R.id.img, R.drawable.sample_business_license);
    } else if (entity.getItemType() == 1) {
      holder.setText(R.id.txt_title, "拍照");
    } else if (entity.getItemType() == 2) {
      holder.setText(R.id.txt_title, "从相册选取");
    }
  }
}
