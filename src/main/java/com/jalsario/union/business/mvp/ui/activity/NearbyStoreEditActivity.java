/*
 * Shows a tabbed editor for one nearby store: a CommonTabLayout on top of a ViewPager whose page
 * adapter receives the store read from the Intent. Tab and page selection are mirrored both ways,
 * and each listener checks the current position first so the two views do not keep reselecting
 * each other. onPageSelectEvent moves the pager to a page named by an event, and the page listener
 * then updates the tab.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerNearbyStoreEditComponent;
import com.jalsario.union.business.di.module.NearbyStoreEditModule;
import com.jalsario.union.business.event.NearbyStoreEditPageSelectEvent;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditContract;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;
import com.jalsario.union.business.mvp.presenter.NearbyStoreEditPresenter;
import com.jalsario.union.business.mvp.ui.adapter.NearbyStoreEditPageAdapter;

/**
 * 编辑附近门店
 */
public class NearbyStoreEditActivity extends BaseActivity<NearbyStoreEditPresenter>
        implements NearbyStoreEditContract.View {
    /**
     * Filled from the "DATA" Intent extra before initData and passed to the page adapter as is,
     * null included.
     */
    NearbyStore mNearbyStore;

    @BindView(R.id.tab) CommonTabLayout mTabLayout;
    @BindView(R.id.pager) ViewPager mPager;

    /**
     * 使用 Dagger 将ApplicationComponent 依赖注入 该 Activity 的子组件 ActivityComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyStoreEditComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .nearbyStoreEditModule(new NearbyStoreEditModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tab entries come from the page adapter class, and tab positions are used directly as
        // page indices.
        mTabLayout.setTabData(NearbyStoreEditPageAdapter.createTabEntities());
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener());

        mPager.setAdapter(new NearbyStoreEditPageAdapter(getSupportFragmentManager(), mNearbyStore));
        mPager.addOnPageChangeListener(new OnPageChangeListener());
    }


    /**
     * Not part of the contract shown; it switches to event.page with the pager's default
     * scrolling, and OnPageChangeListener then syncs the tab.
     */
    public void onPageSelectEvent(@NonNull NearbyStoreEditPageSelectEvent event) {
        mPager.setCurrentItem(event.page);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nearby_store_edit;
    }

    private class OnTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // The check keeps a page change that already set this tab from being applied again.
            if(mPager.getCurrentItem() != position) {
                // false jumps straight to the page without the swipe animation.
                mPager.setCurrentItem(position, false);
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    private class OnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Only moves the tab when it differs, so a tab-driven page change does not loop back.
            if(mTabLayout.getCurrentTab() != position) {
                mTabLayout.setCurrentTab(position);
            }
        }
    }
}
