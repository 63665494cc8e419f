/*
 * Static page about baby assessment. It sets its title, binds its views in onCreate, and in
 * initializeView sizes ivImage from the device width through mDataManager. It loads no data,
 * because both initializeVariate and loadDataFromServer are empty.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * 关于宝宝测评
 */
public class CepinIntroAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImage;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_cepin_intro, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("关于宝宝测评");
    }

    @Override
    protected void initializeView() {
        int deviceWidth = mDataManager.getDeviceWidth(activity);
        mDataManager.setViewLinearLayoutParams(ivImage, deviceWidth, 750, 5138);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout's views to exist, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDataFromServer() {

    }
}
