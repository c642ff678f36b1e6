/*
 * Wires the wallet income history screen together. A Builder collects a WalletIncomeHistoryModule
 * and an AppComponent, build() checks both, and initialize() chains providers so the presenter
 * draws its contract model and view from the module and its error handler, application, image
 * loader and app manager from the AppComponent. The concrete model, contract model, view and
 * presenter are each wrapped in DoubleCheck, so each is created at most once per component
 * instance, on first use. inject() then puts the presenter and an image loader into a
 * WalletIncomeHistoryActivity, and that first presenterProvider.get() is what builds the chain.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.WalletIncomeHistoryModule;
import com.jalsario.union.business.di.module.WalletIncomeHistoryModule_ProvideWalletIncomeHistoryModelFactory;
import com.jalsario.union.business.di.module.WalletIncomeHistoryModule_ProvideWalletIncomeHistoryViewFactory;
import com.jalsario.union.business.mvp.contract.WalletIncomeHistoryContract;
import com.jalsario.union.business.mvp.model.WalletIncomeHistoryModel;
import com.jalsario.union.business.mvp.model.WalletIncomeHistoryModel_Factory;
import com.jalsario.union.business.mvp.presenter.WalletIncomeHistoryPresenter;
import com.jalsario.union.business.mvp.presenter.WalletIncomeHistoryPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.WalletIncomeHistoryActivity;
import com.jalsario.union.business.mvp.ui.activity.WalletIncomeHistoryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWalletIncomeHistoryComponent implements WalletIncomeHistoryComponent {
    // These adapters are unscoped: each get() asks the AppComponent again and adds no caching of
    // its own.
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    // Cached concrete model; within this component it is consumed only by the module's model
    // factory in initialize().
    private Provider<WalletIncomeHistoryModel> walletIncomeHistoryModelProvider;

    private Provider<WalletIncomeHistoryContract.Model> modelProvider;

    private Provider<WalletIncomeHistoryContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<WalletIncomeHistoryPresenter> presenterProvider;

    // Kept after initialize() because injection fetches the activity's image loader from it
    // directly rather than through imageLoaderProvider.
    private AppComponent appComponent;

    private DaggerWalletIncomeHistoryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Order matters here. Each create call captures the provider references it is given, so every
    // provider must be assigned before the factory that takes it; moving the presenter line above
    // the model lines would hand it null providers. builder.module and builder.appComponent are
    // non-null because build() checked them.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes the factory: the first get() builds the model from repository
        // manager, Gson and Application, and later calls return that same object.
        this.walletIncomeHistoryModelProvider = DoubleCheck.provider(WalletIncomeHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(WalletIncomeHistoryModule_ProvideWalletIncomeHistoryModelFactory.create(builder.module, walletIncomeHistoryModelProvider));
        // The view is obtained from the module alone and needs nothing from the AppComponent.
        this.viewProvider = DoubleCheck.provider(WalletIncomeHistoryModule_ProvideWalletIncomeHistoryViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter reaches model and view through their cached providers, and is itself
        // cached, so every presenterProvider.get() on this component returns one object.
        this.presenterProvider = DoubleCheck.provider(WalletIncomeHistoryPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.appComponent = builder.appComponent;
    }

    // Injecting two activities with the same component gives both the same presenter instance,
    // because presenterProvider is memoized.
    @Override
    public void inject(WalletIncomeHistoryActivity activity) {
        injectWalletIncomeHistoryActivity(activity);
    }

    private WalletIncomeHistoryActivity injectWalletIncomeHistoryActivity(
            WalletIncomeHistoryActivity instance) {
        // The first get() here runs the whole chain: presenter, contract model, concrete model,
        // view, then the AppComponent lookups. Any of those lookups throws NullPointerException if
        // the AppComponent yields null.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Fetched fresh on each injection. A null from the AppComponent fails here with the
        // message below instead of leaving the field null.
        WalletIncomeHistoryActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    // Both setters must be called before build(); calling a setter twice keeps the last value.
    public static final class Builder {
        private WalletIncomeHistoryModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().appComponent(c).build() with no module throws IllegalStateException
         * naming WalletIncomeHistoryModule. The module is checked first, so when both are missing
         * only the module is reported.
         */
        public WalletIncomeHistoryComponent build() {
            if (module == null) {
                throw new IllegalStateException(WalletIncomeHistoryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWalletIncomeHistoryComponent(this);
        }

        public Builder walletIncomeHistoryModule(WalletIncomeHistoryModule module) {
            // A null argument fails at once with NullPointerException rather than later at
            // build().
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
            // Re-queried on every call; checkNotNull turns a null from the AppComponent into a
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
            // The presenter and model only ever see Gson through the model's cached instance, so
            // this runs once per component unless the model factory calls it more than once.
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
            // Shared by the concrete model and the presenter factories, so both get the
            // Application from the same AppComponent.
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
            // Passed only to the presenter factory; a null from the AppComponent surfaces when the
            // presenter is first built.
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
            // Used only for the presenter; the activity's own image loader comes straight from
            // appComponent during injection.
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
            // Queried when the cached presenter is first built, so later inject calls do not reach
            // this again.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
