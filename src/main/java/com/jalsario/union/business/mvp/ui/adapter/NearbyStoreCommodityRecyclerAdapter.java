/*
 * Lists a store's commodities with image, name, inventory and price, and adds a selection mode and
 * a per-row action popup. In edit mode a tap toggles a row's checkbox. The selection is tracked in
 * selectedItems plus an allSelected flag, and setAllSelected and setEditMode reset both. Outside
 * edit mode, row taps and popup choices go to the Listener. updateItem and removeItems match rows
 * by goods id, and getSelectedItems trims the selection to rows still in the data.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.Commodity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

public class NearbyStoreCommodityRecyclerAdapter
    extends BaseQuickAdapter<Commodity, BaseViewHolder> {

  /**
   * Can still hold rows that were later removed from the data or replaced in it. getSelectedItems
   * filters those out.
   */
  private ArrayList<Commodity> selectedItems = new ArrayList<>();
  private boolean editMode = false;
  /**
   * While true, every row is drawn ticked even if it is not in selectedItems. Unticking any row
   * clears it.
   */
  private boolean allSelected = false;
  private PopupMenuView popupMenu;

  private AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(BaseApplication.instance);
  private ImageLoader imageLoader = appComponent.imageLoader();

  public NearbyStoreCommodityRecyclerAdapter() {
    super(R.layout.item_nearby_store_commodity);

    setOnItemClickListener(this::handleItemClick);
    setOnItemChildClickListener(this::handleItemChildClick);
  }

  //==============================================================================================
  // binding entities
  //==============================================================================================

  private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
    final Commodity item = (Commodity) adapter.getItem(position);

    // Tapping a ticked row removes it and drops select-all. Tapping an unticked row adds it. The
    // listener receives the new checked state.
    if (editMode) {
      boolean removed = selectedItems.remove(item);

      if (removed) {
        allSelected = false;
      } else {
        selectedItems.add(item);
      }

      // Only this row is rebound. After setAllSelected(true) every row is also in selectedItems,
      // so the other rows stay ticked when allSelected drops.
      notifyItemChanged(position);

      if (listener != null) {
        listener.onItemCheck(position, item, !removed);
      }
    } else {
      if (listener != null) {
        listener.onItemClick(position, item);
      }
    }
  }

  private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The more button is the only child view registered for clicks, so any child click opens the
    // popup anchored to it.
    showPopupMenu(position, (Commodity) adapter.getItem(position), view);
  }

  @Override protected void convert(BaseViewHolder helper, Commodity item) {
    bindCommodity(helper, item);
  }

  protected void bindCommodity(BaseViewHolder holder, Commodity entity) {
    CheckBox cb = holder.getView(R.id.cb);
    cb.setVisibility(editMode ? View.VISIBLE : View.GONE);
    cb.setChecked(allSelected || selectedItems.contains(entity));

    ImageView imgAvatar = holder.getView(R.id.img_avatar);

    final List<String> image_urls = entity.getGoodsImages();
    // Only the first image URL is used. A null or empty list, or an empty URL, clears the image so
    // a recycled view does not keep another row's picture.
    final String url = (image_urls == null || image_urls.isEmpty()) ? null : image_urls.get(0);
    if (TextUtils.isEmpty(url)) {
      imgAvatar.setImageDrawable(null);
    } else {
      imageLoader.loadImage(mContext, AppImageConfig.create(imgAvatar, url));
    }

    holder.setText(R.id.txt_title, entity.getName());
    holder.setText(R.id.txt_inventory,
        String.format(Locale.getDefault(), "库存: %d", entity.getInventory()));
    holder.setText(R.id.txt_price, new PriceBuilder()
        .setYuanFormat("价格:￥%s")
        .setAmount(entity.getPrice())
        .build());

    holder.addOnClickListener(R.id.img_more);
    // Hidden in edit mode, so the popup cannot be opened while rows are being selected.
    holder.setVisible(R.id.img_more, !editMode);
  }

  public void setEditMode(boolean editMode) {
    // Leaving edit mode clears the selection and select-all. All rows are rebound only when the
    // value actually changes.
    if (this.editMode != editMode) {
      this.editMode = editMode;
      if (!editMode) {
        allSelected = false;
        selectedItems.clear();
      }
      notifyDataSetChanged();
    }
  }

  //==============================================================================================
  // CallBacks
  //==============================================================================================

  private NearbyStoreCommodityRecyclerAdapter.Listener listener;

  /**
   * Receives row taps, checkbox toggles and the four popup actions, each with the row's adapter
   * position and its commodity.
   */
  public interface Listener {
    void onItemClick(int position, @NonNull Commodity entity);

    void onItemCheck(int position, @NonNull Commodity entity, boolean isChecked);

    void onEdit(int position, @NonNull Commodity entity);

    void onPutUp(int position, @NonNull Commodity entity);

    void onPutDown(int position, @NonNull Commodity entity);

    void onDelete(int position, @NonNull Commodity entity);
  }

  public void setListener(
      NearbyStoreCommodityRecyclerAdapter.Listener listener) {
    // Optional. Without a listener, taps still update the selection but notify no one, and popup
    // choices only close the popup.
    this.listener = listener;
  }

  public boolean isAllSelected() {
    return allSelected;
  }

  public void setAllSelected(boolean allSelected) {
    this.allSelected = allSelected;

    if (allSelected) {
      // Selecting all copies the current data into selectedItems, so single rows can later be
      // unticked one at a time. Deselecting empties the selection.
      selectedItems = new ArrayList<>(getData());
    } else {
      selectedItems.clear();
    }

    notifyDataSetChanged();
  }

  public ArrayList<Commodity> getSelectedItems() {
    // Returns a copy of the ticked rows that the list still shows, so changing it does not affect
    // the adapter's selection.
    ArrayList<Commodity> items = new ArrayList<>(selectedItems);
    items.retainAll(getData());
    return items;
  }

  //==============================================================================================
  // menus
  //==============================================================================================

  private void showPopupMenu(int position, @NonNull Commodity entity, @NonNull View anchor) {
    // The popup is built once and reused for every row; its options follow each row's status.
    if (popupMenu == null) {
      // Set up with a fixed layout, animation, black background and left-side placement. Later
      // calls only swap its items and its click handler.
      popupMenu = new PopupMenuView(mContext, R.layout.menu_nearby_store_commodity_item);
      popupMenu.setAnimationStyle(R.style.PopupFromRightAnimation);
      popupMenu.getPopLayout().setBackgroundColor(Color.BLACK);
      popupMenu.setSites(PopupMenuView.SITE_LEFT);
    }
    popupMenu.setMenuItems(buildMenuOptions(entity.getStatus()));

    // The click handler is replaced on each show, so a choice is reported for the row this popup
    // was opened from.
    popupMenu.setOnMenuClickListener((index, menu) ->
        onMenuItemSelected(position, entity, index, menu));

    popupMenu.show(anchor);
  }

  private boolean onMenuItemSelected(int position, @NonNull Commodity entity, int index,
      OptionMenu menu) {
    if (listener != null) {
      switch (menu.getId()) {
        case R.id.edit:
          listener.onEdit(position, entity);
          break;
        case R.id.put_up:
          listener.onPutUp(position, entity);
          break;
        case R.id.put_down:
          listener.onPutDown(position, entity);
          break;
        case R.id.delete:
          listener.onDelete(position, entity);
          break;
      }
    }

    // The popup closes after any choice, even for an id not handled above or when there is no
    // listener.
    popupMenu.dismiss();

    return true;
  }

  /**
   * Builds the popup menu options for the given commodity status.
   */
  private List<OptionMenu> buildMenuOptions(int status) {
    List<OptionMenu> options = new ArrayList<>();

    // Status 0 gives edit, put up and delete, in that order. Status 1 gives only put down. Any
    // other status gives an empty menu.
    if (status == 0) {
      options.add(createMenuOption(R.id.edit, "编辑", R.drawable.ico_merchant_shop_edit));
      options.add(createMenuOption(R.id.put_up, "上架", R.drawable.ico_merchant_shop_up));
    }

    if (status == 1) {
      options.add(createMenuOption(R.id.put_down, "下架", R.drawable.ico_merchant_shop_down));
    }

    if (status == 0) {
      options.add(createMenuOption(R.id.delete, "删除", R.drawable.ico_merchant_shop_delete));
    }

    return options;
  }

  private OptionMenu createMenuOption(int id, @NonNull String text,
      @DrawableRes int id_drawable) {
    final Resources res = mContext.getResources();
    final Drawable drawable = res.getDrawable(id_drawable);
    OptionMenu menu = new OptionMenu(text);
    menu.setId(id);
    menu.setDrawableLeft(drawable);
    return menu;
  }

  public void updateItem(@Nullable Commodity update) {

    final List<Commodity> data = getData();
    // A null update or an empty list does nothing. Otherwise only the first row with an equal
    // goods id is replaced, and an update with no matching id is dropped.
    if (update == null || data.isEmpty()) {
      return;
    }

    for (int i = 0; i < data.size(); i++) {
      if (ObjectsCompat.equals(data.get(i).getGoodsId(), update.getGoodsId())) {
        setData(i, update);
        break;
      }
    }
  }

  public void removeItems(@Nullable List<Commodity> removes) {
    if (removes == null || removes.isEmpty()) {
      return;
    }

    List<Commodity> matches = new ArrayList<>();

    // Matches are collected first and removed after the loop, so the data list is not changed
    // while it is being walked. The inner break adds each row at most once.
    for (Commodity item : getData()) {
      for (Commodity remove : removes) {
        if (ObjectsCompat.equals(item.getGoodsId(), remove.getGoodsId())) {
          matches.add(item);
          break;
        }
      }
    }

    if (!matches.isEmpty()) {
      // Removal goes straight to the backing list, so the whole list is rebound afterwards.
      // selectedItems is left as it is, and getSelectedItems drops the removed rows.
      getData().removeAll(matches);
      notifyDataSetChanged();
    }
  }
}
