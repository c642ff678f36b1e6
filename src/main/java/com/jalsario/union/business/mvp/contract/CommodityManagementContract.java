/*
 * Empty view and model pair with no members beyond IView and IModel.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommodityManagementContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
