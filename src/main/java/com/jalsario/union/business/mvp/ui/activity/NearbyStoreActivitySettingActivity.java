/*
 * Shows a store's activity titles as a list, with a delete icon on each row and a footer that adds
 * a new title through an input dialog. The titles are kept in the store as a JSON array string,
 * and showNearbyStore parses that string into the adapter. Each add or delete builds a new list
 * from the adapter data, writes it into a clone of the store and passes the clone to the
 * presenter's updateStore. Neither listener touches the adapter, so the rows change only when
 * showNearbyStore is called again with a store.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.arjinmc.recyclerviewdecoration.RecyclerViewSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.jalsario.base.util.GsonUtil;
import com.jalsario.base.widget.list.ListActivity;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreSettingComponent;
import com.jalsario.union.business.di.module.NearbyStoreSettingModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.presenter.NearbyStoreSettingPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NearbyStoreActivitySettingActivity extends ListActivity<NearbyStoreSettingPresenter, String> implements NearbyStoreSettingContract.View{
    /**
     * Injected; used only to parse the titles JSON in showNearbyStore.
     */
    Gson gson;
    /**
     * Filled from the intent's DATA extra and replaced by showNearbyStore; clones of it carry each
     * edit to the presenter.
     */
    NearbyStore store;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .nearbyStoreSettingModule(new NearbyStoreSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.wxb_activity_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        recyclerView.setPadding(0, ArmsUtils.dip2px(this, 8.0F), 0, 0);
        // Shows the titles of the store received through the intent, with no network load.
        finishLoading();
    }

    @Override
    public Config<String> createConfig() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        final View footerView = LayoutInflater
                .from(this)
                .inflate(R.layout.item_nearby_store_activity_footer, recyclerView, false);
        // The footer row is the add button: a tap opens the title dialog.
        footerView.setOnClickListener(new OnFooterClickListener());

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_nearby_store_activity) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Registers the delete icon so taps on it reach OnItemChildClickListener together
                // with the row position.
                helper.addOnClickListener(R.id.img_del);

                helper.setText(R.id.txt_title, item);
            }
        };
        adapter.addFooterView(footerView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener());

        final Config<String> config = new Config<>();
        // Refresh and load-more are off, so the list changes only through showNearbyStore.
        config.setRefreshEnabled(false);
        config.setLoadMoreEnabled(false);
        // Rows are separated by an 8dp space decoration.
        config.addItemDecorations(new RecyclerView.ItemDecoration[]{
                new RecyclerViewSpaceItemDecoration.Builder(this)
                        .margin(ArmsUtils.dip2px(this, 8.0F))
                        .create()});
        config.setLayoutManager(layoutManager);
        config.setAdapter(adapter);

        return config;
    }

    @Override
    public void finishLoading() {
        // Reuses the current store, so finishing a load just redraws its titles.
        showNearbyStore(store);
    }

    @Override
    public void showNearbyStore(@Nullable NearbyStore store) {
        this.store = store;

        // A null store becomes an empty JSON array, which gives an empty list.
        String json = this.store == null ? "[]" : this.store.getActivityTitles();
        List<String> datas;
        try {
            // Parsing with the raw ArrayList type turns a JSON array of strings into a list of
            // strings; any parse failure, such as malformed JSON, falls back to an empty list
            // instead of failing the screen.
            datas = gson.fromJson(json, (Type) ArrayList.class);
        } catch (Exception e) {
            datas = new ArrayList<>();
        }

        adapter.setNewData(datas);
    }

    /**
     * Footer视图点击事件
     */
    private class OnFooterClickListener implements View.OnClickListener {
        /**
         * Holds the dialog's text field from bindEditText until dismissal, and is null whenever no
         * dialog is showing.
         */
        private EditText editText;

        @Override
        public void onClick(View v) {
            // The dialog cannot be closed by an outside tap or by pressing back, so it closes
            // through its two buttons.
            new CircleDialog.Builder()
                    .setOnDismissListener(this::onDialogDismiss)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setTitle("自定义活动内容")
                    .configTitle(params -> {
                        params.backgroundColor = Color.WHITE;
                        params.textColor = getResources().getColor(R.color.wxb_commonText);
                        params.textSize = ArmsUtils.sp2px(getApplicationContext(), 20.0F);
                    })
                    .setBodyView(R.layout.edit_single_line, this::bindEditText)
                    .configNegative(params -> {
                        params.backgroundColor = Color.WHITE;
                        params.textColor = getResources().getColor(R.color.wxb_commonText);
                        params.textSize = ArmsUtils.sp2px(getApplicationContext(), 16.0F);
                    })
                    .setNegative("取消", null)
                    .configPositive(params -> {
                        params.backgroundColor = Color.WHITE;
                        params.styleText = Typeface.BOLD;
                        params.textColor = getResources().getColor(R.color.wxb_colorPrimary);
                        params.textSize = ArmsUtils.sp2px(getApplicationContext(), 16.0F);
                    })
                    .setPositive("确定", this::onConfirmClick)
                    .show(getSupportFragmentManager());
        }

        private void onDialogDismiss(DialogInterface dialog) {
            // Clearing the reference on dismiss lets go of the dialog's view.
            editText = null;
        }

        private void bindEditText(View v) {
            // Called when the body layout is inflated; onConfirmClick relies on this having run.
            editText = v.findViewById(R.id.edit);
        }

        private void onConfirmClick(View v) {
            // The keyboard is hidden first, even when the title turns out to be empty.
            DeviceUtils.hideSoftKeyboard(editText.getContext(), editText);

            String title = editText.getText().toString();
            // An empty title sends no update, but a title made only of spaces is not empty and is
            // added.
            if (title.isEmpty()) return;

            // Copies the adapter data so the new title goes onto a separate list; for example,
            // titles ["A","B"] plus "C" are sent as ["A","C"]… more precisely as the JSON
            // ["A","B","C"], while the screen still shows two rows.
            List<String> datas = new ArrayList<>(NearbyStoreActivitySettingActivity.this.adapter.getData());
            datas.add(title);

            // The clone carries the change, so the held store is not modified here.
            NearbyStore store = NearbyStoreActivitySettingActivity.this.store.clone();
            store.setActivityTitles(GsonUtil.toJson(datas));
            NearbyStoreActivitySettingActivity.this.mPresenter.updateStore(store);
        }
    }

    private class OnItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Ignores clicks on any child except the delete icon.
            if (view.getId() != R.id.img_del) return;

            List<String> datas = new ArrayList<>(NearbyStoreActivitySettingActivity.this.adapter.getData());
            // Removes by index from a copy; since the list has no header, the position matches the
            // data index, so position 1 of ["A","B","C"] sends ["A","C"].
            datas.remove(position);

            NearbyStore store = NearbyStoreActivitySettingActivity.this.store.clone();
            store.setActivityTitles(GsonUtil.toJson(datas));
            NearbyStoreActivitySettingActivity.this.mPresenter.updateStore(store);
        }
    }
}
