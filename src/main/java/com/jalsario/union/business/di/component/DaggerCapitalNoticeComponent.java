/*
 * Wires the dependencies for CapitalNoticeActivity with Dagger. A Builder collects a
 * CapitalNoticeModule and an AppComponent, and initialize links providers for the model, view and
 * presenter. inject then hands the presenter to the activity. Bindings from the app (repository
 * manager, Gson, Application, error handler, image loader, app manager) are fetched from the
 * AppComponent on every request, while model, view and presenter are each wrapped in DoubleCheck
 * so that one of each lives per component. The component must come from build before inject is
 * called, and the first inject is what triggers building the presenter.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.CapitalNoticeModule;
import com.jalsario.union.business.di.module.CapitalNoticeModule_ProvideReceivablesModelFactory;
import com.jalsario.union.business.di.module.CapitalNoticeModule_ProvideReceivablesViewFactory;
import com.jalsario.union.business.mvp.contract.CapitalNoticeContract;
import com.jalsario.union.business.mvp.model.CapitalNoticeModel;
import com.jalsario.union.business.mvp.model.CapitalNoticeModel_Factory;
import com.jalsario.union.business.mvp.presenter.CapitalNoticePresenter;
import com.jalsario.union.business.mvp.presenter.CapitalNoticePresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.CapitalNoticeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCapitalNoticeComponent implements CapitalNoticeComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    // Handed to both the model factory and the presenter factory, so both read Gson from the same
    // AppComponent.
    private GsonProvider gsonProvider;

    // Also shared by the model factory and the presenter factory.
    private ApplicationProvider applicationProvider;

    // DoubleCheck makes this yield one CapitalNoticeModel per component: the first get() builds it
    // and later calls return that same object.
    private Provider<CapitalNoticeModel> capitalNoticeModelProvider;

    // Typed as the contract interface; its value comes from the module's provide method fed by
    // capitalNoticeModelProvider, so the presenter sees whatever that module method returns.
    private Provider<CapitalNoticeContract.Model> modelProvider;

    // The view depends only on the module passed to the Builder; no other provider feeds it.
    private Provider<CapitalNoticeContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    // Created last in initialize because its factory takes seven of the providers above;
    // DoubleCheck keeps one presenter per component.
    private Provider<CapitalNoticePresenter> presenterProvider;

    // Private, so the only way in is Builder.build, which has already rejected a missing module or
    // AppComponent; initialize can therefore read both without null checks.
    private DaggerCapitalNoticeComponent(Builder builder) {
        initialize(builder);
    }

    // Callers set both capitalNoticeModule and appComponent on the returned Builder, then call
    // build.
    public static Builder builder() {
        return new Builder();
    }

    // Each create call reads fields assigned on earlier lines, so the order of these lines matters.
    private void initialize(final Builder builder) {
        // Each wrapper only stores builder.appComponent; nothing is fetched from the AppComponent
        // until some get() call.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The concrete model is built from the repository manager, Gson and Application providers,
        // in that argument order.
        this.capitalNoticeModelProvider = DoubleCheck.provider(CapitalNoticeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(CapitalNoticeModule_ProvideReceivablesModelFactory.create(builder.module, capitalNoticeModelProvider));
        this.viewProvider = DoubleCheck.provider(CapitalNoticeModule_ProvideReceivablesViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter gets the model and view plus the RxErrorHandler, Application, ImageLoader,
        // AppManager and Gson providers; applicationProvider and gsonProvider are the same objects
        // already given to the model factory.
        this.presenterProvider = DoubleCheck.provider(CapitalNoticePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider));
    }

    @Override
    public void inject(CapitalNoticeActivity activity) {
        injectCapitalNoticeActivity(activity);
    }

    private CapitalNoticeActivity injectCapitalNoticeActivity(CapitalNoticeActivity instance) {
        // The first get() builds the presenter, pulling the model and view through their
        // DoubleCheck providers; later inject calls on this component receive that same presenter,
        // which is stored into the activity's mPresenter field.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    // Holds the two required inputs; each setter returns the Builder so calls can be chained
    // before build.
    public static final class Builder {
        private CapitalNoticeModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both are missing the exception names
         * CapitalNoticeModule; each successful build makes a new component with its own providers
         * and hence its own presenter.
         */
        public CapitalNoticeComponent build() {
            if (module == null) {
                throw new IllegalStateException(CapitalNoticeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCapitalNoticeComponent(this);
        }

        public Builder capitalNoticeModule(CapitalNoticeModule module) {
            // A null module throws NullPointerException here, at set time; calling the setter
            // again replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same rule as the module setter: null fails immediately, and a later call overwrites
            // the stored AppComponent.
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
            // A null from repositoryManager() becomes a NullPointerException with this message
            // instead of reaching the model.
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
            // Called whenever the model or the presenter is first built, since gsonProvider feeds
            // both factories.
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
            // A null Application from the AppComponent fails here rather than inside the model or
            // presenter.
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
            // Only the presenter factory receives this provider.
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
            // Only the presenter factory receives this provider; a null ImageLoader fails here
            // with NullPointerException.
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
            // Feeds only the presenter, which is the last binding wired in initialize.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
