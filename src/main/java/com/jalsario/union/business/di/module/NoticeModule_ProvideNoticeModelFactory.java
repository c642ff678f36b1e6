/*
 * Supplies the notice Model to a Dagger graph. get() calls provideModel, then provideModelFrom,
 * which takes one instance from modelProvider and gives it to checkedModel. checkedModel routes it
 * through the module and throws NullPointerException with the fixed message if the result is null.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.NoticeContract;
import com.jalsario.union.business.mvp.model.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeModelFactory implements Factory {
  private final NoticeModule module;

  /**
   * Consulted once on every lookup; the model is not stored in the factory.
   */
  private final Provider<NoticeModel> modelProvider;

  @Override
  public Object get() {
    return provideModel();
  }

  public NoticeModule_ProvideNoticeModelFactory(NoticeModule module, Provider<NoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public NoticeContract.Model provideModel() {
    return provideModelFrom(module, modelProvider);
  }

  public static NoticeContract.Model provideModelFrom(NoticeModule module, Provider<NoticeModel> modelProvider) {
    return checkedModel(module, modelProvider.get());
  }

  public static NoticeModule_ProvideNoticeModelFactory create(NoticeModule module, Provider<NoticeModel> modelProvider) {
    return new NoticeModule_ProvideNoticeModelFactory(module, modelProvider);
  }

  /**
   * Accepts a model already obtained, so no provider is needed on this path.
   */
  public static NoticeContract.Model checkedModel(NoticeModule module, NoticeModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
