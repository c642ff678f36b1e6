/*
 * Holds the WalletReceiptStickerContract.View passed at construction and returns it from
 * provideWalletReceiptStickerView. provideWalletReceiptStickerModel returns the given
 * WalletReceiptStickerModel as the contract's Model type. Its accessors are named provide… where
 * the sibling modules use getView and bindModel, so anything that calls them must use these names.
 */
package com.jalsario.union.business.di.module;

import com.jalsario.union.business.mvp.contract.WalletReceiptStickerContract;
import com.jalsario.union.business.mvp.model.WalletReceiptStickerModel;

//通过Module为Dagger注入依赖, Module在Component中注入.
//构造函数用以传值
public class WalletReceiptStickerModule {

    private WalletReceiptStickerContract.View view;

    //构建WalletReceiptStickerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public WalletReceiptStickerModule(WalletReceiptStickerContract.View view) {
        this.view = view;
    }

    WalletReceiptStickerContract.View provideWalletReceiptStickerView() {
        return view;
    }

    /**
     * Returns the argument itself; only its declared type narrows to
     * WalletReceiptStickerContract.Model.
     */
    WalletReceiptStickerContract.Model provideWalletReceiptStickerModel(WalletReceiptStickerModel model) {
        return model;
    }
}
