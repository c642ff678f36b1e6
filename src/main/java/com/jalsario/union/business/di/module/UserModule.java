/*
 * Keeps a UserContract.View and builds the objects a user list screen needs from it. RxPermissions
 * and a two-column GridLayoutManager both take the view's FragmentActivity. provideUserList
 * creates an empty ArrayList, which provideUserAdapter hands to a UserAdapter. bindModel returns
 * the given UserModel as the contract's Model type.
 */
package com.jalsario.union.business.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalsario.union.business.mvp.contract.UserContract;
import com.jalsario.union.business.mvp.model.UserModel;
import com.jalsario.union.business.mvp.model.entity.User;
import com.jalsario.union.business.mvp.ui.adapter.UserAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

//通过Module为Dagger注入依赖, Module在Component中注入.
//构造函数用以传值
public class UserModule {

    private UserContract.View view;

    //构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public UserModule(UserContract.View view) {
        this.view = view;
    }

    UserContract.View getView() {
        return view;
    }

    /**
     * Dereferences view, so calling this on a module built with a null view throws a
     * NullPointerException.
     */
    RxPermissions provideRxPermissions(){
        return new RxPermissions(view.getFragmentActivity());
    }

    RecyclerView.LayoutManager provideLayoutManager(){
        // The span count of 2 lays items out two per row, using the FragmentActivity from the view
        // as context.
        return new GridLayoutManager(view.getFragmentActivity(), 2);
    }

    List<User> provideUserList(){
        // Each call returns a new, empty list.
        return new ArrayList<>();
    }

    /**
     * The list argument goes straight into UserAdapter's constructor; when it comes from
     * provideUserList it starts empty.
     */
    RecyclerView.Adapter provideUserAdapter(List<User> list){
        return new UserAdapter(list);
    }

    UserContract.Model bindModel(UserModel model) {
        return model;
    }
}
