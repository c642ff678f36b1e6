/*
 * Wires the wallet receipt screen together. A Builder collects a WalletReceiptModule and an
 * AppComponent, and build() refuses to proceed unless both are set. initialize() links providers
 * so the presenter gets its contract model and view from the module and its error handler,
 * application, image loader and app manager from the AppComponent. The concrete model, contract
 * model, view and presenter are each wrapped in DoubleCheck and created at most once per
 * component, on first use. inject() sets only the presenter on a WalletReceiptActivity, and that
 * first get() triggers construction of the whole chain.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.WalletReceiptModule;
import com.jalsario.union.business.di.module.WalletReceiptModule_ProvideWalletReceiptModelFactory;
import com.jalsario.union.business.di.module.WalletReceiptModule_ProvideWalletReceiptViewFactory;
import com.jalsario.union.business.mvp.contract.WalletReceiptContract;
import com.jalsario.union.business.mvp.model.WalletReceiptModel;
import com.jalsario.union.business.mvp.model.WalletReceiptModel_Factory;
import com.jalsario.union.business.mvp.presenter.WalletReceiptPresenter;
import com.jalsario.union.business.mvp.presenter.WalletReceiptPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.WalletReceiptActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletReceiptComponent implements WalletReceiptComponent {
    // Plain adapters over the AppComponent; they are not cached, so each get() repeats the
    // AppComponent call.
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    // Memoized concrete model, handed only to the module's model factory so the contract model is
    // built from it.
    private Provider<WalletReceiptModel> walletReceiptModelProvider;

    private Provider<WalletReceiptContract.Model> modelProvider;

    private Provider<WalletReceiptContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    // Holds the one presenter per component instance once the first get() has run.
    private Provider<WalletReceiptPresenter> presenterProvider;

    // No AppComponent field is retained here because injection needs nothing beyond the presenter.
    private DaggerWalletReceiptComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Providers must be assigned before the factories that capture them; for example, swapping the
    // modelProvider and presenterProvider lines would pass a still-null modelProvider into the
    // presenter factory. The builder's fields are non-null here because build() checked them
    // first.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() creates the model from repository manager, Gson and Application;
        // DoubleCheck returns that same object afterwards.
        this.walletReceiptModelProvider = DoubleCheck.provider(WalletReceiptModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(WalletReceiptModule_ProvideWalletReceiptModelFactory.create(builder.module, walletReceiptModelProvider));
        // The view depends only on the module, so its provider takes no AppComponent input.
        this.viewProvider = DoubleCheck.provider(WalletReceiptModule_ProvideWalletReceiptViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The image loader reaches this screen only through the presenter; the activity itself
        // receives nothing else.
        this.presenterProvider = DoubleCheck.provider(WalletReceiptPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    // Repeated calls on one component reuse the same cached presenter.
    @Override
    public void inject(WalletReceiptActivity activity) {
        injectWalletReceiptActivity(activity);
    }

    private WalletReceiptActivity injectWalletReceiptActivity(WalletReceiptActivity instance) {
        // The first get() builds presenter, contract model, concrete model and view, and queries
        // the AppComponent; a null from any AppComponent method throws NullPointerException here.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Both walletReceiptModule and appComponent must be supplied before build(); a second call to
    // either setter overwrites the first.
    public static final class Builder {
        private WalletReceiptModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so when neither is set the
         * IllegalStateException names WalletReceiptModule.
         */
        public WalletReceiptComponent build() {
            if (module == null) {
                throw new IllegalStateException(WalletReceiptModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletReceiptComponent(this);
        }

        public Builder walletReceiptModule(WalletReceiptModule module) {
            // Rejects null immediately with NullPointerException, so build() only ever sees a
            // missing value, never a null one.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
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
            // Called each time get() runs; a null result becomes a NullPointerException with this
            // message instead of propagating.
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
            // Reached through the cached concrete model, so normally queried once per component.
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
            // Used by both the model and presenter factories; each get() asks the AppComponent
            // anew.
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
            // Feeds only the presenter factory; a null from the AppComponent fails the first
            // presenterProvider.get().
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
            // Only the presenter receives this image loader.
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
            // Consumed by the presenter factory when the cached presenter is first created.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
