/*
 * Supplies AppWebActivity with its presenter by assembling model, view and presenter from an
 * AppWebModule and the shared AppComponent. The Builder gathers and validates the two inputs,
 * build creates the component, and initialize links the providers without creating any object yet.
 * The first inject asks the cached presenter provider for a presenter, which in turn builds the
 * model and resolves the view; later injections through the same component reuse both. The
 * repository manager, Gson, application and other infrastructure objects are fetched from the
 * AppComponent each time a factory asks.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.AppWebModule;
import com.jalsario.union.business.di.module.AppWebModule_ProvideAppWebModelFactory;
import com.jalsario.union.business.di.module.AppWebModule_ProvideAppWebViewFactory;
import com.jalsario.union.business.mvp.contract.AppWebContract;
import com.jalsario.union.business.mvp.model.AppWebModel;
import com.jalsario.union.business.mvp.model.AppWebModel_Factory;
import com.jalsario.union.business.mvp.presenter.AppWebPresenter;
import com.jalsario.union.business.mvp.presenter.AppWebPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.AppWebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAppWebComponent implements AppWebComponent {
    /**
     * Cached, so AppWebModel is constructed at most once per component, from the repository
     * manager, Gson and application adapters.
     */
    private Provider<AppWebModel> appWebModelProvider;
    /**
     * Exposes the model as the contract interface via the module. It is cached too, so the module
     * method runs once.
     */
    private Provider<AppWebContract.Model> appWebModelContractProvider;
    private Provider<AppWebContract.View> appWebViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Once its get() has run, the same AppWebPresenter is returned to every later caller on this
     * component.
     */
    private Provider<AppWebPresenter> appWebPresenterProvider;


    private DaggerAppWebComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Lines run in dependency order because each create call captures the provider references
     * passed to it. For example, moving the model line above the adapters would hand its factory
     * null providers, which would fail when the presenter is first requested. Building is
     * deferred: nothing here calls get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.appWebModelProvider = DoubleCheck.provider(AppWebModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.appWebModelContractProvider = DoubleCheck.provider(AppWebModule_ProvideAppWebModelFactory.create(builder.appWebModule, appWebModelProvider));
        // Depends only on the module, which must be constructed with the view it returns.
        this.appWebViewProvider = DoubleCheck.provider(AppWebModule_ProvideAppWebViewFactory.create(builder.appWebModule));
        // These three adapters feed only the presenter, so they can follow the model chain but
        // must precede the presenter line.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The six inputs go in the order the presenter factory takes them: contract model, view,
        // error handler, application, image loader and app manager.
        this.appWebPresenterProvider = DoubleCheck.provider(AppWebPresenter_Factory.create(appWebModelContractProvider, appWebViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }


    @Override
    public void inject(AppWebActivity activity) {
        injectActivity(activity);
    }

    private AppWebActivity injectActivity(AppWebActivity instance) {
        // Sets the activity's presenter field. The first call triggers construction of the whole
        // chain; later calls reuse the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, appWebPresenterProvider.get());
        return instance;
    }


    /**
     * Both the module and the AppComponent are mandatory; build refuses to proceed without either.
     */
    public static final class Builder {
        private AppWebModule appWebModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so the exception names whichever is missing
         * first in that order.
         */
        public AppWebComponent build() {
            if (appWebModule == null) {
                throw new IllegalStateException(AppWebModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppWebComponent(this);
        }

        public Builder appWebModule(AppWebModule appWebModule) {
            this.appWebModule = Preconditions.checkNotNull(appWebModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException, so build only ever sees a set
            // or an unset field.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each wrapper adapts one AppComponent method to javax.inject.Provider. There is no caching at
     * this layer, so each get() calls the AppComponent again.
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
            // A null result from the AppComponent raises NullPointerException with this message
            // when get() runs.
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
