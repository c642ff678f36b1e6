/*
 * The model checks for an app version by platform and version id and returns a
 * BaseResponse-wrapped RepVersion; the view adds nothing to IView.
 */
package com.jalsario.union.business.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.RepVersion;

import io.reactivex.Observable;

public interface AppSettingContract {
    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<BaseResponse<RepVersion>> checkVersion(int platform, int versionId);
    }
}
