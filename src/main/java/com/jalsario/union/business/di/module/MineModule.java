/*
 * Stores the "mine" view passed to its constructor and exposes it, plus a MineModel, as
 * MineContract's View and Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.MineContract;
import com.jalsario.union.business.mvp.model.MineModel;

public class MineModule {
    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    MineContract.View provideMineView() {
        return view;
    }

    MineContract.Model bindModel(MineModel model) {
        return model;
    }
}
