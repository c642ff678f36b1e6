/*
 * Writes the given Gson into the activity's package-private gson field, which is used to parse
 * activity titles.
 */
package com.jalsario.union.business.mvp.ui.activity;

import com.google.gson.Gson;

public final class NearbyStoreActivitySettingActivity_MembersInjector {
  public static void injectGson(NearbyStoreActivitySettingActivity nearbyStoreActivitySettingActivity,
      Gson gson) {
    nearbyStoreActivitySettingActivity.gson = gson;
  }
}
