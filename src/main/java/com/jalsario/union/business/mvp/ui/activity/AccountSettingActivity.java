/*
 * Shows the signed-in user's account details and handles sign-out. The Dagger component built in
 * setupActivityComponent supplies the presenter, and AccountSettingActivity_MembersInjector
 * supplies the image loader and app manager. initData asks the presenter for the user, and
 * showUser later fills the bound views from whatever it is given. The sign-out button clears the
 * login through LogoutHelper, routes to the sign-in screen and, once that screen is reached,
 * closes every other activity.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jalsario.base.util.config.AppImageConfig;
import com.jalsario.union.business.R;
import com.jalsario.union.business.app.utils.LogoutHelper;
import com.jalsario.union.business.di.component.DaggerAccountSettingComponent;
import com.jalsario.union.business.di.module.AccountSettingModule;
import com.jalsario.union.business.mvp.contract.AccountSettingContract;
import com.jalsario.union.business.mvp.model.entity.user.NimUser;
import com.jalsario.union.business.mvp.model.entity.user.UserExt;
import com.jalsario.union.business.mvp.presenter.AccountSettingPresenter;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class AccountSettingActivity extends BaseActivity<AccountSettingPresenter> implements AccountSettingContract.View {

    /**
     * Package-private so AccountSettingActivity_MembersInjector, in the same package, can assign
     * it directly; showUser uses it to load the avatar.
     */
    ImageLoader imageLoader;

    /**
     * Set the same way as imageLoader; used only after sign-out to finish every activity except
     * the sign-in screen.
     */
    AppManager appManager;

    @BindView(R.id.img_avatar)
    ImageView mAvatarImg;
    @BindView(R.id.txt_account)
    TextView mAccountTxt;
    @BindView(R.id.txt_nickname)
    TextView mNickNameTxt;
    @BindView(R.id.txt_gender)
    TextView mGenderTxt;
    @BindView(R.id.txt_signature)
    TextView mSignatureTxt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountSettingComponent.builder()
                .appComponent(appComponent)
                .accountSettingModule(new AccountSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only starts the lookup; the views stay empty until showUser is called.
        mPresenter.fetchUser();
    }

    @Override
    public void showUser(@Nullable NimUser user) {
        // A null user, or a user missing either part, gives null text in the matching views
        // instead of throwing, and the avatar config then receives a null address.
        NimUserInfo nimUserInfo = user == null ? null : user.getNimUserInfo();
        UserExt userExt = user == null ? null : user.getUserExt();

        imageLoader.loadImage(getActivity(), AppImageConfig.avatar(mAvatarImg, nimUserInfo == null ? null :
                nimUserInfo.getAvatar()));
        mAccountTxt.setText(userExt == null ? null : userExt.getTelephone());
        mNickNameTxt.setText(nimUserInfo == null ? null : nimUserInfo.getName());
        // A sex of 1 shows "男" and any other value, 0 included, shows "女"; with no UserExt the
        // field is cleared.
        mGenderTxt.setText(userExt == null ? null : (userExt.getSex() == 1 ? "男" : "女"));
        mSignatureTxt.setText(nimUserInfo == null ? null : nimUserInfo.getSignature());
    }

    @OnClick(R.id.btn_sign_out)
    void onSignOutClick() {

        // The logout call returns before the route to the sign-in screen is built.
        LogoutHelper.logout();

        ARouter.getInstance()
                .build("/sign/sign_in")
                .navigation(AccountSettingActivity.this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // killAll receives the destination class, so the newly opened sign-in
                        // activity is spared while this one and the rest are finished; running it
                        // in onArrival waits until the route has actually been reached.
                        appManager.killAll(postcard.getDestination());
                    }
                });
    }
}
