/*
 * Injects BankCardListActivity with a presenter assembled from a BankCardListModule and the
 * app-level AppComponent. A caller builds the component through Builder, which insists on both
 * inputs. Initialize then connects the factories and providers, and only the first inject actually
 * constructs objects. The model, its contract binding, the view and the presenter are each cached
 * per component instance. The repository manager, Gson, application, error handler, image loader
 * and app manager are asked from the AppComponent every time a factory needs them.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.BankCardListModule;
import com.jalsario.union.business.di.module.BankCardListModule_ProvideBankCardListModelFactory;
import com.jalsario.union.business.di.module.BankCardListModule_ProvideBankCardListViewFactory;
import com.jalsario.union.business.mvp.contract.BankCardListContract;
import com.jalsario.union.business.mvp.model.BankCardListModel;
import com.jalsario.union.business.mvp.model.BankCardListModel_Factory;
import com.jalsario.union.business.mvp.presenter.BankCardListPresenter;
import com.jalsario.union.business.mvp.presenter.BankCardListPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.BankCardListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The cached model and presenter live exactly as long as an instance of this class; building a new
 * component yields a new presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerBankCardListComponent implements BankCardListComponent {
    /**
     * Memoised provider, so the repository manager, Gson and application adapters are called only
     * on its first get().
     */
    private Provider<BankCardListModel> bankCardListModelProvider;
    private Provider<BankCardListContract.Model> bankCardListModelContractProvider;
    /**
     * Cached view binding from the module, read once and shared with the presenter.
     */
    private Provider<BankCardListContract.View> bankCardListViewProvider;
    /**
     * These adapters pass through to the AppComponent on each call and are shared among factories;
     * for example, applicationProvider goes to both the model and the presenter.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<BankCardListPresenter> bankCardListPresenterProvider;


    /**
     * Private, so the only route in is Builder.build after its null checks.
     */
    private DaggerBankCardListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Every create call stores the provider references it is given, so statement order follows
     * dependencies: adapters, then the model, then its contract binding and the view, then the
     * remaining adapters, then the presenter. If a factory were created before its input field was
     * assigned, it would receive null and break on the first injection. No object is constructed
     * here.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.bankCardListModelProvider = DoubleCheck.provider(BankCardListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module is handed in as an instance, so this binding calls that module object's
        // method, and DoubleCheck ensures it runs once.
        this.bankCardListModelContractProvider = DoubleCheck.provider(BankCardListModule_ProvideBankCardListModelFactory.create(builder.bankCardListModule, bankCardListModelProvider));
        this.bankCardListViewProvider = DoubleCheck.provider(BankCardListModule_ProvideBankCardListViewFactory.create(builder.bankCardListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // If the presenter factory's get() throws, DoubleCheck stores nothing and a later get()
        // tries again.
        this.bankCardListPresenterProvider = DoubleCheck.provider(BankCardListPresenter_Factory.create(bankCardListModelContractProvider, bankCardListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    /**
     * The activity must already exist, since only its presenter field is set.
     */
    @Override
    public void inject(BankCardListActivity activity) {
        injectActivity(activity);
    }

    private BankCardListActivity injectActivity(BankCardListActivity instance) {
        // The first call builds the presenter chain. Injecting a second BankCardListActivity
        // through the same component assigns the identical presenter object.
        BaseActivity_MembersInjector.injectMPresenter(instance, bankCardListPresenterProvider.get());
        return instance;
    }


    /**
     * Setters return the builder for chaining; build must be called last.
     */
    public static final class Builder {
        private BankCardListModule bankCardListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException for a missing module, then for a missing AppComponent,
         * before any construction happens.
         */
        public BankCardListComponent build() {
            if (bankCardListModule == null) {
                throw new IllegalStateException(BankCardListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBankCardListComponent(this);
        }

        public Builder bankCardListModule(BankCardListModule bankCardListModule) {
            // Null is rejected immediately with NullPointerException.
            this.bankCardListModule = Preconditions.checkNotNull(bankCardListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Pass-through adapter with no state besides the AppComponent and no caching.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return getRepositoryManager();
        }

        public IRepositoryManager getRepositoryManager() {
            // Enforces non-null at call time: a null from the AppComponent throws
            // NullPointerException with this message inside whichever factory asked.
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
            return getGson();
        }

        public Gson getGson() {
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
            return getApplication();
        }

        public Application getApplication() {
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
            return getRxErrorHandler();
        }

        public RxErrorHandler getRxErrorHandler() {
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
            return getImageLoader();
        }

        public ImageLoader getImageLoader() {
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
            return getAppManager();
        }

        public AppManager getAppManager() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
