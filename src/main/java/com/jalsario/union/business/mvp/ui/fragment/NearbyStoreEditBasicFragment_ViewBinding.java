/*
 * Connects NearbyStoreEditBasicFragment's fields and click methods to the inflated layout. Nine
 * fields are bound by type alone. The address image is both a field and a click target. Four more
 * views are click targets only. The constructor throws if any of these ids is missing or has the
 * wrong type. unbind clears the ten fields and the five listeners, and throws if called twice.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class NearbyStoreEditBasicFragment_ViewBinding implements Unbinder {
  private NearbyStoreEditBasicFragment target;

  private View viewStoreAddress;

  private View viewStoreIntroduction;

  private View viewStoreCategory;

  private View viewStoreRegion;

  private View viewNextStep;

  @UiThread
  public NearbyStoreEditBasicFragment_ViewBinding(final NearbyStoreEditBasicFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both looks up and casts, so the layout must contain every one of
    // these ids with the matching widget type.
    target.mStoreNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'mStoreNameEdit'", EditText.class);
    target.mStoreTelEdit = Utils.findRequiredViewAsType(source, R.id.edit_store_tel, "field 'mStoreTelEdit'", EditText.class);
    target.mStoreIntroductionTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_introduction, "field 'mStoreIntroductionTxt'", TextView.class);
    // The logo and business licence lists are bound as plain RecyclerViews; their adapters are not
    // set here.
    target.mLogoRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_logo, "field 'mLogoRecycler'", RecyclerView.class);
    target.mBusinessLicenseNumberEdit = Utils.findRequiredViewAsType(source, R.id.edit_business_license_number, "field 'mBusinessLicenseNumberEdit'", EditText.class);
    target.mBusinessLicenseRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_business_license, "field 'mBusinessLicenseRecycler'", RecyclerView.class);
    target.mStoreCategoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_category, "field 'mStoreCategoryTxt'", TextView.class);
    target.mStoreRegionTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_region, "field 'mStoreRegionTxt'", TextView.class);
    target.mStoreAddressEdit = Utils.findRequiredViewAsType(source, R.id.edit_store_address, "field 'mStoreAddressEdit'", EditText.class);
    // The address image is the only view in this class that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.img_store_address, "field 'mStoreAddressImg' and method 'onStoreAddressClick'");
    target.mStoreAddressImg = Utils.castView(view, R.id.img_store_address, "field 'mStoreAddressImg'", ImageView.class);
    viewStoreAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreAddressClick();
      }
    });
    // The introduction, category and region rows, plus the next-step button, are bound only for
    // clicks; their views are kept solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.l_store_introduction, "method 'onStoreIntroductionLayoutClick'");
    viewStoreIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreIntroductionLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_store_category, "method 'onStoreCategoryLayoutClick'");
    viewStoreCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreCategoryLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_store_region, "method 'onStoreRegionClick'");
    viewStoreRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreRegionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onNextStepClick'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyStoreEditBasicFragment target = this.target;
    // target is nulled first, so any later call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten field bindings are cleared here; the click-only views are released with their
    // listeners below.
    target.mStoreNameEdit = null;
    target.mStoreTelEdit = null;
    target.mStoreIntroductionTxt = null;
    target.mLogoRecycler = null;
    target.mBusinessLicenseNumberEdit = null;
    target.mBusinessLicenseRecycler = null;
    target.mStoreCategoryTxt = null;
    target.mStoreRegionTxt = null;
    target.mStoreAddressEdit = null;
    target.mStoreAddressImg = null;

    // Detaching each listener removes the remaining reference from the view back to the fragment.
    viewStoreAddress.setOnClickListener(null);
    viewStoreAddress = null;
    viewStoreIntroduction.setOnClickListener(null);
    viewStoreIntroduction = null;
    viewStoreCategory.setOnClickListener(null);
    viewStoreCategory = null;
    viewStoreRegion.setOnClickListener(null);
    viewStoreRegion = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
