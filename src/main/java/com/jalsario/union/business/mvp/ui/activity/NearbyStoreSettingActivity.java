/*
 * Shows one nearby store's settings (logo, name, certification badge, discount summary, business
 * hours, average spend and open switch) and lets the user edit them. initData asks the presenter
 * to load the store for storeId. showNearbyStore caches whatever arrives in the store field, which
 * stays null until the first load and which the click handlers and the switch listener read. Edits
 * never change that cached store: the switch and the average-spend dialog send a clone with one
 * changed field to the presenter, and the other rows open routed screens that carry the store.
 * onStoreUpdated reloads when a change for this store's id is reported.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.collect.Lists;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.jalsario.base.number.NumberPlacesInputFilter;
import com.jalsario.base.number.PriceBuilder;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreSettingComponent;
import com.jalsario.union.business.di.module.NearbyStoreSettingModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.presenter.NearbyStoreSettingPresenter;
import com.suke.widget.SwitchButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 附近门店设置界面
 */
public class NearbyStoreSettingActivity extends BaseActivity<NearbyStoreSettingPresenter> implements NearbyStoreSettingContract.View
{
   /**
    * Id of the store this screen shows; passed to loadStore, and used by onStoreUpdated to ignore
    * updates for other stores.
    */
   long storeId;

   /**
    * Set through NearbyStoreSettingActivity_MembersInjector; loads the store logo into
    * mStoreAvatarImg.
    */
   ImageLoader imageLoader;

   @BindView(R.id.img_store_avatar)
   ImageView mStoreAvatarImg;
   @BindView(R.id.txt_store_name)
   TextView mStoreNameTxt;
   @BindView(R.id.txt_store_auth)
   TextView mStoreAuthTxt;
   @BindView(R.id.txt_discount_setting)
   TextView mDiscountSettingTxt;
   @BindView(R.id.txt_business_hours)
   TextView mBusinessHoursTxt;
   @BindView(R.id.txt_per_capita_consumption)
   TextView mPerCapitaConsumptionTxt;
   @BindView(R.id.sb_opening_status)
   SwitchButton mOpeningStatusSB;

