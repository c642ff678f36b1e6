/*
 * Wires the intro-editing screen's MVP objects together through Dagger. A Builder takes a
 * NearbyStoreEditIntroModule and an AppComponent, and build() checks both before constructing the
 * component. initialize() then chains providers: AppComponent services feed the model factory, the
 * module wraps that model and supplies the view, and the presenter factory takes model, view and
 * the remaining AppComponent services. The model, contract model, view and presenter providers are
 * wrapped in DoubleCheck, so one component instance hands out a single presenter however often
 * inject is called. No AppComponent method runs until inject first asks for the presenter.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.NearbyStoreEditIntroModule;
import com.jalsario.union.business.di.module.NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroModelFactory;
import com.jalsario.union.business.di.module.NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroViewFactory;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditIntroContract;
import com.jalsario.union.business.mvp.model.NearbyStoreEditIntroModel;
import com.jalsario.union.business.mvp.model.NearbyStoreEditIntroModel_Factory;
import com.jalsario.union.business.mvp.presenter.NearbyStoreEditIntroPresenter;
import com.jalsario.union.business.mvp.presenter.NearbyStoreEditIntroPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditIntroActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNearbyStoreEditIntroComponent implements NearbyStoreEditIntroComponent {
    /**
     * Adapters that forward to the AppComponent on every get() and keep no value of their own, so
     * caching happens only in the DoubleCheck providers built on top of them.
     */
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;
    private com_jess_arms_di_component_AppComponent_gson gson;
    private com_jess_arms_di_component_AppComponent_application application;
    /**
     * Memoized model: the first get() runs NearbyStoreEditIntroModel_Factory with the repository
     * manager, Gson and Application adapters, and later calls return that same instance.
     */
    private Provider<NearbyStoreEditIntroModel> modelProvider;
    /**
     * The contract-typed model is produced by the module from modelProvider's instance and
     * memoized, so this component asks the module for it at most once.
     */
    private Provider<NearbyStoreEditIntroContract.Model> contractModelProvider;
    private Provider<NearbyStoreEditIntroContract.View> viewProvider;
    private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;
    private com_jess_arms_di_component_AppComponent_imageLoader imageLoader;
    private com_jess_arms_di_component_AppComponent_appManager appManager;
    /**
     * Single presenter for this component; the activity receives it through injectActivity.
     */
    private Provider<NearbyStoreEditIntroPresenter> presenterProvider;

    /**
     * Reached only from Builder.build(), which has already rejected a missing module or
     * AppComponent, so initialize() can read both builder fields without null checks.
     */
    private DaggerNearbyStoreEditIntroComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Providers are built in dependency order because each factory captures the provider fields
     * passed to it at this moment. If presenterProvider were built before contractModelProvider or
     * viewProvider, it would capture null. No AppComponent method is called here, because the
     * adapters only store the reference.
     */
    private void initialize(Builder builder) {
        this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(NearbyStoreEditIntroModel_Factory.create(this.repositoryManager, this.gson, this.application));
        this.contractModelProvider = DoubleCheck.provider(NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroModelFactory.create(builder.module, this.modelProvider));
        this.viewProvider = DoubleCheck.provider(NearbyStoreEditIntroModule_ProvideNearbyStoreEditIntroViewFactory.create(builder.module));
        this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter gets its contract model and view from this component's memoized providers,
        // and its error handler, Application, image loader and app manager from the AppComponent
        // adapters.
        this.presenterProvider = DoubleCheck.provider(NearbyStoreEditIntroPresenter_Factory.create(this.contractModelProvider, this.viewProvider, this.rxErrorHandler, this.application, this.imageLoader, this.appManager));
    }

    /**
     * Called by the activity to receive its presenter. Calling it again on the same component,
     * even for another activity instance, injects the same memoized presenter.
     */
    @Override
    public void inject(NearbyStoreEditIntroActivity activity) {
        this.injectActivity(activity);
    }

    private NearbyStoreEditIntroActivity injectActivity(NearbyStoreEditIntroActivity instance) {
        // The first get() here builds the whole chain: it fetches AppComponent services, then
        // builds the model, contract model, view and presenter. A null from any AppComponent
        // method throws NullPointerException before the presenter field is set.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Each nested adapter turns one AppComponent method into a Provider that the Dagger factories
     * can consume; this one supplies the AppManager.
     */
    private static class com_jess_arms_di_component_AppComponent_appManager implements Provider {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return getAppManager();
        }

        public AppManager getAppManager() {
            // Rejects a null from the AppComponent with NullPointerException carrying this
            // message, instead of passing null on to the presenter.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return getImageLoader();
        }

        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return getRxErrorHandler();
        }

        public RxErrorHandler getRxErrorHandler() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_application implements Provider {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return getApplication();
        }

        public Application getApplication() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_gson implements Provider {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return getGson();
        }

        public Gson getGson() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            return getRepositoryManager();
        }

        public IRepositoryManager getRepositoryManager() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs; each setter overwrites any earlier value and returns this
     * for chaining.
     */
    public static final class Builder {
        private NearbyStoreEditIntroModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so when both are missing the exception names
         * the module. Each successful call returns a new component with its own providers, and
         * therefore its own presenter.
         */
        public NearbyStoreEditIntroComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(NearbyStoreEditIntroModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerNearbyStoreEditIntroComponent(this);
            }
        }

        /**
         * A null argument fails here with NullPointerException rather than later at build().
         */
        public Builder nearbyStoreEditIntroModule(NearbyStoreEditIntroModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
