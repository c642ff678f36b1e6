/*
 * Keeps the create-store view passed in at construction and returns it on request. It passes a
 * CreateStoreModel through unchanged as the contract's Model.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.CreateStoreContract;
import com.jalsario.union.business.mvp.model.CreateStoreModel;

public class CreateStoreModule {
    private CreateStoreContract.View view;

    /**
     * 构建 CreateStoreModule 时，将 View 的实现类传进来，这样就可以提供 View 的实现类给 Presenter
     */
    public CreateStoreModule(CreateStoreContract.View view) {
        // Not null-checked here; a null view fails only when the view factory reads it.
        this.view = view;
    }

    CreateStoreContract.View getView() {
        return view;
    }

    CreateStoreContract.Model provideModel(CreateStoreModel model) {
        return model;
    }
}
