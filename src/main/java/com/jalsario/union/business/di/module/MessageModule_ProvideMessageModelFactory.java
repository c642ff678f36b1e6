/*
 * Produces the message contract's Model for injection. It draws a MessageModel from the stored
 * provider and routes it through MessageModule.bindModel, which returns it unchanged but typed as
 * the contract interface. The instance get() and the static provideInstance share this single
 * path.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.MessageContract;
import com.jalsario.union.business.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MessageContract.Model provideInstance(
      MessageModule module, Provider<MessageModel> modelProvider) {
    // The provider is consulted on each call, so whether the same MessageModel comes back depends
    // on that provider, not on this factory.
    return proxyProvideMessageModel(module, modelProvider.get());
  }

  public static MessageModule_ProvideMessageModelFactory create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  public static MessageContract.Model proxyProvideMessageModel(
      MessageModule instance, MessageModel model) {
    // A null from bindModel ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
