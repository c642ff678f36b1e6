/*
 * Hosts the tabbed commodity pages of one store, identified by storeId from the route, and
 * switches the screen in and out of an edit mode. Listeners on both the tab layout and the
 * ViewPager keep the two in step. The more-menu enters edit mode, and back or the title bar's
 * right text leaves it. Both directions are posted as a boolean event under
 * "NEARBY_STORE_COMMODITY_EDIT_MODE" rather than set directly. setEditMode stores the flag and
 * swaps the visible controls, and the more-menu dims the window while it is open.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jalsario.base.widget.CommonTitleBar;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreCommodityComponent;
import com.jalsario.union.business.di.module.NearbyStoreCommodityModule;
import com.jalsario.union.business.mvp.contract.NearbyStoreCommodityContract;
import com.jalsario.union.business.mvp.presenter.NearbyStoreCommodityPresenter;
import com.jalsario.union.business.mvp.ui.adapter.NearbyStoreCommodityPageAdapter;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.Collections;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.PopupMenuView;

public class NearbyStoreCommodityActivity extends BaseActivity<NearbyStoreCommodityPresenter> implements NearbyStoreCommodityContract.View {
    @BindView(R.id.titlebar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.l_toolbar)
    ViewGroup mToolLayout;
    @BindView(R.id.img_search)
    View mSearchImg;
    @BindView(R.id.img_more)
    View mMoreImg;
    @BindView(R.id.tab)
    CommonTabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mPager;

    @Autowired(name = "ID")
    long storeId;

    /**
     * Created on the first tap of the more button and reused after that.
     */
    private PopupMenuView moreMenu;

    /**
     * Changed only through setEditMode; it decides whether back leaves the screen or asks to exit
     * edit mode.
     */
    private boolean editMode = false;

    @Override
    public void onBackPressed() {
        // In edit mode, back does not finish the activity; it posts false so that receivers of the
        // event can leave edit mode.
        if (editMode) {
            EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_EDIT_MODE", false);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreCommodityComponent
                .builder()
                .appComponent(appComponent)
                .nearbyStoreCommodityModule(new NearbyStoreCommodityModule(this))
                .build()
                .inject(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);
        mTitleBar.getCenterTextView().setText(getTitle());
        // Hidden until setEditMode(true) shows it as the exit action.
        mTitleBar.getRightTextView().setVisibility(View.GONE);
        // The left button behaves like back; the right text posts the same exit-edit-mode event as back does in
        // edit mode.
        mTitleBar.setListener((v, i, s) -> {
            if (i == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressed();
            } else if (i == CommonTitleBar.ACTION_RIGHT_TEXT) {
                EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_EDIT_MODE", false);
            }
        });
        // Top padding equal to the status bar height keeps the toolbar clear of the status bar.
        mToolLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mTabLayout.setTabData(NearbyStoreCommodityPageAdapter.createTabEntities());
        mTabLayout.setCurrentTab(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // This check stops the two listeners from triggering each other again. For
                // example, selecting tab 2 moves the pager to 2, and the pager's listener then
                // finds tab 2 already current and does nothing.
                if (mPager.getCurrentItem() != i) {
                    mPager.setCurrentItem(i);
                }
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        // Setting the limit to the tab count keeps every page alive instead of rebuilding it when
        // it is swiped away.
        mPager.setOffscreenPageLimit(mTabLayout.getTabCount());
        // Every page gets storeId, which is 0 when the intent carried no "ID" extra.
        mPager.setAdapter(new NearbyStoreCommodityPageAdapter(getSupportFragmentManager(), storeId));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (mTabLayout.getCurrentTab() != position) {
                    mTabLayout.setCurrentTab(position);
                }
            }
        });
    }

    /**
     * Opens the search route and passes storeId under the same "ID" key that this screen reads.
     */
    @OnClick(R.id.img_search)
    void onSearchClick() {
        ARouter.getInstance().build("/nearby_store/commodity/searchGoods").withLong("ID", storeId).navigation(this);
    }

    @OnClick(R.id.img_more)
    void onMoreClick() {
        if (moreMenu == null) {
            moreMenu = new PopupMenuView(this, R.layout.menu_nearby_store_commodity_more);
            moreMenu.setSites(PopupMenuView.SITE_BOTTOM);
            moreMenu.setMenuItems(Collections.singletonList(new OptionMenu("批量操作")));
            moreMenu.setOnDismissListener(() -> resetWindowAlpha());
            moreMenu.setOnMenuClickListener((i, o) -> onMoreMenuItemClick(i, o));
        }
        // The window is dimmed to half opacity here; the dismiss listener set above restores alpha
        // to 1.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        moreMenu.show(mMoreImg);
    }

    private void resetWindowAlpha() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
    }

    private boolean onMoreMenuItemClick(int position, OptionMenu optionMenu) {
        // Position 0 is the menu's single item and asks to enter edit mode. The menu is dismissed
        // on any click, and returning true marks the click as handled.
        if (position == 0) {
            EventBusManager.getInstance().post("NEARBY_STORE_COMMODITY_EDIT_MODE", true);
        }
        moreMenu.dismiss();
        return true;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        mTitleBar.getRightTextView().setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Edit mode hides the search/more toolbar and shows the title bar's right text, and
        // leaving edit mode swaps them back.
        mToolLayout.setVisibility(!editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby_store_commodity;
    }
}
