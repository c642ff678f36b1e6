/*
 * Shows a single discount slot. It is either an add entry (type 0) or the current discount value
 * with a delete button (type 1). showDiscount and showAddItem replace the whole data with one
 * entry of the chosen type. Taps on the entry or on its delete button become the three listener
 * callbacks.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.NearbyStoreDiscountItem;

import java.math.BigDecimal;
import java.util.Collections;

public class NearbyStoreDiscountAdapter
    extends BaseMultiItemQuickAdapter<NearbyStoreDiscountItem, BaseViewHolder> {

  private NearbyStoreDiscountAdapter.OnItemClickListener listener;

  // item type 0: "add" entry, item type 1: discount value entry
  public NearbyStoreDiscountAdapter() {
    // Starts with the add entry, so the slot offers adding before any discount is shown.
    super(Collections.singletonList(new NearbyStoreDiscountItem(0)));

    addItemType(0, R.layout.item_nearby_store_discount_add);
    addItemType(1, R.layout.item_nearby_store_discount);

    setOnItemClickListener(this::handleItemClick);
    setOnItemChildClickListener(this::handleItemChildClick);
  }

  //==============================================================================================
  // binding entities
  //==============================================================================================

  private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (listener == null) {
      return;
    }

    // Type 1 reports its stored discount value. Every other type is treated as the add entry.
    final NearbyStoreDiscountItem item = (NearbyStoreDiscountItem) adapter.getItem(position);

    if (item.getItemType() == 1) {
      listener.onDiscountClick(item.getDiscount());
    } else {
      listener.onAddClick();
    }
  }

  private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (listener == null) {
      return;
    }

    // Only the discount entry registers its delete button, so onDelete comes from a type 1 row. No
    // position is passed because the slot holds one entry.
    if (view.getId() == R.id.img_delete) {
      listener.onDelete();
    }
  }

  @Override protected void convert(BaseViewHolder helper, NearbyStoreDiscountItem item) {
    bindItem(helper, item);
  }

  protected void bindItem(BaseViewHolder holder, NearbyStoreDiscountItem entity) {
    // Nothing is bound for the add entry.
    if (holder.getItemViewType() == 1) {
      // The stored value is divided by ten to one decimal place, so 85 shows as 8.5 and 90 as 9.0,
      // followed by the unit text.
      final String text = new BigDecimal(entity.getDiscount()).divide(new BigDecimal(10),
          1, BigDecimal.ROUND_UP).toPlainString();
      holder.addOnClickListener(R.id.img_delete);
      holder.setText(R.id.txt_value, text);
      holder.setText(R.id.txt_unit, "折");
    }
  }

  public void showDiscount(long discount) {
    final NearbyStoreDiscountItem item = new NearbyStoreDiscountItem(1);
    item.setDiscount(discount);
    // Both show methods replace the data with a one-element list, keeping the slot to a single
    // entry.
    setNewData(Collections.singletonList(item));
  }

  public void showAddItem() {
    setNewData(Collections.singletonList(
        new NearbyStoreDiscountItem(0))
    );
  }

  //==============================================================================================
  // CallBacks
  //==============================================================================================

  public void setListener(NearbyStoreDiscountAdapter.OnItemClickListener listener) {
    // With a null listener, every tap and delete click does nothing.
    this.listener = listener;
  }

  public interface OnItemClickListener {
    void onDelete();

    void onDiscountClick(long discount);

    void onAddClick();
  }
}
