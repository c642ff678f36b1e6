/*
 * Builds MinePresenter objects for Dagger. The factory keeps one Provider per dependency and
 * resolves none of them until get is called. Each get asks every provider once and constructs the
 * presenter from the model and the view. It then sets the other four fields through
 * MinePresenter_MembersInjector. create wraps the providers in a factory, and newInstance holds
 * the build steps so they can also run without a factory object.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.MineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter, because neither provide nor newInstance keeps the result.
   */
  @Override
  public MinePresenter get() {
    return provide();
  }

  public MinePresenter provide() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MinePresenter_Factory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MinePresenter newInstance(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor takes only the model and the view, so the injections below must come after
    // it because they write into the built object; their order among themselves does not matter,
    // since each sets a separate field.
    MinePresenter presenter = new MinePresenter(modelProvider.get(), viewProvider.get());
    MinePresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MinePresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
    MinePresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    MinePresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }
}
