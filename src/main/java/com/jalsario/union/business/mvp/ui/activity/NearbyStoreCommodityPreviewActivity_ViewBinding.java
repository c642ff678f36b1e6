/*
 * Binds the commodity preview screen's layout to its activity: the constructor finds each required
 * view by id, casts it and stores it in the matching activity field. Five of these views (the
 * picture and the edit, put-up, put-down and delete buttons) also get a click listener that calls
 * the activity method of the same purpose. unbind() reverses all of this and can succeed only once
 * per binding.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsario.union.business.R;

public class NearbyStoreCommodityPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a null value here also marks the binding as already released.
   */
  private NearbyStoreCommodityPreviewActivity target;

  /**
   * Each listener-carrying view is kept here so unbind() can detach its listener after the
   * activity's own fields have been cleared.
   */
  private View pictureView;

  private View editView;

  private View putUpView;

  private View putDownView;

  private View deleteView;

  @UiThread
  public NearbyStoreCommodityPreviewActivity_ViewBinding(final NearbyStoreCommodityPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and the description string
    // is used in that error message.
    view = Utils.findRequiredView(source, R.id.img_picture, "field 'mPictureImg' and method 'onPictureClick'");
    // castView checks that the found view really is an ImageView before it is stored in the
    // activity field.
    target.mPictureImg = Utils.castView(view, R.id.img_picture, "field 'mPictureImg'", ImageView.class);
    pictureView = view;
    // The debouncing listener swallows a rapid second click, so one tap cannot fire onPictureClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPictureClick();
      }
    });
    // These views have no click handler, so they are looked up and cast in one step and no
    // separate View reference is kept.
    target.mPictureCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_picture_count, "field 'mPictureCountTxt'", TextView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mPriceTxt'", TextView.class);
    target.mTagRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_tag, "field 'mTagRecycler'", RecyclerView.class);
    target.mStoreNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'mStoreNameTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mAddressTxt'", TextView.class);
    target.mDetailTxt = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'mDetailTxt'", TextView.class);
    target.mDetailPictureRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_detail_picture, "field 'mDetailPictureRecycler'", RecyclerView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.l_bottom, "field 'mBottomLayout'", ViewGroup.class);
    // The edit, put-up, put-down and delete buttons follow the same find, cast, keep and listen
    // pattern as the picture.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'onEditClick'");
    target.mEditBtn = Utils.castView(view, R.id.btn_edit, "field 'mEditBtn'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_put_up, "field 'mPutUpBtn' and method 'onPutUpClick'");
    target.mPutUpBtn = Utils.castView(view, R.id.btn_put_up, "field 'mPutUpBtn'", TextView.class);
    putUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPutUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_put_down, "field 'mPutDownBtn' and method 'onPutDownClick'");
    target.mPutDownBtn = Utils.castView(view, R.id.btn_put_down, "field 'mPutDownBtn'", TextView.class);
    putDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPutDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mDeleteBtn' and method 'onDeleteClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.btn_delete, "field 'mDeleteBtn'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets this.target be nulled first while the activity's fields are
    // still reachable for clearing.
    NearbyStoreCommodityPreviewActivity target = this.target;
    // A second unbind() fails fast instead of dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPictureImg = null;
    target.mPictureCountTxt = null;
    target.mTitleTxt = null;
    target.mPriceTxt = null;
    target.mTagRecycler = null;
    target.mStoreNameTxt = null;
    target.mAddressTxt = null;
    target.mDetailTxt = null;
    target.mDetailPictureRecycler = null;
    target.mBottomLayout = null;
    target.mEditBtn = null;
    target.mPutUpBtn = null;
    target.mPutDownBtn = null;
    target.mDeleteBtn = null;

    // Detaching the listeners drops each view's reference to an anonymous listener, which itself
    // references the activity.
    pictureView.setOnClickListener(null);
    pictureView = null;
    editView.setOnClickListener(null);
    editView = null;
    putUpView.setOnClickListener(null);
    putUpView = null;
    putDownView.setOnClickListener(null);
    putDownView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
