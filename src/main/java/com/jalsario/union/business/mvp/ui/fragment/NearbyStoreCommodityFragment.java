/*
 * Lists one store's commodities filtered by a status code read from the fragment arguments. The
 * user acts on them one at a time through the adapter callbacks, or in batches through a toolbar.
 * Every load, status change and delete goes through the presenter with storeId, and loads and
 * batch calls also pass status. Paging comes from the ListFragment config: refresh asks for page 0
 * and load-more asks for getPageIndex(). The public add, update, set, show and replace methods
 * change adapter rows according to whether status is 0, and then switch between the content and
 * empty states.
 */
package com.jalsario.union.business.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.jalsario.base.widget.list.ListFragment;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreCommodityComponent;
import com.jalsario.union.business.di.module.NearbyStoreCommodityModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;
import com.jalsario.union.business.mvp.model.entity.Commodity;
import com.jalsario.union.business.mvp.presenter.NearbyStoreCommodityPresenter;
import com.jalsario.union.business.mvp.ui.adapter.NearbyStoreCommodityRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class NearbyStoreCommodityFragment extends ListFragment<NearbyStoreCommodityPresenter, Commodity> implements NearbyStoreCommodityContract.View {
    private NearbyStoreCommodityRecyclerAdapter adapter;
    @BindView(R.id.cb_check_all) CheckBox mSelectAllCheckBox;
    @BindView(R.id.l_put_up) ViewGroup mPutUpLayout;
    @BindView(R.id.l_put_down) ViewGroup mPutDownLayout;
    @BindView(R.id.l_delete) ViewGroup mDeleteLayout;
    @BindView(R.id.l_toolbar) ViewGroup mToolbarLayout;
    @BindView(R.id.btn_add) Button mAddButton;


    /**
     * storeId and status are read once in onCreate and stay 0 when no arguments were supplied.
     */
    private long storeId;
    private int status;

    public static NearbyStoreCommodityFragment newInstance() {
        return new NearbyStoreCommodityFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, both fields keep their default of 0, so the status-0 toolbar is shown
        // and loads query store 0.
        if (args != null) {
            storeId = args.getLong("ID");
            status = args.getInt("STATUS");
        }

    }

    /**
     * The module receives this fragment as its view, and inject sets the mPresenter that initData,
     * the refresh listener and the click handlers all call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreCommodityComponent
                .builder()
                .appComponent(appComponent)
                .nearbyStoreCommodityModule(new NearbyStoreCommodityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby_store_commodity, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Status 0 shows put-up and delete and hides put-down; any other status, for example 2,
        // shows only put-down.
        mPutUpLayout.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mPutDownLayout.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        mDeleteLayout.setVisibility(status == 0 ? View.VISIBLE : View.GONE);

        // The first request uses page 0, the same page a pull-to-refresh asks for.
        showProgress();
        mPresenter.loadCommodities(0, storeId, status);
    }

    @Override
    public Config<Commodity> createConfig() {
        // The adapter is only assigned here, so every handler and setter that uses it depends on
        // createConfig having run first.
        adapter = new NearbyStoreCommodityRecyclerAdapter();
        adapter.setListener(new AdapterListener());

        Config<Commodity> config = new Config<>();
        config.setRefreshEnabled(true);
        config.setLoadMoreEnabled(true);
        // Refresh always restarts at page 0, while load-more asks for whatever page index the base
        // list reports.
        config.setRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadCommodities(getPageIndex(),storeId,status);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadCommodities(0, storeId, status);
            }
        });
        // Adds a single divider 0.5dp thick, inset 15dp from the start edge, with both sizes
        // converted to pixels through dip2px.
        config.addItemDecorations(new RecyclerView.ItemDecoration[]{new RecyclerViewItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.wxb_listDivider))
                .thickness(ArmsUtils.dip2px(getContext(), 0.5f))
                .paddingStart(ArmsUtils.dip2px(getContext(), 15.0f))
                .create()});
        config.setAdapter(adapter);
        return config;
    }

    /**
     * Opens the edit route with only the store ID and no DATA, whereas onEdit also passes the item
     * being edited.
     */
    @OnClick(R.id.btn_add)
    void onAddClick() {
        ARouter.getInstance()
                .build("/nearby_store/commodity/edit")
                .withLong("ID", storeId)
                .navigation(getActivity());
    }

    /**
     * The whole row toggles the checkbox itself and then pushes the new checked state to the
     * adapter, so that every row follows it.
     */
    @OnClick(R.id.l_check_all)
    void onCheckAllClick() {
        mSelectAllCheckBox.toggle();
        adapter.setAllSelected(mSelectAllCheckBox.isChecked());
    }

    @OnClick(R.id.l_put_up)
    void onPutUpClick() {
        // A confirmation dialog is shown only when every item is selected; back presses and
        // outside touches cannot close it, so the user must pick a button.
        if (adapter.isAllSelected()) {
            new CircleDialog.Builder()
                    .setTitle("提示")
                    .setText("选择全部，将上架仓库中所有商品！")
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setNegative("取消", null)
                    .setPositive("确定", v -> this.onPutUpConfirmed(v))
                    .show(getChildFragmentManager());
        } else {
            // The third argument is 1 for put-up (0 for put-down, as in the per-item callbacks),
            // and the fourth is 0 here because not everything is selected.
            mPresenter.updateCommodityStatusBatch(storeId, adapter.getSelectedItems(), 1, 0, status);
        }
    }

    /**
     * The selection is read when the user confirms, not when the dialog opened, and the fourth
     * argument 1 marks a confirmed all-selected batch.
     */
    private void onPutUpConfirmed(View v) {
        mPresenter.updateCommodityStatusBatch(storeId, adapter.getSelectedItems(), 1, 1, status);
    }

    @OnClick(R.id.l_put_down)
    void onPutDownClick() {
        if (adapter.isAllSelected()) {
            new CircleDialog.Builder()
                    .setTitle("提示")
                    .setText("选择全部，将下架当前列表中所有商品！")
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setNegative("取消", null)
                    .setPositive("确定", v -> this.onPutDownConfirmed(v))
                    .show(getChildFragmentManager());
        } else {
            // Uses the put-down code 0 and the partial-selection flag 0.
            mPresenter.updateCommodityStatusBatch(storeId, adapter.getSelectedItems(), 0, 0, status);
        }

    }

    private void onPutDownConfirmed(View v) {
        // A confirmed all-selected put-down: status code 0 and flag 1.
        mPresenter.updateCommodityStatusBatch(storeId, adapter.getSelectedItems(), 0, 1, status);
    }

    @OnClick(R.id.l_delete)
    void onDeleteClick() {
        if (adapter.isAllSelected()) {
            new CircleDialog.Builder()
                    .setTitle("提示")
                    .setText("选择全部，将删除仓库中所有的商品！")
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setPositive("确定", v -> this.onDeleteConfirmed(v))
                    .setNegative("取消", null)
                    .show(getChildFragmentManager());
        } else {
            // The third argument is 0 for a partial selection; onDeleteConfirmed passes 1 after
            // the user confirms that everything is selected.
            mPresenter.deleteCommodities(storeId, adapter.getSelectedItems(), 0, status);
        }
    }

    private void onDeleteConfirmed(View v) {
        mPresenter.deleteCommodities(storeId, adapter.getSelectedItems(), 1, status);
    }

    /**
     * true shows the batch toolbar, hides the add button and puts the adapter in edit mode; false
     * reverses all three and unticks select-all.
     */
    public void setToolbarMode(boolean toolbarMode) {
        this.mToolbarLayout.setVisibility(toolbarMode ? View.VISIBLE : View.GONE);
        this.mAddButton.setVisibility(toolbarMode ? View.GONE : View.VISIBLE);
        adapter.setEditMode(toolbarMode);
        // The checkbox follows the adapter's own answer about whether everything is selected,
        // instead of being set to a fixed value.
        mSelectAllCheckBox.setChecked(adapter.isAllSelected());
    }

    /**
     * Only the status-0 list takes a new item; it goes to the top, and the content state is shown
     * in case the list was empty.
     */
    public void addCommodity(Commodity commodity) {
        if (status == 0) {
            adapter.addData(0, commodity);
            showContent();
        }
    }

    public void updateCommodity(Commodity commodity) {
        if (status == 0) {
            adapter.updateItem(commodity);
        }
    }

    /**
     * Status 0 removes the given items and shows the empty state if none remain. Any other status
     * inserts matching items at the top: status 2 takes items with inventory above 0, and status 1
     * takes items with inventory 0 or less. For example, status 1 given inventories 3 and 0 adds
     * only the second item. Other statuses take no items.
     */
    public void setCommodities(List<Commodity> items) {
        if (status == 0) {
            adapter.removeItems(items);
            if (adapter.getData().isEmpty()) {
                showEmptyState();
            }
        } else {
            for (Commodity commodity : items) {
                if (commodity.getInventory() > 0 && status == 2) {
                    adapter.addData(0, commodity);
                } else if (commodity.getInventory() <= 0 && status == 1) {
                    //售罄
                    adapter.addData(0, commodity);
                }
            }

            // This branch only ever switches to content; it never shows the empty state.
            if (!adapter.getData().isEmpty()) {
                showContent();
            }
        }
    }

    /**
     * Mirrors setCommodities: status 0 adds the whole list at the top, and any other status
     * removes the items. The resulting size then decides whether the content or the empty state is
     * shown.
     */
    public void showCommodities(List<Commodity> commodities) {
        if (status == 0) {
            adapter.addData(0, commodities);
            showContent();
        } else {
            adapter.removeItems(commodities);
        }

        if (adapter.getData().isEmpty()) {
            showEmptyState();
        } else {
            showContent();
        }
    }

    /**
     * Only status 0 reacts, by removing the items; for any other status this does nothing.
     */
    public void replaceCommodities(List<Commodity> data) {
        if (status == 0) {
            adapter.removeItems(data);
            if (adapter.getData().isEmpty()) {
                showEmptyState();
            }
        }
    }

    /**
     * Receives per-row events from the adapter and turns them into navigation or single-item
     * presenter calls.
     */
    private class AdapterListener implements NearbyStoreCommodityRecyclerAdapter.Listener {

        @Override
        public void onItemCheck(int position, @NonNull Commodity item, boolean isChecked) {
            boolean allSelected = adapter.isAllSelected();
            // The checkbox is touched only when it disagrees with the adapter, so unchecking one
            // row clears select-all and checking the last row sets it.
            if (mSelectAllCheckBox.isChecked() != allSelected) {
                mSelectAllCheckBox.setChecked(allSelected);
            }
        }

        @Override
        public void onItemClick(int position, @NonNull Commodity item) {
            // Opens the preview with the store ID and the whole item, serialized under DATA.
            ARouter.getInstance()
                    .build("/nearby_store/commodity/goodsPreview")
                    .withLong("ID", storeId)
                    .withSerializable("DATA", item)
                    .navigation(getActivity());
        }

        @Override
        public void onEdit(int position, @NonNull Commodity item) {
            ARouter.getInstance()
                    .build("/nearby_store/commodity/edit")
                    .withLong("ID", storeId)
                    .withSerializable("DATA", item)
                    .navigation(getActivity());
        }

        @Override
        public void onPutUp(int position, @NonNull Commodity item) {
            // A single put-up uses the same status code 1 as the batch call; onPutDown uses 0.
            mPresenter.updateCommodityStatus(storeId, item, 1);
        }

        @Override
        public void onPutDown(int position, @NonNull Commodity item) {
            mPresenter.updateCommodityStatus(storeId, item, 0);
        }

        @Override
        public void onDelete(int position, @NonNull Commodity item) {
            // A single delete needs no confirmation, unlike the all-selected batch delete.
            mPresenter.deleteCommodity(storeId, item);
        }
    }
}
