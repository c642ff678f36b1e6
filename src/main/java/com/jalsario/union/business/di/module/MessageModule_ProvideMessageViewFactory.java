/*
 * Hands out the message contract's View by asking the stored MessageModule for the view it was
 * constructed with, so every get() returns that module's view.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(MessageModule module) {
    return proxyProvideMessageView(module);
  }

  public static MessageModule_ProvideMessageViewFactory create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
    // A module holding a null view makes this throw NullPointerException, so the failure shows up
    // at injection time, not later in use.
    return Preconditions.checkNotNull(instance.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
