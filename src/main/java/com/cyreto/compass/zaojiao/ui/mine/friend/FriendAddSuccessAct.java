/*
 * Shows the confirmation screen after an invitation succeeds, with the same title and a right-hand
 * toolbar action that closes it.
 */
package com.cyreto.compass.zaojiao.ui.mine.friend;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;

/**
 * Describe:邀请家人成功
 */
public class FriendAddSuccessAct extends BaseAppActivity {
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_friend_add_success, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("邀请家人");
        znzToolBar.setNavRightText("确定");
        // The right toolbar text only finishes this screen; FriendAddAct has already finished, so
        // this returns past the form.
        znzToolBar.setOnNavRightClickListener(v -> finish());
    }

    @Override
    protected void loadDataFromServer() {

    }
}
