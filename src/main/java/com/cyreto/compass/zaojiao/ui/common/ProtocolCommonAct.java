/*
 * Shows one agreement text chosen by the "from" intent extra. initializeVariate reads the extra,
 * initializeNavigation uses it as the screen title, and initializeView maps it to a string
 * resource shown in tvValue.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;

public class ProtocolCommonAct extends BaseAppActivity {

    private String from;

    TextView tvValue;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_usage_protocol, 1};
    }

    @Override
    protected void initializeVariate() {
        // from stays null when the intent carries no "from" extra.
        if (getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");
        isOpenSdk = false;
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(from);
    }

    @Override
    protected void initializeView() {
        // Only these four exact titles select a text; any other title still appears in the
        // navigation bar but leaves tvValue unchanged.
        switch (from){
            case "VIP会员服务协议":
                tvValue.setText(R.string.xieyi_vip);
                break;
            case "服务协议":
                tvValue.setText(R.string.xieyi);
                break;
            case "课程协议":
                tvValue.setText(R.string.xieyi_course);
                break;
            case "隐私政策":
                tvValue.setText(R.string.yinsi);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadDataFromServer() {

    }
}
