/*
 * Entry screen for the smart assessment. It sets its title, binds its views in onCreate and sizes
 * the header image from the device width. The three bound tap targets all lead to onClick. That
 * method either starts an assessment through baby selection, opens the share screen to invite
 * friends, or opens the intro page.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * 智能测评
 */
public class CepinHomeAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImage;
    LinearLayout llMenu1;
    TextView tvInvite;
    TextView tvAbout;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_cepin_home, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("智能测评");
    }

    @Override
    protected void initializeView() {
        int deviceWidth = mDataManager.getDeviceWidth(activity);
        mDataManager.setViewLinearLayoutParams(ivImage, deviceWidth, 750, 1477);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate. ButterKnife throws if any required view is not yet in
        // the window at that point.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDataFromServer() {

    }

    public void onClick(View view) {
        // A new Bundle is made for each tap; only the start and invite branches put extras into
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llMenu1:
                //开始测评
                if (!appUtils.doBabyJudge(activity)) return;
                bundle.putString("from", "测评");
                gotoActivity(BabySelectAct.class, bundle);
                break;
            case R.id.tvInvite:
                //邀请好友
                bundle.putString("module", "4");
                bundle.putString("from", "邀请好友测评");
                gotoActivity(ShareBannerAct.class, bundle);
                break;
            case R.id.tvAbout:
                //关于
                gotoActivity(CepinIntroAct.class);
                break;
        }
    }
}
