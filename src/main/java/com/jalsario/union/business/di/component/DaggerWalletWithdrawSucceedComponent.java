/*
 * Assembles the providers behind the withdraw success screen and uses them to set the presenter on
 * WalletWithdrawSucceedActivity. Callers go through builder(), supply a
 * WalletWithdrawSucceedModule and an AppComponent, and call build(). inject() follows that on each
 * activity. The model, the model and view contracts and the presenter sit behind DoubleCheck, so
 * each is created once per component instance on first demand. The remaining providers read
 * straight from the AppComponent every time they are asked.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.WalletWithdrawSucceedModule;
import com.jalsario.union.business.di.module.WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedModelFactory;
import com.jalsario.union.business.di.module.WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedViewFactory;
import com.jalsario.union.business.mvp.contract.WalletWithdrawSucceedContract;
import com.jalsario.union.business.mvp.model.WalletWithdrawSucceedModel;
import com.jalsario.union.business.mvp.model.WalletWithdrawSucceedModel_Factory;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawSucceedPresenter;
import com.jalsario.union.business.mvp.presenter.WalletWithdrawSucceedPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.WalletWithdrawSucceedActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletWithdrawSucceedComponent implements WalletWithdrawSucceedComponent {
  // Adapter over the AppComponent; like the other non-generic provider fields, it is created in
  // initialize() and never replaced.
  private RepositoryManagerProvider repositoryManager;

  private GsonProvider gson;

  private ApplicationProvider application;

  // Lazily created and then held for the life of this component.
  private Provider<WalletWithdrawSucceedModel> model;

  private Provider<WalletWithdrawSucceedContract.Model> modelContract;

  // Wraps the module's model-contract method and is cached apart from the model itself.
  private Provider<WalletWithdrawSucceedContract.View> viewContract;

  // Passed only to the presenter factory, so the presenter's caching decides how often it is read.
  private RxErrorHandlerProvider rxErrorHandler;

  private ImageLoaderProvider imageLoader;

  private AppManagerProvider appManager;

  // For example, if one component instance injects two activities, the presenter is built on the
  // first call and the second activity receives the identical object.
  private Provider<WalletWithdrawSucceedPresenter> presenter;

  // Private, so an instance can only come from Builder.build(), which has already verified both
  // inputs.
  private DaggerWalletWithdrawSucceedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The fields are filled in dependency order, because each factory keeps the provider references
  // it is given. Reordering so the presenter line comes before modelContract would pass it a null
  // provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The model factory takes the repository manager, Gson and Application adapters. Because of
    // DoubleCheck, those adapters are consulted only when the model is first built.
    this.model =
        DoubleCheck.provider(WalletWithdrawSucceedModel_Factory.create(repositoryManager, gson, application));
    this.modelContract =
        DoubleCheck.provider(WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedModelFactory.create(builder.module, model));
    // Needs only the module, so the view contract does not depend on the AppComponent.
    this.viewContract =
        DoubleCheck.provider(WalletWithdrawSucceedModule_ProvideWalletWithdrawSucceedViewFactory.create(builder.module));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // Six inputs: the two cached contracts and four AppComponent adapters, one of which, the
    // Application adapter, is shared with the model.
    this.presenter =
        DoubleCheck.provider(WalletWithdrawSucceedPresenter_Factory.create(modelContract, viewContract, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(WalletWithdrawSucceedActivity activity) {
    injectActivity(activity);
  }

  private WalletWithdrawSucceedActivity injectActivity(WalletWithdrawSucceedActivity instance) {
    // The presenter is fetched and stored in the activity's mPresenter field. This is the point
    // where any deferred AppComponent failure appears.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private WalletWithdrawSucceedModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException naming the first missing input, checking the module
     * first and then the AppComponent.
     */
    public WalletWithdrawSucceedComponent build() {
      if (module == null) {
        throw new IllegalStateException(WalletWithdrawSucceedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletWithdrawSucceedComponent(this);
    }

    public Builder walletWithdrawSucceedModule(WalletWithdrawSucceedModule module) {
      // checkNotNull throws at once on null, so build() only sees either a real module or one
      // never supplied.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Each adapter below simply forwards get() to one AppComponent accessor and checks the result
  // for null.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null accessor result becomes a NullPointerException with this message, thrown to
      // whichever get() chain asked for it.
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
