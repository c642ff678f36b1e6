/*
 * Backs a two-tab pager for editing a nearby store. Its pages are fetched from the router by path,
 * and each receives the store passed to the constructor. getItem resolves the page fragment, and
 * instantiateItem then attaches the store under DATA. createTabEntities builds the tab-bar entries
 * from the same title list that sets the page count.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.common.collect.Lists;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.model.entity.NearbyStore;

import java.util.ArrayList;

public class NearbyStoreEditPageAdapter extends FragmentStatePagerAdapter {

  private static final ArrayList<String> TAB_TITLES = Lists.newArrayList("基本信息", "照片信息");

  private NearbyStore store;

  public NearbyStoreEditPageAdapter(@NonNull FragmentManager fm, @Nullable NearbyStore store) {
    super(fm);
    this.store = store;
  }

  @Override public Fragment getItem(int position) {
    Fragment fragment = null;
    // Fragments come from ARouter route paths, navigated with the current activity as context. A
    // position other than 0 or 1 leaves the result null.
    switch (position) {
      case 0:
        fragment = (Fragment) ARouter.getInstance().build("/nearby_store/edit/basic")
            .navigation(AppManager.getAppManager().getCurrentActivity());
        break;
      case 1:
        fragment = (Fragment) ARouter.getInstance().build("/nearby_store/edit/other")
            .navigation(AppManager.getAppManager().getCurrentActivity());
        break;
    }
    return fragment;
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Fragment fragment = (Fragment) super.instantiateItem(container, position);

    // The store is attached only while the fragment's state is not yet saved, because setArguments
    // cannot be called after that. A null store is passed through as null.
    if (!fragment.isStateSaved()) {
      final Bundle args = new Bundle();
      args.putSerializable("DATA", store);
      fragment.setArguments(args);
    }

    return fragment;
  }

  @Override public int getCount() {
    return TAB_TITLES.size();
  }

  public static ArrayList<CustomTabEntity> createTabEntities() {
    final ArrayList<CustomTabEntity> list = new ArrayList<>(TAB_TITLES.size());

    for (String title : TAB_TITLES) {
      list.add(new CustomTabEntity() {
        @Override public String getTabTitle() {
          return title;
        }

        @Override public int getTabSelectedIcon() {
          return 0;
        }

        @Override public int getTabUnselectedIcon() {
          return 0;
        }
      });
    }

    return list;
  }
}
