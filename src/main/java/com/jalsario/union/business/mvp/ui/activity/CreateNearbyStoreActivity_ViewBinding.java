/*
 * Binds the eight views of the store-creation form to the activity's fields and hooks five of them
 * to its click handlers. The constructor looks up each view in source by id and fails if one is
 * missing. It also checks each view's type before the field is set. Clicks reach the handlers
 * through debouncing listeners, and the clickable views are kept here so unbind can detach them.
 * unbind clears every field it set on the activity and every listener, and may be called only
 * once.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;

public class CreateNearbyStoreActivity_ViewBinding implements Unbinder {
  private CreateNearbyStoreActivity target;

  private View storeCategoryView;

  private View storeRegionView;

  private View storeAddressView;

  private View createStoreView;

  private View protocolView;

  @UiThread
  public CreateNearbyStoreActivity_ViewBinding(final CreateNearbyStoreActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and type-checked in one step.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mStoreNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'mStoreNameEdit'", EditText.class);
    // For views with both a field and a handler, one lookup serves both: the view is cast for the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.txt_store_category, "field 'mStoreCategoryTxt' and method 'onStoreCategoryClick'");
    target.mStoreCategoryTxt = Utils.castView(view, R.id.txt_store_category, "field 'mStoreCategoryTxt'", TextView.class);
    storeCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoreCategoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_store_region, "field 'mStoreRegionTxt' and method 'onStoreRegionClick'");
    target.mStoreRegionTxt = Utils.castView(view, R.id.txt_store_region, "field 'mStoreRegionTxt'", TextView.class);
    storeRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoreRegionClick();
      }
    });
    target.mStoreAddressEdit = Utils.findRequiredViewAsType(source, R.id.edit_store_address, "field 'mStoreAddressEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_store_address, "field 'mStoreAddressImg' and method 'onStoreAddressClick'");
    target.mStoreAddressImg = Utils.castView(view, R.id.img_store_address, "field 'mStoreAddressImg'", ImageView.class);
    storeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoreAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_store, "field 'mCreateStoreBtn' and method 'onCreateStoreClick'");
    target.mCreateStoreBtn = Utils.castView(view, R.id.btn_create_store, "field 'mCreateStoreBtn'", Button.class);
    createStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateStoreClick();
      }
    });
    // The agreement text's listener calls inverseProtocol, the same method initData calls directly
    // to draw the first checkbox state.
    view = Utils.findRequiredView(source, R.id.txt_protocol, "field 'mProtocolTxt' and method 'inverseProtocol'");
    target.mProtocolTxt = Utils.castView(view, R.id.txt_protocol, "field 'mProtocolTxt'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inverseProtocol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so its fields can still be cleared after this.target is set
    // to null. A second call throws.
    CreateNearbyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.mTitleBar = null;
    target.mStoreNameEdit = null;
    target.mStoreCategoryTxt = null;
    target.mStoreRegionTxt = null;
    target.mStoreAddressEdit = null;
    target.mStoreAddressImg = null;
    target.mCreateStoreBtn = null;
    target.mProtocolTxt = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    storeCategoryView.setOnClickListener(null);
    storeCategoryView = null;
    storeRegionView.setOnClickListener(null);
    storeRegionView = null;
    storeAddressView.setOnClickListener(null);
    storeAddressView = null;
    createStoreView.setOnClickListener(null);
    createStoreView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
