/*
 * Creates the presenter for LocationSearchActivity and injects it into the activity. The caller
 * fills a Builder with a LocationSearchModule and an AppComponent. The constructor links adapters
 * over AppComponent services with the module's Model and View providers into a presenter provider.
 * No object is made until inject requests the presenter, which first builds the model and then the
 * view. Each of these three is created once per component and shared by later injects.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.LocationSearchModule;
import com.jalsario.union.business.di.module.LocationSearchModule_ProvideLocationSearchModelFactory;
import com.jalsario.union.business.di.module.LocationSearchModule_ProvideLocationSearchViewFactory;
import com.jalsario.union.business.mvp.contract.LocationSearchContract;
import com.jalsario.union.business.mvp.model.LocationSearchModel;
import com.jalsario.union.business.mvp.model.LocationSearchModel_Factory;
import com.jalsario.union.business.mvp.presenter.LocationSearchPresenter;
import com.jalsario.union.business.mvp.presenter.LocationSearchPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.LocationSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocationSearchComponent implements LocationSearchComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    // DoubleCheck holds the single model instance of this component, built on the first request.
    private Provider<LocationSearchModel> locationSearchModelProvider;

    // Model in the contract's type, obtained from the module's provide method with the concrete
    // model as input; cached.
    private Provider<LocationSearchContract.Model> modelProvider;

    // The view depends only on the module; caching keeps one view per component.
    private Provider<LocationSearchContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    // Entry point of the chain; inject uses nothing else directly.
    private Provider<LocationSearchPresenter> presenterProvider;

    // Only Builder.build calls this, once the module and the AppComponent are both known to be
    // set.
    private DaggerLocationSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Each create call reads fields assigned on earlier lines, so the order of these lines matters.
    private void initialize(final Builder builder) {
        // Keeps only the AppComponent reference; lookups are deferred until get().
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Services are passed as providers, so they are read from the AppComponent only when the
        // model is first needed.
        this.locationSearchModelProvider = DoubleCheck.provider(LocationSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(LocationSearchModule_ProvideLocationSearchModelFactory.create(builder.module, locationSearchModelProvider));
        this.viewProvider = DoubleCheck.provider(LocationSearchModule_ProvideLocationSearchViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Presenter inputs: the cached model and view, then the error handler, application, image
        // loader and app manager, read through the adapters.
        this.presenterProvider = DoubleCheck.provider(LocationSearchPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LocationSearchActivity activity) {
        // The helper returns the activity, but nothing here uses it.
        injectLocationSearchActivity(activity);
    }

    private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
        // On the first call this get() creates the model, the view and the presenter; afterwards
        // it returns the cached presenter. A null service from the AppComponent throws a
        // NullPointerException here.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Keeps the two required inputs until build; setting one again overwrites it.
    public static final class Builder {
        private LocationSearchModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException for the first missing input, checking the module before
         * the AppComponent.
         */
        public LocationSearchComponent build() {
            if (module == null) {
                throw new IllegalStateException(LocationSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLocationSearchComponent(this);
        }

        public Builder locationSearchModule(LocationSearchModule module) {
            // A null module fails here immediately with a NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Keeps the AppComponent and calls it on each get() without storing the result.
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

    // Looks up Gson on the AppComponent at every get() and rejects a null result with the message
    // below.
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

    // The model and the presenter factories both use this adapter, and each one causes its own
    // AppComponent call.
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

    // RxErrorHandler for the presenter, with the same null check as the other adapters.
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

    // Only the presenter takes the ImageLoader.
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

    // AppManager goes to the presenter only and is fetched anew on every get().
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
