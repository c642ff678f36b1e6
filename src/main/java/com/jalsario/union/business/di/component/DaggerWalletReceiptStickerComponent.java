/*
 * Wires the wallet receipt sticker screen together. Builder takes a WalletReceiptStickerModule and
 * an AppComponent, and build() throws unless both are present. initialize() links the concrete
 * model, contract model, view and presenter providers, drawing repository manager, Gson,
 * Application, error handler, image loader and app manager from the AppComponent and model and
 * view from the module. DoubleCheck caches those four so each exists at most once per component
 * instance. inject() sets only the presenter on a WalletReceiptStickerActivity, and nothing is
 * built until that first presenterProvider.get().
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.WalletReceiptStickerModule;
import com.jalsario.union.business.di.module.WalletReceiptStickerModule_ProvideWalletReceiptStickerModelFactory;
import com.jalsario.union.business.di.module.WalletReceiptStickerModule_ProvideWalletReceiptStickerViewFactory;
import com.jalsario.union.business.mvp.contract.WalletReceiptStickerContract;
import com.jalsario.union.business.mvp.model.WalletReceiptStickerModel;
import com.jalsario.union.business.mvp.model.WalletReceiptStickerModel_Factory;
import com.jalsario.union.business.mvp.presenter.WalletReceiptStickerPresenter;
import com.jalsario.union.business.mvp.presenter.WalletReceiptStickerPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.WalletReceiptStickerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletReceiptStickerComponent implements WalletReceiptStickerComponent {
    // These providers are not cached: every get() calls through to the AppComponent again.
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    // Cached concrete model; within this component only the module's model factory consumes it.
    private Provider<WalletReceiptStickerModel> walletReceiptStickerModelProvider;

    private Provider<WalletReceiptStickerContract.Model> modelProvider;

    // Cached view from the module; the presenter is its only consumer here.
    private Provider<WalletReceiptStickerContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    // After the first get(), this returns the same presenter for every later call on this
    // component.
    private Provider<WalletReceiptStickerPresenter> presenterProvider;

    private DaggerWalletReceiptStickerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Every provider is assigned before the factory that captures it; reordering so that a create
    // call runs before its inputs are set would capture null providers. The module and
    // AppComponent are known non-null because build() validated them.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the first get() build the model from repository manager, Gson and
        // Application and every later get() return it unchanged.
        this.walletReceiptStickerModelProvider = DoubleCheck.provider(WalletReceiptStickerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(WalletReceiptStickerModule_ProvideWalletReceiptStickerModelFactory.create(builder.module, walletReceiptStickerModelProvider));
        // Needs only the module, so no AppComponent provider is passed in.
        this.viewProvider = DoubleCheck.provider(WalletReceiptStickerModule_ProvideWalletReceiptStickerViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six inputs, with the Application provider shared with the model factory above.
        this.presenterProvider = DoubleCheck.provider(WalletReceiptStickerPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    // Injecting several activities through one component gives them all the same presenter object.
    @Override
    public void inject(WalletReceiptStickerActivity activity) {
        injectWalletReceiptStickerActivity(activity);
    }

    private WalletReceiptStickerActivity injectWalletReceiptStickerActivity(WalletReceiptStickerActivity instance) {
        // The first get() constructs presenter, contract model, concrete model and view and
        // queries the AppComponent; a null from any AppComponent method throws
        // NullPointerException at this point.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Both setters must run before build(); repeating one replaces the earlier value.
    public static final class Builder {
        private WalletReceiptStickerModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().walletReceiptStickerModule(m).build() with no AppComponent passes the
         * module check and then throws IllegalStateException naming AppComponent.
         */
        public WalletReceiptStickerComponent build() {
            if (module == null) {
                throw new IllegalStateException(WalletReceiptStickerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletReceiptStickerComponent(this);
        }

        public Builder walletReceiptStickerModule(WalletReceiptStickerModule module) {
            // A null module throws NullPointerException right away instead of being caught later
            // by build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same fail-fast null check as the module setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Asked again on each call; checkNotNull converts a null result into a
            // NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Normally reached once, through the cached concrete model.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Queried by both the model and presenter factories, once each when their cached
            // objects are first built.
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
            // Only the presenter factory consumes this; a null from the AppComponent fails when
            // the presenter is first created.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // The image loader goes only to the presenter; the activity gets no separate image
            // loader injected.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Consulted once, when the cached presenter is first constructed.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
