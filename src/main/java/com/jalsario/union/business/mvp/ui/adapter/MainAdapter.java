/*
 * Supplies the three main pages of a fragment pager: the working table, messages and mine
 * fragments, at positions 0, 1 and 2.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalsario.union.business.mvp.ui.fragment.MessageFragment;
import com.jalsario.union.business.mvp.ui.fragment.MineFragment;
import com.jalsario.union.business.mvp.ui.fragment.WorkingTableFragment;

public class MainAdapter extends FragmentStatePagerAdapter {

  public MainAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return WorkingTableFragment.newInstance();
      case 1:
        return MessageFragment.newInstance();
      case 2:
        return MineFragment.newInstance();
      // Any position outside 0 to 2 falls back to the working table page. getCount keeps the pager
      // inside that range.
      default:
        return WorkingTableFragment.newInstance();
    }
  }

  @Override public int getCount() {
    return 3;
  }
}