   @Override
   public void setupActivityComponent(@NonNull AppComponent appComponent) {
      DaggerNearbyStoreSettingComponent.builder()
            .appComponent(appComponent)
            .nearbyStoreSettingModule(new NearbyStoreSettingModule(this))
            .build()
            .inject(this);
   }

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.activity_nearby_store_setting;
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      // The listener is attached before the first load, and showNearbyStore later calls
      // setChecked, so the listener has to tell a programmatic sync from a user toggle. It does
      // this by comparing against the cached status.
      mOpeningStatusSB.setOnCheckedChangeListener(new OpeningStatusCheckedChangeListener());
      mPresenter.loadStore(storeId);
   }

   @Override
   public void finishLoading() {
      // Re-renders from the cached store, which edits never change, so a switch the user flipped
      // goes back to the stored status unless a reload has replaced the cache.
      showNearbyStore(store);
   }

   /**
    * Turns a user toggle into a status update: 1 when checked, 0 when not.
    */
   private class OpeningStatusCheckedChangeListener implements SwitchButton.OnCheckedChangeListener
   {
      @Override
      public void onCheckedChanged(SwitchButton view, boolean isChecked) {
         // Before the first load there is nothing to update.
         if(store == null)
            return;
         boolean open = store.getStatus() == 1;
         // When the switch already matches the cached status, no request is sent. For example,
         // setChecked(true) from showNearbyStore for a store with status 1 sends nothing, so
         // rendering cannot start an update loop.
         if(open == isChecked)
            return;
         // A clone is sent so the cached store keeps its old status until a reload replaces it.
         NearbyStore clone = store.clone();
         clone.setStatus(isChecked ? 1 : 0);
         mPresenter.updateStoreStatus(clone);
      }
   }

   /**
    * Last store shown, or null before a load or when a load produced null; the click handlers
    * return early while it is null.
    */
   private NearbyStore store;

   /**
    * Ignores stores with another id. For this store it reloads instead of showing the given
    * object, so the screen shows what loadStore returns.
    */
   public void onStoreUpdated(@NonNull NearbyStore store) {
      if(store.getNearbyShopId() != storeId)
         return;
      mPresenter.loadStore(storeId);
   }

   @Override
   public void showNearbyStore(@Nullable NearbyStore store) {
      // Cached before setChecked below runs, so the switch listener compares against this store's
      // status and not a stale one.
      this.store = store;

      // With no store, the logo falls back to the placeholder drawable instead of loading a URL.
      if(store == null)
         mStoreAvatarImg.setImageResource(R.drawable.load_bg);
      else
         imageLoader.loadImage(this,
               ImageConfigImpl.builder()
                     .placeholder(R.drawable.load_bg)
                     .url(store.getLogoImage())
                     .imageView(mStoreAvatarImg)
                     .build());
      mStoreNameTxt.setText(store == null ? null : store.getNearbyShopName());
      // -1 stands for no store and falls to the default branch, which hides the badge: no
      // background, transparent text and no label.
      int auth = store == null ? -1 : store.getHasAuth();
      switch(auth) {
         case 3: {
            mStoreAuthTxt.setBackgroundResource(R.drawable.btn_cyan_border);
            mStoreAuthTxt.setTextColor(getResources().getColor(R.color.wxb_cyan));
            mStoreAuthTxt.setText("已认证");
         }
         break;
         case 2: {
            mStoreAuthTxt.setBackgroundResource(R.drawable.btn_red_border);
            mStoreAuthTxt.setTextColor(getResources().getColor(R.color.wxb_red));
            mStoreAuthTxt.setText("审核失败");
         }
         break;
         case 1: {
            mStoreAuthTxt.setBackgroundResource(R.drawable.btn_red_border);
            mStoreAuthTxt.setTextColor(getResources().getColor(R.color.wxb_red));
            mStoreAuthTxt.setText("待审核");
         }
         break;
         case 0: {
            mStoreAuthTxt.setBackgroundResource(R.drawable.btn_red_border);
            mStoreAuthTxt.setTextColor(getResources().getColor(R.color.wxb_red));
            mStoreAuthTxt.setText("未认证");
         }
         break;
         default: {
            mStoreAuthTxt.setBackground(null);
            mStoreAuthTxt.setTextColor(Color.TRANSPARENT);
            mStoreAuthTxt.setText(null);
         }
         break;
      }

      StringBuilder builder = new StringBuilder();
      if(store != null && store.getHasOpenDiscounts() == 1) {
         long discount = store == null ? 0 : store.getDiscount();
         // Example: discount 85 gives 85/10f = 8.5, shown as 8.5折. Discount 90 gives 9.0, which
         // stripTrailingZeros turns into 9折. With platformProportion 5 as well, the text becomes
         // 9折, 平台让利比例5%.
         if(discount > 0)
            builder.append(String.format(Locale.getDefault(), "%s折", new BigDecimal(String.valueOf(discount / 10f)).stripTrailingZeros().toPlainString()));

         long platformProportion = store == null ? 0 : store.getPlatformProportion();
         if(platformProportion > 0) {
            if(builder.length() > 0)
                  builder.append(", ");
            builder.append(String.format(Locale.getDefault(), "平台让利比例%d%%", platformProportion));
         }
      }
      // If discounts are off, or both values are zero or negative, the builder stays empty and the
      // row shows 无.
      if(builder.length() == 0)
         builder.append("无");
      mDiscountSettingTxt.setText(builder.toString());

      String businessHours = store == null ? null : store.getBusinessHour();
      mBusinessHoursTxt.setText(TextUtils.isEmpty(businessHours) ? "无" : businessHours);

      // Values of zero or less, including the 0 stored for an empty dialog entry, show 无; any
      // other value is formatted by PriceBuilder with the %s元 pattern.
      long avgConsumption = store == null ? 0 : store.getAvgConsumptionMoney();
      mPerCapitaConsumptionTxt.setText(avgConsumption <= 0 ? "无" : new PriceBuilder().setStripZeros(true).setYuanFormat("%s元").setAmount(avgConsumption).build());

      // If setting the switch fires the listener, the listener returns early, because this value
      // matches the status just cached.
      mOpeningStatusSB.setChecked(store != null && store.getStatus() == 1);

   }

   @OnClick(R.id.l_header)
   void onHeaderClick() {
      // Routes open only after a store has loaded; each route passes the cached store as the DATA
      // extra.
      if(store == null)
         return;
      ARouter.getInstance()
            .build("/nearby_store/edit")
            .withSerializable("DATA", store)
            .navigation(this);
   }

   @OnClick(R.id.l_discount_setting)
   void onDiscountSettingClick() {
      if(store == null)
         return;
      ARouter.getInstance()
            .build("/nearby_store/setting/discount")
            .withSerializable("DATA", store)
            .navigation(this);
   }

   @OnClick(R.id.l_business_hours)
   void onBusinessHoursClick() {
      if(store == null)
         return;
      ARouter.getInstance()
            .build("/nearby_store/setting/business_hours")
            .withSerializable("DATA", store)
            .navigation(this);
   }

   @OnClick(R.id.l_per_capita_consumption)
   void onPerCapitaConsumptionClick() {
      // priceEdit is non-null only while the dialog is open, so this blocks a second dialog; the
      // dismiss listener clears it again.
      if(store == null || priceEdit != null)
         return;
      // The dialog ignores outside touches and the back key, so only its buttons can close it.
      new CircleDialog.Builder()
            .setOnDismissListener(dialog -> onPriceDialogDismiss(dialog))
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("人均消费")
            .configTitle(params -> styleTitle(params))
            .setBodyView(R.layout.edit_single_line, v -> setupPriceEdit(v))
            .configNegative((params) -> styleCancelButton(params))
            .setNegative("取消", v -> onCancelClick(v))
            .configPositive(params -> styleConfirmButton(params))
            .setPositive("确定", v -> onConfirmClick(v))
            .show(getSupportFragmentManager());
   }

   private void onPriceDialogDismiss(DialogInterface dialog) {
      // Clearing the field lets onPerCapitaConsumptionClick open the dialog again.
      priceEdit = null;
   }

   private void styleTitle(TitleParams params)
   {
      params.backgroundColor = Color.WHITE;
      params.textColor = getResources().getColor(R.color.wxb_commonText);
      params.textSize = ArmsUtils.sp2px(getApplicationContext(), 20);
   }

   private EditText priceEdit;

   private void setupPriceEdit(View v) {
      // Keeps the dialog's field so onConfirmClick can read it and the click guard can see that
      // the dialog is open.
      priceEdit = v.findViewById(R.id.edit);
      priceEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
      priceEdit.setHint("例如99.8元，请输入数字99.8");

      // The new filter is appended to the field's existing filters instead of replacing them.
      ArrayList<InputFilter> filters = Lists.newArrayList(priceEdit.getFilters());
      filters.add(new NumberPlacesInputFilter(12, 2));
      priceEdit.setFilters(filters.toArray(new InputFilter[filters.size()]));
   }

   private void styleCancelButton(ButtonParams params) {
      params.backgroundColor = Color.WHITE;
      params.textColor = getResources().getColor(R.color.wxb_commonText);
      params.textSize = ArmsUtils.sp2px(getApplicationContext(), 16);
   }

   private void onCancelClick(View v) {
      // Hides the keyboard tied to the dialog's field before the dialog closes.
      DeviceUtils.hideSoftKeyboard(priceEdit.getContext(), priceEdit);
   }

   private void styleConfirmButton(ButtonParams params) {
      params.backgroundColor = Color.WHITE;
      params.styleText = Typeface.BOLD;
      params.textColor = getResources().getColor(R.color.wxb_colorPrimary);
      params.textSize = ArmsUtils.sp2px(getApplicationContext(), 16);
   }

   /**
    * Converts the entry to a long of hundredths: 99.8 times 100 is 9980, and an empty entry
    * becomes 0. If BigDecimal cannot parse the text, an error is shown and nothing is sent.
    */
   private void onConfirmClick(View v) {
      DeviceUtils.hideSoftKeyboard(priceEdit.getContext(), priceEdit);

      String text = priceEdit.getText().toString();
      BigDecimal big;
      if(text.isEmpty())
         big = new BigDecimal(0);
      else {
         try {
            big = new BigDecimal(text).multiply(new BigDecimal(100));
         } catch(Exception ex) {
            LogUtils.debugInfo(ex);
            showError("输入格式有误");
            return;
         }
      }
      // Values above Long.MAX_VALUE would not fit longValue, so they are rejected. longValue then
      // drops any fraction that is left; for example, 1.234 becomes 123.
      if(big.compareTo(new BigDecimal(Long.MAX_VALUE)) > 0) {
         showError("输入格式有误");
         return;
      }
      // The cached store is cloned, so only a later reload changes what is shown.
      NearbyStore store = this.store.clone();
      store.setAvgConsumptionMoney(big.longValue());
      mPresenter.updateStore(store);
   }

   @OnClick(R.id.l_activity_setting)
   void onActivitySettingClick() {
      if(store == null)
         return;
      ARouter.getInstance()
            .build("/nearby_store/setting/activity")
            .withSerializable("DATA", store)
            .navigation(this);
   }
}
