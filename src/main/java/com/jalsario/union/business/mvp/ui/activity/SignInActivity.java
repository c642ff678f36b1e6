/*
 * Signs the user in, either by password or through authorization from a separate app. Password
 * sign-in trims both fields and passes the account, with Md5Utils.md5 of the password, to the
 * presenter. Authorization sign-in starts an activity in another package with request code 1.
 * onActivityResult parses the JSON returned into LoginInfo and calls loginWithToken. Sign-up opens
 * a registration activity in that same package, and a non-empty message is shown once in a dialog
 * when the screen starts.
 */
package com.jalsario.union.business.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.jalsario.base.util.Md5Utils;
import com.jalsario.union.business.R;
import com.jalsario.union.business.di.component.DaggerSignInComponent;
import com.jalsario.union.business.di.module.SignInModule;
import com.jalsario.union.business.mvp.contract.SignInContract;
import com.jalsario.union.business.mvp.model.entity.LoginInfo;
import com.jalsario.union.business.mvp.presenter.SignInPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 登录界面
 */
public class SignInActivity extends BaseActivity<SignInPresenter> implements SignInContract.View
{
   /**
    * Shown in a dialog by initData when non-empty, so it has effect only if set before initData
    * runs.
    */
   public String message;

   @BindView(R.id.edit_account)
   EditText mAccountEdit;
   @BindView(R.id.edit_password)
   EditText mPasswordEdit;

   RxPermissions rxPermissions;

   /**
    * moveTaskToBack(false) sends the task to the background only when this is the task's root
    * activity. Otherwise it returns false, and the default back handling finishes this screen.
    */
   @Override
   public void onBackPressed() {
      if (!moveTaskToBack(false)) {
            super.onBackPressed();
      }
   }

   @Override
   public void setupActivityComponent(@NonNull AppComponent appComponent) {
      DaggerSignInComponent.builder()
            .appComponent(appComponent)
            .signInModule(new SignInModule(this))
            .build()
            .inject(this);
   }

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.activity_sign_in;
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      if(!TextUtils.isEmpty(message)) {
         new CircleDialog.Builder()
               .setTitle("提示")
               .setText(message)
               .setCanceledOnTouchOutside(false)
               .setCancelable(false)
               .setPositive("确定", null)
               .show(getSupportFragmentManager());
      }
   }

   @Override
   public RxPermissions getRxPermissions() {
      return rxPermissions;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request code 1 pairs this with onJalsarioLogin; cancelled results and missing data are
      // ignored.
      if(requestCode == 1 && resultCode == RESULT_OK && data != null) {
         String info = data.getStringExtra("LOGIN_INFO");
         // A missing LOGIN_INFO extra leaves loginInfo null, and bad JSON throws while parsing;
         // both cases end in the catch, which shows an error.
         try {
            showLoading();
            LoginInfo loginInfo = ArmsUtils.obtainAppComponentFromContext(this).gson().fromJson(info, LoginInfo.class);
            mPresenter.loginWithToken(loginInfo.getUserId(), loginInfo.getToken());
         } catch(Exception ex) {
            ex.printStackTrace();
            showError("授权登录失败");
         }
      }
   }

   @OnClick(R.id.btn_sign_in)
   void onSignInClick() {
      String account = mAccountEdit.getText().toString().trim();
      String password = mPasswordEdit.getText().toString().trim();
      // The trimmed password is hashed before it leaves the activity; empty fields are passed on
      // unchecked.
      mPresenter.loginWithPassword(account, Md5Utils.md5(password));
   }

   @OnClick(R.id.txt_find_password)
   void onFindPasswordClick() {
   }

   @OnClick(R.id.txt_sign_up)
   void onSignUpClick() {
      // An explicit component in another package: startActivity throws when that app or activity
      // is absent, and the catch reports it.
      ComponentName cName = new ComponentName("com.jalsario", "com.jalsario.ui.login.RegisterActivity");
      Intent i = new Intent();
      i.setComponent(cName);
      try {
            startActivity(i);
      } catch(Exception ex) {
            showError("未安装云讯APP或不是最新版本");
      }
   }

   @OnClick(R.id.txt_sign_in_with_confirmation_code)
   void onSignInWithConfirmationCodeClick() {

   }

   @OnClick(R.id.img_sign_in_with_laixin)
   void onJalsarioLogin() {
      ComponentName cName = new ComponentName("com.jalsario", "com.jalsario.ui.login.OtherAppAuthorizeActivity");
      Intent i = new Intent();
      i.setComponent(cName);
      try {
         // The result arrives in onActivityResult with request code 1.
         startActivityForResult(i, 1);

      } catch(Exception ex) {
         showError("未安装云讯APP或不是最新版本");
      }
   }
}
