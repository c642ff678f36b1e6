/*
 * Backs a three-tab pager for one store's commodities, where every tab shows the same fragment
 * type filtered by a different status. getItem creates a bare fragment, and instantiateItem then
 * attaches the store id and the tab's status as arguments. createTabEntities builds the tab-bar
 * entries from the same title list that sets getCount, so tabs and pages stay in step.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.common.collect.Lists;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreCommodityFragment;

import java.util.ArrayList;

public class NearbyStoreCommodityPageAdapter extends FragmentStatePagerAdapter {

  private static final ArrayList<String> TAB_TITLES = Lists.newArrayList("销售中", "已售罄", "仓库中");

  private long storeId;

  public NearbyStoreCommodityPageAdapter(@NonNull FragmentManager fm, long storeId) {
    super(fm);
    this.storeId = storeId;
  }

  @Override public Fragment getItem(int position) {
    return NearbyStoreCommodityFragment.newInstance();
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Fragment fragment = (Fragment) super.instantiateItem(container, position);

    // Arguments are attached only while the fragment's state is not yet saved, because
    // setArguments cannot be called after that.
    if (!fragment.isStateSaved()) {
      int status;

      // Positions map to statuses in reverse order: position 0 sends status 2, position 1 sends 1,
      // and any other position sends 0.
      switch (position) {
        case 0:
          status = 2;
          break;
        case 1:
          status = 1;
          break;
        default:
          status = 0;
      }

      Bundle args = new Bundle();
      args.putLong("ID", storeId);
      args.putInt("STATUS", status);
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
