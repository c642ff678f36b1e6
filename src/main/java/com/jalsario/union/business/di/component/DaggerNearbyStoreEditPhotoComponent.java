/*
 * Wires the photo-editing screen's MVP objects through Dagger for both an activity and a fragment.
 * The Builder supplies a NearbyStoreEditPhotoModule and an AppComponent. initialize() builds a
 * provider chain from AppComponent services through the model and module to the presenter, and the
 * two inject methods set that presenter on their target. The model, contract model, view and
 * presenter providers are wrapped in DoubleCheck, so an activity and a fragment injected by the
 * same component share one presenter instance. The Gson adapter feeds both the model factory and,
 * as its seventh argument, the presenter factory.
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
import com.jalsario.union.business.di.module.NearbyStoreEditPhotoModule;
import com.jalsario.union.business.di.module.NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoModelFactory;
import com.jalsario.union.business.di.module.NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoViewFactory;
import com.jalsario.union.business.mvp.contract.NearbyStoreEditPhotoContract;
import com.jalsario.union.business.mvp.model.NearbyStoreEditPhotoModel;
import com.jalsario.union.business.mvp.model.NearbyStoreEditPhotoModel_Factory;
import com.jalsario.union.business.mvp.presenter.NearbyStoreEditPhotoPresenter;
import com.jalsario.union.business.mvp.presenter.NearbyStoreEditPhotoPresenter_Factory;
import com.jalsario.union.business.mvp.ui.activity.NearbyStoreEditPhotoActivity;
import com.jalsario.union.business.mvp.ui.fragment.NearbyStoreEditPhotoFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNearbyStoreEditPhotoComponent implements NearbyStoreEditPhotoComponent {
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;
    private com_jess_arms_di_component_AppComponent_gson gson;
    private com_jess_arms_di_component_AppComponent_application application;
    /**
     * Memoized model, built on first request from the repository manager, Gson and Application
     * adapters.
     */
    private Provider<NearbyStoreEditPhotoModel> modelProvider;
    private Provider<NearbyStoreEditPhotoContract.Model> contractModelProvider;
    /**
     * The view comes from the module passed to the builder, not from the AppComponent, and is
     * memoized like the model.
     */
    private Provider<NearbyStoreEditPhotoContract.View> viewProvider;
    private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;
    private com_jess_arms_di_component_AppComponent_imageLoader imageLoader;
    private com_jess_arms_di_component_AppComponent_appManager appManager;
    /**
     * Read by both injectActivity and injectFragment, so both targets get the same presenter
     * object when one component injects them.
     */
    private Provider<NearbyStoreEditPhotoPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after confirming the module and AppComponent are set.
   */
  private DaggerNearbyStoreEditPhotoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call captures the provider fields that already exist, so the
   * model providers must be assigned before the presenter factory that consumes them. Nothing is
   * fetched from the AppComponent while this runs.
   */
  private void initialize(final Builder builder) {

      this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
      this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
      this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
      this.modelProvider = DoubleCheck.provider(NearbyStoreEditPhotoModel_Factory.create(repositoryManager, gson, application));
      this.contractModelProvider = DoubleCheck.provider(NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoModelFactory.create(builder.module, modelProvider));
      this.viewProvider = DoubleCheck.provider(NearbyStoreEditPhotoModule_ProvideNearbyStoreEditPhotoViewFactory.create(builder.module));
      this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
      this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
      this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
      // Compared with the model, the presenter additionally receives the view, error handler,
      // image loader and app manager.
      this.presenterProvider = DoubleCheck.provider(NearbyStoreEditPhotoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandler, application, imageLoader, appManager, gson));

  }

  /**
   * Hands the activity its presenter; repeated calls on one component reuse the cached presenter.
   */
  @Override
  public void inject(NearbyStoreEditPhotoActivity activity) {
    injectActivity(activity);
  }

    /**
     * The fragment path mirrors the activity path but writes the presenter field through
     * BaseFragment_MembersInjector.
     */
    @Override
    public void inject(NearbyStoreEditPhotoFragment fragment) {
        injectFragment(fragment);
    }

  private NearbyStoreEditPhotoActivity injectActivity(NearbyStoreEditPhotoActivity instance) {
    // Whichever inject call comes first triggers construction of the model, view and presenter and
    // pulls the AppComponent services; later calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

    private NearbyStoreEditPhotoFragment injectFragment(NearbyStoreEditPhotoFragment instance) {
        // Same provider as the activity path, so after the activity is injected this returns the
        // presenter the activity already holds.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Adapter exposing AppComponent.appManager() as a Provider. The sibling adapters below do the
     * same for the image loader, error handler, Application, Gson and repository manager.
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
            // A null from the AppComponent becomes a NullPointerException with this message at the
            // moment the presenter is first built.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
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
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
            // Read when the model and the presenter are first built, since both factories receive
            // this same adapter.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the module and AppComponent until build(); both must be set, in any order.
     */
    public static final class Builder {
    private NearbyStoreEditPhotoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked first, so with neither set the error names NearbyStoreEditPhotoModule.
     * Each successful build yields a fresh component, and therefore a separate presenter.
     */
    public NearbyStoreEditPhotoComponent build() {
      if (module == null) {
        throw new IllegalStateException(NearbyStoreEditPhotoModule.class.getCanonicalName() + " must be set");
      }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
      return new DaggerNearbyStoreEditPhotoComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; a later call replaces the stored
     * module.
     */
    public Builder nearbyStoreEditPhotoModule(NearbyStoreEditPhotoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
