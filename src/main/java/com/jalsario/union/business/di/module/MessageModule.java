/*
 * Keeps the message view given at construction and hands it out, along with a MessageModel, under
 * the message contract's View and Model types.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.MessageContract;
import com.jalsario.union.business.mvp.model.MessageModel;

public class MessageModule {
    private MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    MessageContract.View provideMessageView() {
        return view;
    }

    MessageContract.Model bindModel(MessageModel model) {
        return model;
    }
}
