/*
 * Edits the signature text and hands it back to MineInfoAct without calling the server.
 * initializeVariate reads the "sign" extra, initializeView puts it into etContent, and save posts
 * REFRESH_SIGN carrying the text, then closes. The text is stored only when MineInfoAct saves.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import org.greenrobot.eventbus.EventBus;

public class MineInfoSignAct extends BaseAppActivity {


    private String sign;
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditText etContent;
    LinearLayout llContainer;

    @Override
    protected void initializeVariate() {
        // Without the extra, sign stays null and the field starts empty.
        if (getIntent().hasExtra("sign")) {
            sign = getIntent().getStringExtra("sign");
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mine_info_sign, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("设置签名");
        znzToolBar.setNavRightText("保存");
        znzToolBar.setOnNavRightClickListener(v -> {
            // Blank input gets a toast and nothing is posted, so this screen cannot clear a
            // signature. The 50-character limit is checked only by MineInfoAct's save.
            if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                mDataManager.showToast("请输入签名");
                return;
            }
            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_SIGN, mDataManager.getValueFromView(etContent)));
            finish();
        });
    }

    @Override
    protected void initializeView() {
        appUtils.setShadow(llContainer);
        if (!ZStringUtil.isBlank(sign)) {
            etContent.setText(sign);
        }
    }

    @Override
    protected void loadDataFromServer() {

    }
}
