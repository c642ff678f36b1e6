/*
 * Shows User items through the DefaultAdapter base, with the same row layout for every view type
 * and a UserItemHolder binding each row.
 */
package com.jalsario.union.business.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jalsario.union.business.R;
import com.jalsario.union.business.mvp.model.entity.User;
import com.jalsario.union.business.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User>{

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }
}
