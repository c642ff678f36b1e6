/*
 * Wires the wallet withdraw screen: a Builder collects a WalletWithdrawModule and an AppComponent,
 * build() creates the component, and inject() hands WalletWithdrawActivity its presenter. The
 * component keeps a chain of providers in which the presenter depends on the model and view
 * contracts, the model contract depends on the model, and the model depends on the repository
 * manager, Gson and Application taken from the AppComponent. Nothing in the chain is created at
 * build time. The first inject() call walks the chain, and each cached link is then reused for the
 * life of this component instance.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.WalletWithdrawModule;
import com.jalsario.union.business.di.module.WalletWithdrawModule_ProvideWalletWithdrawModelFactory;
import com.jalsario.union.business.di.module.WalletWithdrawModule_ProvideWalletWithdrawViewFactory;
import com.jalsario.union.business.mvp.contract.WalletWithdrawContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawModel;
import com.jalsario.union.business.mvp.model.WalletWithdrawModel_Factory;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawPresenter;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.WalletWithdrawActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletWithdrawComponent implements WalletWithdrawComponent {
  // The AppComponent-backed providers cache nothing here and ask the AppComponent again on every
  // get().
  private RepositoryManagerProvider repositoryManager;

  private GsonProvider gson;

  private ApplicationProvider application;

  // Cached with DoubleCheck, so every consumer of this component shares one WalletWithdrawModel,
  // including the model contract built on top of it.
  private Provider<WalletWithdrawModel> model;

  private Provider<WalletWithdrawContract.Model> modelContract;

  // Built from the module alone, with no input from the AppComponent.
  private Provider<WalletWithdrawContract.View> viewContract;

  private RxErrorHandlerProvider rxErrorHandler;

  private ImageLoaderProvider imageLoader;

  private AppManagerProvider appManager;

  // Cached, so repeated inject() calls on one component give every activity the same presenter
  // object.
  private Provider<WalletWithdrawPresenter> presenter;

  private DaggerWalletWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider must be assigned before any factory that takes it is created, because the
  // factories capture the provider references. Moving the model line above the three AppComponent
  // providers would hand it null providers.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // DoubleCheck wraps the factory so that the first get() builds the model and later calls, from
    // any thread, return that same object.
    this.model =
        DoubleCheck.provider(WalletWithdrawModel_Factory.create(repositoryManager, gson, application));
    this.modelContract =
        DoubleCheck.provider(WalletWithdrawModule_ProvideWalletWithdrawModelFactory.create(builder.module, model));
    this.viewContract =
        DoubleCheck.provider(WalletWithdrawModule_ProvideWalletWithdrawViewFactory.create(builder.module));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The presenter takes six providers, and none of them is resolved until presenter.get() is
    // first called. A null from an AppComponent method therefore surfaces then, not in build().
    this.presenter =
        DoubleCheck.provider(WalletWithdrawPresenter_Factory.create(modelContract, viewContract, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(WalletWithdrawActivity activity) {
    injectActivity(activity);
  }

  private WalletWithdrawActivity injectActivity(WalletWithdrawActivity instance) {
    // presenter.get() triggers the whole lazy chain on first use and writes the result into the
    // activity's mPresenter through the base activity injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private WalletWithdrawModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory, and a missing one fails here with an IllegalStateException naming
     * its class. Passing null to either setter has already failed earlier with a
     * NullPointerException from checkNotNull.
     */
    public WalletWithdrawComponent build() {
      if (module == null) {
        throw new IllegalStateException(WalletWithdrawModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletWithdrawComponent(this);
    }

    public Builder walletWithdrawModule(WalletWithdrawModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // The six nested providers below share one shape: each holds the AppComponent and forwards get()
  // to one of its accessor methods.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the accessor becomes a NullPointerException carrying this message instead of
      // being passed on to the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
