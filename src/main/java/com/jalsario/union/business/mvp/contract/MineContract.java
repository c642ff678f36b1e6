/*
 * The view exposes its SmartRefreshLayout and shows a wallet and a user. The model loads the
 * wallet by store id, wrapped in BaseResponse, and loads the NimUser without a wrapper. The
 * refresh layout is the only widget this contract lets a presenter reach directly.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepWallet;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

public interface MineContract {
    interface View extends IView {
        SmartRefreshLayout getRefreshLayout();

        void showWallet(RepWallet wallet);

        void showUser(NimUser user);
    }

    interface Model extends IModel {
        Observable<BaseResponse<RepWallet>> loadWallet(long storeId);

        Observable<NimUser> loadUser();
    }
}
