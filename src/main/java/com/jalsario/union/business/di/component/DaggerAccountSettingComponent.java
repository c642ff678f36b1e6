/*
 * Assembles, from a required AppComponent and AccountSettingModule, the objects an
 * AccountSettingActivity needs, then injects a presenter, an image loader and an app manager into
 * it. The builder checks both inputs, the constructor calls initialize to wire providers in
 * dependency order, and inject reads the finished providers. Model, view and presenter are wrapped
 * in DoubleCheck, so one component hands the same presenter to every activity it injects, while
 * the adapter providers query the AppComponent afresh on each get().
 */
package com.jalsario.union.business.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.AccountSettingModule;
import com.jalsario.union.business.di.module.AccountSettingModule_ProvideAccountSettingModelFactory;
import com.jalsario.union.business.di.module.AccountSettingModule_ProvideAccountSettingViewFactory;
import com.jalsario.union.business.mvp.contract.AccountSettingContract;
import com.jalsario.union.business.mvp.model.AccountSettingModel;
import com.jalsario.union.business.mvp.model.AccountSettingModel_Factory;
import com.jalsario.union.business.mvp.presenter.AccountSettingPresenter;
import com.jalsario.union.business.mvp.presenter.AccountSettingPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.AccountSettingActivity;
import com.jalsario.union.business.mvp.ui.activity.AccountSettingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAccountSettingComponent implements AccountSettingComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    // Shared by the model factory and the presenter factory; both read this same adapter instance.
    private ApplicationProvider applicationProvider;

    // Concrete model, memoized so it is built once per component and then handed on through the
    // module.
    private Provider<AccountSettingModel> accountSettingModelProvider;

    // The module's provide method exposes the cached concrete model as the contract type the
    // presenter depends on.
    private Provider<AccountSettingContract.Model> modelProvider;

    // Built from the module alone, with no other input, and cached like the model.
    private Provider<AccountSettingContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    // Its first get() creates the presenter, and later calls on this component return that same
    // instance. Example: injecting two activities with one component gives both the same
    // presenter.
    private Provider<AccountSettingPresenter> presenterProvider;

    // Kept so that injection can read appManager and imageLoader straight from the AppComponent.
    private AppComponent appComponent;

    // Private, so instances come only from Builder.build(), after its null checks.
    private DaggerAccountSettingComponent(Builder builder) {
        initialize(builder);
    }

    // Usage: builder().accountSettingModule(m).appComponent(c).build(), then inject(activity); the
    // two setters can be called in either order.
    public static Builder builder() {
        return new Builder();
    }

    // Each create call reads fields assigned on earlier lines, so the order of these lines matters.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck delays creation to the first get() and keeps the result; the three adapters
        // passed in must already be assigned, which is why they come first.
        this.accountSettingModelProvider = DoubleCheck.provider(AccountSettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(AccountSettingModule_ProvideAccountSettingModelFactory.create(builder.module, accountSettingModelProvider));
        this.viewProvider = DoubleCheck.provider(AccountSettingModule_ProvideAccountSettingViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(AccountSettingPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(AccountSettingActivity activity) {
        // The returned instance is discarded; the activity is filled in place.
        injectAccountSettingActivity(activity);
    }

    private AccountSettingActivity injectAccountSettingActivity(AccountSettingActivity instance) {
        // The presenter goes in first; on the first inject this get() creates it.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Fetched straight from the AppComponent on every inject rather than cached; a null result
        // throws NullPointerException carrying the message shown.
        AccountSettingActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        AccountSettingActivity_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    // Collects the two required inputs; each setter rejects null at once with
    // NullPointerException, and a second call replaces the earlier value.
    public static final class Builder {
        private AccountSettingModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public AccountSettingComponent build() {
            // The module is checked first, so a builder missing both inputs reports the module.
            if (module == null) {
                throw new IllegalStateException(AccountSettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountSettingComponent(this);
        }

        public Builder accountSettingModule(AccountSettingModule module) {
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

    // Same pattern as RepositoryManagerProvider, read only by the model factory.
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

    // Read only by the presenter factory.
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

    // Feeds the presenter; the activity's own image loader is fetched separately at injection
    // time.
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

    // Feeds the presenter; the activity's app manager is read separately in
    // injectAccountSettingActivity.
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
