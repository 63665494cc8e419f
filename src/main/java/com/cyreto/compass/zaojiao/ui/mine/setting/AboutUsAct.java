/*
 * Shows the about screen with the app's version line and two links that open ProtocolCommonAct,
 * one for the service agreement and one for the privacy policy. ButterKnife.bind in onCreate fills
 * the fields, and clicks on both links arrive in onClick.
 */
package com.cyreto.compass.zaojiao.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class AboutUsAct extends BaseAppActivity {

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_about_us,1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("关于每天早教");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The version line is a fixed app-name prefix followed by "V" and the version name; for
        // example, version name 2.1.0 makes the text end with "V2.1.0".
        mDataManager.setValueToView(tvVer,"每天早教 V"+ZStringUtil.getVersionName(context));
    }

    @Override
    protected void loadDataFromServer() {

    }

    View lineNav;
    ZnzToolBar znzToolBar;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvVer;
    TextView tvYinsi;
    HttpImageView ivLogo;
    TextView tvXiyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both links open the same screen and differ only in the "from" extra, which carries the
     * agreement title (服务协议) or the privacy-policy title (隐私政策). A view with any other id does
     * nothing, and its empty Bundle is dropped.
     */
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvXiyi:
                bundle.putString("from","服务协议");
                gotoActivity(ProtocolCommonAct.class, bundle);
                break;
            case R.id.tvYinsi:
                bundle.putString("from","隐私政策");
                gotoActivity(ProtocolCommonAct.class, bundle);
                break;
        }
    }
}
