/*
 * Assembles WorkingTablePresenter instances from six Providers. The Model and View go to the
 * constructor, while the error handler, Application, ImageLoader and AppManager are written into
 * fields afterward by WorkingTablePresenter_MembersInjector. Both the constructor and create just
 * store the providers, and get calls the static provideInstance. Each such call resolves all six
 * providers again and returns a fresh presenter. The errorHandler injected here is the one
 * loadPerformance later passes to its subscriber.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.WorkingTableContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkingTablePresenter_Factory implements Factory<WorkingTablePresenter> {
  /**
   * The values are kept as Providers so they are fetched at each build, not when the factory is
   * created.
   */
  private final Provider<WorkingTableContract.Model> modelProvider;

  private final Provider<WorkingTableContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkingTablePresenter_Factory(Provider<WorkingTableContract.Model> modelProvider,
      Provider<WorkingTableContract.View> viewProvider,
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

  @Override
  public WorkingTablePresenter get() {
    // Shares provideInstance with static callers so both routes build presenters alike.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static WorkingTablePresenter provideInstance(Provider<WorkingTableContract.Model> modelProvider,
      Provider<WorkingTableContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor runs first, since injection needs an instance; the Model and View are
    // resolved at this call.
    WorkingTablePresenter instance = new WorkingTablePresenter(modelProvider.get(), viewProvider.get());
    // Field injection then runs in a fixed order, storing each provider's result unchanged.
    WorkingTablePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WorkingTablePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WorkingTablePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WorkingTablePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WorkingTablePresenter_Factory create(
      Provider<WorkingTableContract.Model> modelProvider,
      Provider<WorkingTableContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers without resolving any of them.
    return new WorkingTablePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
