/*
 * Model for the message contract that defines no requests. Gson and Application are set by field
 * injection after construction, and onDestroy drops both after calling the base cleanup.
 */
package com.jalsario.union.business.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsario.union.business.mvp.contract.MessageContract;

public class MessageModel extends BaseModel implements MessageContract.Model {
    Gson gson;
    Application application;

    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
