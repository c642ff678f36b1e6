package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes the gson and application fields of a NearbyStoreEditPhotoModel directly, which works only
 * while those fields stay package-private in this package.
 */
public final class NearbyStoreEditPhotoModel_MembersInjector {
  public static void injectGson(NearbyStoreEditPhotoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NearbyStoreEditPhotoModel instance, Application application) {
    instance.application = application;
  }
}
