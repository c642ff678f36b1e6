/*
 * Creates MessagePresenter instances on demand from six stored providers. newInstance resolves the
 * model and view to call the constructor. It then resolves the remaining four and hands them to
 * MessagePresenter_MembersInjector to fill the presenter's fields. Since this happens after
 * construction, the constructor cannot use those services. Each get() call resolves every provider
 * again and yields a distinct presenter.
 */
package com.jalsario.union.business.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.union.business.mvp.contract.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  /**
   * Holds the model's provider, which is consulted on each get().
   */
  private final Provider<MessageContract.Model> model;

  private final Provider<MessageContract.View> view;

  /**
   * This provider and the next three serve only the field injection after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public MessagePresenter_Factory(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    // One new presenter per call, with every provider called exactly once.
    return newInstance(model, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static MessagePresenter_Factory create(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MessagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MessagePresenter newInstance(Provider<MessageContract.Model> model, Provider<MessageContract.View> view, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // The object is built before its fields are injected, since the injector writes into an
    // existing instance.
    MessagePresenter instance = new MessagePresenter(model.get(), view.get());
    MessagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MessagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
