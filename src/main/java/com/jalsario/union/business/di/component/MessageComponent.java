/*
 * Entry point that hands a MessageFragment its dependencies from this component's bindings.
 */
package com.jalsario.union.business.di.component;

import com.jalsario.union.business.mvp.ui.fragment.MessageFragment;

/**
 * Implemented by DaggerMessageComponent.
 */
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
