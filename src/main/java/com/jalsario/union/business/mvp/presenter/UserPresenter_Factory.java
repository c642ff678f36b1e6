/*
 * Supplies UserPresenter instances to Dagger from eight providers: model, view and six field
 * dependencies, including the user list and the adapter. The constructor and create only keep the
 * providers. get passes them to newInstance, which resolves model and view for the constructor and
 * then writes the other six fields through UserPresenter_MembersInjector. The returned presenter
 * has every field that requestList reads already set.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import android.support.v7.widget.RecyclerView;

import com.jalsario.union.business.mvp.contract.UserContract;
import com.jalsario.union.business.mvp.model.entity.User;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than instances, so each get() looks up every dependency again and builds
 * a separate UserPresenter.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provides the list that UserPresenter clears and appends to when pages arrive.
   */
  private final Provider<List<User>> userListProvider;

  /**
   * Provides the adapter that UserPresenter notifies after each change to the list.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Stores all eight providers unchanged and calls none of them.
   */
  public UserPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<User>> userListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.userListProvider = userListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserPresenter get() {
    // Hands the stored providers on; each get call resolves all eight again through newInstance.
    return newInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        userListProvider,
        adapterProvider);
  }

  /**
   * Static equivalent of the constructor, returning a new factory per call.
   */
  public static UserPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<User>> userListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        userListProvider,
        adapterProvider);
  }

  /**
   * The constructor receives only model and view; the other six fields are assigned afterwards,
   * so the presenter constructor cannot rely on them.
   */
  public static UserPresenter newInstance(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<User>> userListProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // Only model and view go through the constructor; the list and adapter are still null while it
    // runs.
    UserPresenter instance =
        new UserPresenter(modelProvider.get(), viewProvider.get());
    // The six fields are set in declaration order; if any provider throws, newInstance exits and
    // the partly filled presenter is lost.
    UserPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    UserPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // List and adapter come from separate providers and nothing here checks that the adapter
    // displays this list; UserPresenter's updates depend on it doing so.
    UserPresenter_MembersInjector.injectUserList(instance, userListProvider.get());
    UserPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
