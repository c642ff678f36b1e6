/*
 * Wires the nearby-store settings MVP objects through Dagger for four activities and one fragment.
 * The Builder supplies a NearbyStoreSettingModule and an AppComponent. initialize() chains
 * AppComponent services through the model and the module into one DoubleCheck-memoized presenter,
 * and each inject method sets that presenter on its target. Because all five inject paths read the
 * same presenterProvider, every screen injected by one component instance shares a single
 * presenter. Two targets get an extra field: the main settings activity gets an ImageLoader and
 * the activity-setting activity gets a Gson. Both are read straight from the stored AppComponent
 * at injection time rather than through a memoized provider.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.NearbyStoreSettingModule;
import com.jalsario.union.business.di.module.NearbyStoreSettingModule_ProvideStoreSettingModelFactory;
import com.jalsario.union.business.di.module.NearbyStoreSettingModule_ProvideStoreSettingViewFactory;
import com.jalsario.union.business.mvp.contract.NearbyStoreSettingContract;
import com.jalsario.union.business.mvp.model.NearbyStoreSettingModel;
import com.jalsario.union.business.mvp.model.NearbyStoreSettingModel_Factory;
import com.jalsario.union.business.mvp.presenter.NearbyStoreSettingPresenter;
import com.jalsario.union.business.mvp.presenter.NearbyStoreSettingPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreActivitySettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreActivitySettingActivity_MembersInjector;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreBusinessHoursSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreDiscountSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreSettingActivity_MembersInjector;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreEditBasicFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNearbyStoreSettingComponent implements NearbyStoreSettingComponent {
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;
    private com_jess_arms_di_component_AppComponent_gson gson;
    private com_jess_arms_di_component_AppComponent_application application;
    /**
     * Memoized model built on first request from the repository manager, Gson and Application
     * adapters.
     */
    private Provider<NearbyStoreSettingModel> modelProvider;
    private Provider<NearbyStoreSettingContract.Model> contractModelProvider;
    /**
     * View supplied by the module given to the builder, memoized for the life of this component.
     */
    private Provider<NearbyStoreSettingContract.View> viewProvider;
    private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;
    private com_jess_arms_di_component_AppComponent_imageLoader imageLoader;
    private com_jess_arms_di_component_AppComponent_appManager appManager;
    /**
     * One presenter for all five injection targets of this component.
     */
    private Provider<NearbyStoreSettingPresenter> presenterProvider;
    /**
     * Kept from the builder for the direct imageLoader() and gson() calls in two inject methods.
     * It is assigned last in initialize(), but nothing reads it before an inject call.
     */
    private AppComponent appComponent;

    /**
     * Only Builder.build() reaches this, after it has rejected a missing module or AppComponent.
     */
    private DaggerNearbyStoreSettingComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Entry point for callers: returns an empty Builder whose module and AppComponent must both be
     * set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create() captures the provider fields already assigned, so the model, contract model
     * and view providers come before presenterProvider. Swapping that order would hand the
     * presenter factory null. No AppComponent method is invoked here; the adapters only store the
     * reference.
     */
    private void initialize(Builder builder) {
        this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(NearbyStoreSettingModel_Factory.create(this.repositoryManager, this.gson, this.application));
        this.contractModelProvider = DoubleCheck.provider(NearbyStoreSettingModule_ProvideStoreSettingModelFactory.create(builder.module, this.modelProvider));
        this.viewProvider = DoubleCheck.provider(NearbyStoreSettingModule_ProvideStoreSettingViewFactory.create(builder.module));
        this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // Gson reaches the presenter as its seventh argument, besides being used by the model
        // factory.
        this.presenterProvider = DoubleCheck.provider(NearbyStoreSettingPresenter_Factory.create(this.contractModelProvider, this.viewProvider, this.rxErrorHandler, this.application, this.imageLoader, this.appManager, this.gson));
        this.appComponent = builder.appComponent;
    }

    /**
     * Main settings activity: gets the shared presenter plus an ImageLoader.
     */
    @Override
    public void inject(NearbyStoreSettingActivity activity) {
        this.injectSettingActivity(activity);
    }

    /**
     * Discount screen: receives only the shared presenter.
     */
    @Override
    public void inject(NearbyStoreDiscountSettingActivity activity) {
        this.injectDiscountSettingActivity(activity);
    }

    /**
     * Business-hours screen: receives only the shared presenter, like the discount screen.
     */
    @Override
    public void inject(NearbyStoreBusinessHoursSettingActivity activity) {
        this.injectBusinessHoursSettingActivity(activity);
    }

    /**
     * Activity-setting screen: gets the shared presenter plus a Gson instance.
     */
    @Override
    public void inject(NearbyStoreActivitySettingActivity activity) {
        this.injectActivitySettingActivity(activity);
    }

    /**
     * The fragment gets the same presenter as the four activities when injected by the same
     * component.
     */
    @Override
    public void inject(NearbyStoreEditBasicFragment fragment) {
        this.injectEditBasicFragment(fragment);
    }

    private NearbyStoreSettingActivity injectSettingActivity(NearbyStoreSettingActivity instance) {
        // The presenter is set first, so if the image loader lookup below throws, the activity is
        // left with a presenter but no ImageLoader.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // Calls the AppComponent on each injection instead of using the imageLoader adapter. A
        // null result throws NullPointerException with this message.
        NearbyStoreSettingActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private NearbyStoreDiscountSettingActivity injectDiscountSettingActivity(NearbyStoreDiscountSettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    private NearbyStoreBusinessHoursSettingActivity injectBusinessHoursSettingActivity(NearbyStoreBusinessHoursSettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    private NearbyStoreActivitySettingActivity injectActivitySettingActivity(NearbyStoreActivitySettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // Same pattern as the ImageLoader injection: Gson is fetched from the AppComponent per
        // call and null-checked after the presenter is already set.
        NearbyStoreActivitySettingActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private NearbyStoreEditBasicFragment injectEditBasicFragment(NearbyStoreEditBasicFragment instance) {
        // Uses the fragment members injector, but the presenter instance is the one shared with
        // the activities.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Adapter exposing AppComponent.appManager() as a Provider for the presenter factory. The
     * adapters below do the same for the image loader, error handler, Application, Gson and
     * repository manager.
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
            // This adapter serves the presenter factory. The ImageLoader injected into
            // NearbyStoreSettingActivity is fetched separately in injectSettingActivity.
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
            // Used by both the model and presenter factories. The Gson injected into
            // NearbyStoreActivitySettingActivity is fetched separately in
            // injectActivitySettingActivity.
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
     * Collects the module and AppComponent; each setter overwrites any earlier value and returns
     * this for chaining.
     */
    public static final class Builder {
        private NearbyStoreSettingModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so with both missing the message names
         * NearbyStoreSettingModule. Each successful call creates an independent component whose
         * screens do not share a presenter with those of another component.
         */
        public NearbyStoreSettingComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(NearbyStoreSettingModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerNearbyStoreSettingComponent(this);
            }
        }

        /**
         * A null module throws NullPointerException here rather than at build().
         */
        public Builder nearbyStoreSettingModule(NearbyStoreSettingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null AppComponent is rejected immediately, and build() reports a missing one only if
         * this was never called.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
