/*
 * Wires a UserActivity with its presenter and with the RecyclerView pieces and RxPermissions it
 * displays through. A Builder requires a UserModule and an AppComponent, and initialize builds the
 * providers in dependency order. Only the repository manager feeds UserModel; the module supplies
 * the view, permissions, layout manager, user list and adapter. The cached user list goes into
 * both the adapter and the presenter, so they share one List. inject sets four fields on the
 * activity, starting with the presenter.
 */
package com.jalsario.union.business.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalsario.union.business.di.module.UserModule;
import com.jalsario.union.business.di.module.UserModule_ProvideLayoutManagerFactory;
import com.jalsario.union.business.di.module.UserModule_ProvideRxPermissionsFactory;
import com.jalsario.union.business.di.module.UserModule_ProvideUserAdapterFactory;
import com.jalsario.union.business.di.module.UserModule_ProvideUserListFactory;
import com.jalsario.union.business.di.module.UserModule_ProvideUserModelFactory;
import com.jalsario.union.business.di.module.UserModule_ProvideUserViewFactory;
import com.jalsario.union.business.mvp.contract.UserContract;
import com.jalsario.union.business.mvp.model.UserModel;
import com.jalsario.union.business.mvp.model.UserModel_Factory;
import com.jalsario.union.business.mvp.model.entity.User;
import com.jalsario.union.business.mvp.presenter.UserPresenter;
import com.jalsario.union.business.mvp.presenter.UserPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.UserActivity;
import com.jalsario.union.business.mvp.ui.activity.UserActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUserComponent implements UserComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    // Cached per component; UserModel here needs only the repository manager, not Gson or
    // Application.
    private Provider<UserModel> userModelProvider;

    private Provider<UserContract.Model> modelProvider;

    private Provider<UserContract.View> viewProvider;

    private Provider<RxPermissions> rxPermissionsProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    // Memoized, so the adapter factory and the presenter factory both receive this one List object
    // from a given component.
    private Provider<List<User>> userListProvider;

    // Raw RecyclerView.Adapter type, so the class suppresses rawtypes and unchecked warnings.
    private Provider<RecyclerView.Adapter> adapterProvider;

    private ApplicationProvider applicationProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<UserPresenter> presenterProvider;

    // Private; Builder.build calls it only after confirming module and appComponent are non-null.
    private DaggerUserComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Each create call reads fields assigned on earlier lines, so the order of these lines matters.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // Built from repositoryManagerProvider alone, which is why that is the only AppComponent
        // provider created before it.
        this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
        this.modelProvider = DoubleCheck.provider(UserModule_ProvideUserModelFactory.create(builder.module, userModelProvider));
        this.viewProvider = DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(builder.module));
        // RxPermissions comes from the module and is cached; only the activity injector reads it,
        // not the presenter.
        this.rxPermissionsProvider = DoubleCheck.provider(UserModule_ProvideRxPermissionsFactory.create(builder.module));
        this.layoutManagerProvider = DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(builder.module));
        // The user list must be assigned before the adapter line, which takes this provider as
        // input.
        this.userListProvider = DoubleCheck.provider(UserModule_ProvideUserListFactory.create(builder.module));
        // The adapter is built over the cached list; if the presenter changes that list, the
        // adapter sees the change because both hold the same object.
        this.adapterProvider = DoubleCheck.provider(UserModule_ProvideUserAdapterFactory.create(builder.module, userListProvider));
        // Application, error handler, image loader and app manager are needed only by the
        // presenter, so they are created late, just before it.
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Eight providers go into the presenter, including userListProvider and adapterProvider,
        // so the presenter works on the same list and adapter the activity gets.
        this.presenterProvider = DoubleCheck.provider(UserPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, userListProvider, adapterProvider));
    }

    @Override
    public void inject(UserActivity activity) {
        // Delegates to the member injector and ignores its return value.
        injectUserActivity(activity);
    }

    private UserActivity injectUserActivity(UserActivity instance) {
        // The presenter is fetched first, which builds the model, view, list and adapter on the
        // way if needed.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // These three fields are UserActivity's own injection points, set after the base presenter
        // field.
        UserActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        UserActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        // adapterProvider is cached, so this is the same adapter object the presenter was built
        // with.
        UserActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    public static final class Builder {
        private UserModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast: module is checked before appComponent, so with both missing the message
         * names UserModule.
         */
        public UserComponent build() {
            if (module == null) {
                throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException; calling again replaces the stored
         * module.
         */
        public Builder userModule(UserModule module) {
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
            // No caching: each get() re-queries the AppComponent, and a null result throws
            // NullPointerException.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Fetches the Application for the presenter only; UserModel does not use it.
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

    // Supplies the presenter's RxErrorHandler on each request.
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

    // Supplies the presenter's ImageLoader on each request.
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

    // Supplies the presenter's AppManager on each request.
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
