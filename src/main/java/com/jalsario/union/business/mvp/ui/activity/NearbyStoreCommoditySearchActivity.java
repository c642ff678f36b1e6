/*
 * Keyword search over one store's commodities, built on the shared list screen. Dagger injects the
 * presenter, and initData attaches the keyboard search action. Pressing search saves the keyword
 * and asks the presenter for page 0. Later pages come from load-more with the same saved keyword
 * and storeId. The adapter's item actions either open the preview and edit screens or call the
 * presenter to change a commodity's status or delete it.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreCommodityComponent;
import com.jalsario.union.business.di.module.NearbyStoreCommodityModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.presenter.NearbyStoreCommodityPresenter;
import com.jalsario.union.business.mvp.ui.adapter.NearbyStoreCommodityRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

public class NearbyStoreCommoditySearchActivity extends ListActivity<NearbyStoreCommodityPresenter, Commodity> implements NearbyStoreCommodityContract.View {


    @BindView(R.id.titlebar)
    ViewGroup mTitleBar;
    @BindView(R.id.edit_keyword)
    EditText mKeywordEdit;

    // Filled from the "ID" intent extra by the ARouter injector
    long storeId;

    private NearbyStoreCommodityRecyclerAdapter commodityAdapter;

    private String keyword;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, so presenter results come back
        // to this screen.
        DaggerNearbyStoreCommodityComponent
                .builder()
                .appComponent(appComponent)
                .nearbyStoreCommodityModule(new NearbyStoreCommodityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain the titlebar, edit_keyword and txt_cancel ids, because
        // the view binding throws if any of them is missing.
        return R.layout.activity_nearby_store_commodity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The view fields are used only after super.initData(savedInstanceState) has run.
        mTitleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mKeywordEdit.setOnEditorActionListener(editorActionListener);
    }


    /**
     * The field initialiser runs at construction, so this listener exists before initData() attaches it
     * to the keyword field.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> onEditorAction(v, actionId, event);


    @Override
    public Config<Commodity> createConfig() {
        // A new adapter is created on every call, and commodityAdapter always points at the latest
        // one.
        commodityAdapter = new NearbyStoreCommodityRecyclerAdapter();
        // AdapterListener turns row actions into navigation or presenter calls that use this
        // screen's storeId.
        commodityAdapter.setListener(new AdapterListener());

        Config<Commodity> config = new Config<>();

        // Pull-to-refresh is off; onRefresh below serves the empty and error views' 刷新.
        config.setRefreshEnabled(false);

        config.setLoadMoreEnabled(true);
        config.setRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs the last search again with the saved keyword.
                search();
            }


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the saved keyword, not the field's current text, so editing the field
                // without pressing search does not change which results later pages belong to.
                mPresenter.searchCommodities(getPageIndex(), storeId, keyword);
            }
        });


        // One divider of 0.5dp between rows, inset 15dp at the start. dip2px converts both values
        // to pixels for the screen density.
        config.addItemDecorations(new RecyclerView.ItemDecoration[]{new RecyclerViewItemDecoration
                .Builder(this)
                .color(getResources().getColor(R.color.wxb_listDivider))
                .thickness(ArmsUtils.dip2px(this, 0.5f))
                .paddingStart(ArmsUtils.dip2px(this, 15f))
                .create()
        });
        config.setAdapter(commodityAdapter);

        return config;
    }

    @OnClick(R.id.txt_cancel)
    void onCancelClick() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        DeviceUtils.hideSoftKeyboard(this, mKeywordEdit);
        finish();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a query. Returning false in every case leaves
        // the event unconsumed, so the framework's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Saving the text here fixes the keyword that load-more and the refresh retry will
            // reuse.
            keyword = mKeywordEdit.getText().toString();
            search();

        }
        return false;
    }

    private void search() {
        // When the field is empty (for example the user clears it and presses search), pending
        // requests are dropped and the list is cleared instead of being queried.
        if (TextUtils.isEmpty(keyword)) {
            mPresenter.disposePending();
            setListData(null);
        } else {
            showProgress();
            // Always starts again from page 0, so a new keyword replaces any earlier results.
            mPresenter.searchCommodities(0, storeId, keyword);
        }
    }


    private class AdapterListener implements NearbyStoreCommodityRecyclerAdapter.Listener {


        @Override
        public void onItemCheck(int position, @NonNull Commodity data, boolean checked) {

        }

        @Override
        public void onItemClick(int position, @NonNull Commodity data) {
            // The preview screen receives storeId under "ID", the same key this activity reads its
            // own storeId from, together with the commodity under "DATA".
            ARouter.getInstance()
                    .build("/nearby_store/commodity/goodsPreview")
                    .withLong("ID", storeId)
                    .withSerializable("DATA", data)
                    .navigation(NearbyStoreCommoditySearchActivity.this);
        }

        @Override
        public void onEdit(int position, @NonNull Commodity data) {
            ARouter.getInstance()
                    .build("/nearby_store/commodity/edit")
                    .withLong("ID", storeId)
                    .withSerializable("DATA", data)
                    .navigation(NearbyStoreCommoditySearchActivity.this);
        }

        @Override
        public void onPutUp(int position, @NonNull Commodity data) {
            // Status 1 puts the commodity up for sale, and onPutDown passes 0 to take it down.
            mPresenter.updateCommodityStatus(storeId, data, 1);

        }

        @Override
        public void onPutDown(int position, @NonNull Commodity data) {
            mPresenter.updateCommodityStatus(storeId, data, 0);
        }

        @Override
        public void onDelete(int position, @NonNull Commodity data) {
            // The presenter receives both the store and the commodity to delete.
            mPresenter.deleteCommodity(storeId, data);
        }
    }
}
