/*
 * Builds the dependency graph for the withdraw history screen and injects its presenter into
 * WalletWithdrawHistoryActivity. A Builder must receive both a WalletWithdrawHistoryModule and an
 * AppComponent before build(). initialize() then links the providers so that the presenter draws
 * on the model and view contracts plus four AppComponent services, and the model draws on the
 * repository manager, Gson and Application. The model, both contracts and the presenter are cached
 * per component instance, so their objects are made on the first inject() and reused afterwards.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.WalletWithdrawHistoryModule;
import com.jalsario.union.business.di.module.WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryModelFactory;
import com.jalsario.union.business.di.module.WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryViewFactory;
import com.jalsario.union.business.mvp.contract.WalletWithdrawHistoryContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawHistoryModel;
import com.jalsario.union.business.mvp.model.WalletWithdrawHistoryModel_Factory;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawHistoryPresenter;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawHistoryPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.WalletWithdrawHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletWithdrawHistoryComponent implements WalletWithdrawHistoryComponent {
  // These are thin adapters over the AppComponent: they hold no value of their own and forward
  // each get() to it.
  private RepositoryManagerProvider repositoryManager;

  private GsonProvider gson;

  private ApplicationProvider application;

  // One instance per component, shared with the model contract that is built from it.
  private Provider<WalletWithdrawHistoryModel> model;

  private Provider<WalletWithdrawHistoryContract.Model> modelContract;

  // Depends on nothing but the module, so it resolves without touching the AppComponent.
  private Provider<WalletWithdrawHistoryContract.View> viewContract;

  private RxErrorHandlerProvider rxErrorHandler;

  private ImageLoaderProvider imageLoader;

  private AppManagerProvider appManager;

  // Cached, so two history activities injected from one component instance both receive the same
  // presenter, while a new component instance makes a new one.
  private Provider<WalletWithdrawHistoryPresenter> presenter;

  private DaggerWalletWithdrawHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The assignment order follows the dependencies: the AppComponent adapters come first, then the
  // model, the contracts and finally the presenter. A factory created before its input provider is
  // assigned would capture null.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The first get() on this provider calls the factory; a second get() returns the stored model
    // without calling the factory again.
    this.model =
        DoubleCheck.provider(WalletWithdrawHistoryModel_Factory.create(repositoryManager, gson, application));
    // Built from the module plus the cached model provider; the contract object is cached
    // separately from the model.
    this.modelContract =
        DoubleCheck.provider(WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryModelFactory.create(builder.module, model));
    this.viewContract =
        DoubleCheck.provider(WalletWithdrawHistoryModule_ProvideWalletWithdrawHistoryViewFactory.create(builder.module));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The presenter is the last link because it consumes both contracts and the remaining
    // AppComponent adapters.
    this.presenter =
        DoubleCheck.provider(WalletWithdrawHistoryPresenter_Factory.create(modelContract, viewContract, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(WalletWithdrawHistoryActivity activity) {
    // Delegates to injectActivity and ignores the activity it returns.
    injectActivity(activity);
  }

  private WalletWithdrawHistoryActivity injectActivity(WalletWithdrawHistoryActivity instance) {
    // The first call here resolves the whole chain. A null from any AppComponent accessor raises a
    // NullPointerException at this point rather than during build().
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private WalletWithdrawHistoryModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a component never exists with a missing module or
     * AppComponent. The module is checked first, so if both are missing, the message names the
     * module.
     */
    public WalletWithdrawHistoryComponent build() {
      if (module == null) {
        throw new IllegalStateException(WalletWithdrawHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletWithdrawHistoryComponent(this);
    }

    public Builder walletWithdrawHistoryModule(WalletWithdrawHistoryModule module) {
      // Rejects null immediately, so a later build() failure means this setter was never called,
      // not that null was passed.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // All six nested adapters follow this pattern, each bound to a different AppComponent accessor.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The null check runs on every get(), because nothing in this adapter stores the returned
      // value.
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
