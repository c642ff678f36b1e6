/*
 * Builds, from an AppSettingModule and the app-wide AppComponent, the object graph that gives
 * AppSettingActivity its presenter. The Builder checks that both inputs are present, and the
 * constructor wires the provider chains once in initialize. Later, inject pulls a presenter from
 * that chain and stores it in the activity. The model and presenter providers are cached, so one
 * component instance hands the same model and presenter to every activity it injects, while the
 * nested adapters ask the AppComponent again on each call. Calls must go builder, setters, build,
 * then inject.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.AppSettingModule;
import com.jalsario.union.business.di.module.AppSettingModule_ProvideAppSettingModelFactory;
import com.jalsario.union.business.di.module.AppSettingModule_ProvideAppSettingViewFactory;
import com.jalsario.union.business.mvp.contract.AppSettingContract;
import com.jalsario.union.business.mvp.model.AppSettingModel;
import com.jalsario.union.business.mvp.model.AppSettingModel_Factory;
import com.jalsario.union.business.mvp.presenter.AppSettingPresenter;
import com.jalsario.union.business.mvp.presenter.AppSettingPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.AppSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAppSettingComponent implements AppSettingComponent {
    /**
     * Cached provider of the concrete model. The contract-typed provider below wraps it, so both
     * yield one model per component.
     */
    private Provider<AppSettingModel> appSettingModelProvider;
    private Provider<AppSettingContract.Model> appSettingModelContractProvider;
    private Provider<AppSettingContract.View> appSettingViewProvider;
    /**
     * These adapter fields hold no cache; each get() goes back to the AppComponent.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Root of the graph: its first get() builds the model, the view binding and the presenter, and
     * every later get() returns that same presenter.
     */
    private Provider<AppSettingPresenter> appSettingPresenterProvider;


    /**
     * Reachable only through Builder.build, which has already checked that both inputs are set.
     */
    private DaggerAppSettingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Assignment order matters because each factory keeps the provider references it is given at
     * that moment. A provider must therefore be assigned before any factory that takes it, or that
     * factory would hold null and fail on its first get(). So the repository, Gson and application
     * adapters come first, then the model, then the contract binding, and all six presenter inputs
     * come before the presenter. Nothing is resolved here; objects are built lazily on the first
     * inject.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        // One application adapter is shared by the model factory and the presenter factory.
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.appSettingModelProvider = DoubleCheck.provider(AppSettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Passes the module instance from the builder, so that module's method decides how the
        // concrete model is exposed as the contract type.
        this.appSettingModelContractProvider = DoubleCheck.provider(AppSettingModule_ProvideAppSettingModelFactory.create(builder.appSettingModule, appSettingModelProvider));
        // The view comes only from the module, which must already hold the view it returns.
        this.appSettingViewProvider = DoubleCheck.provider(AppSettingModule_ProvideAppSettingViewFactory.create(builder.appSettingModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // DoubleCheck makes this presenter a per-component singleton: injecting two activities
        // through one component gives both the same presenter.
        this.appSettingPresenterProvider = DoubleCheck.provider(AppSettingPresenter_Factory.create(appSettingModelContractProvider, appSettingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    @Override
    public void inject(AppSettingActivity activity) {
        // The returned activity is not needed; injection works by side effect on the passed
        // instance.
        injectActivity(activity);
    }

    private AppSettingActivity injectActivity(AppSettingActivity instance) {
        // This get() is what first builds the presenter and, through it, the model. A null from
        // the AppComponent surfaces here as a NullPointerException.
        BaseActivity_MembersInjector.injectMPresenter(instance, appSettingPresenterProvider.get());
        return instance;
    }


    /**
     * Collects the two required inputs; calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private AppSettingModule appSettingModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the missing type. The module is checked first,
         * so with both unset the message names the module.
         */
        public AppSettingComponent build() {
            if (appSettingModule == null) {
                throw new IllegalStateException(AppSettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppSettingComponent(this);
        }

        public Builder appSettingModule(AppSettingModule appSettingModule) {
            // Rejects null at once with a NullPointerException rather than waiting for build.
            this.appSettingModule = Preconditions.checkNotNull(appSettingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes one AppComponent accessor as a Provider so factories can take it; nothing is cached.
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
            // Turns a null from the AppComponent into a NullPointerException carrying this
            // message, raised when get() runs rather than at build.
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
