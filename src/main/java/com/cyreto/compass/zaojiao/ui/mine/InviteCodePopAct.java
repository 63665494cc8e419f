/*
 * Lets the user enter an invitation code on a full-window screen and bind it to their account
 * through the server. The fields filled by InviteCodePopAct$$ViewBinder feed onClick, where three
 * views close the screen. tvSubmit checks the input and sends it as tg_code. On success it
 * broadcasts a user-info refresh and then closes.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InviteCodePopAct extends BaseAppActivity {

    View darkView;
    ImageView ivClose;
    TextView tvTitle;
    EditText etContent;
    TextView tvSubmit;
    View darkView2;
    LinearLayout llParent;
    /**
     * Current user passed in as the "bean" extra; without that extra it stays null, and the
     * own-code check in onClick is skipped.
     */
    private UserBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_invite_code};
    }

    @Override
    protected void initializeVariate() {

        if (getIntent().hasExtra("bean")){
            bean = (UserBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitle(null);
        // -1 for both width and height is MATCH_PARENT, so the window fills the screen in both
        // directions.
        getWindow().setLayout(-1,-1);
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    public void onClick(View view){

        switch (view.getId()){
            case R.id.darkView2:
            case R.id.darkView:
            case R.id.ivClose:
                finish();
                break;
            case R.id.tvSubmit:

                // getValueFromView reads the field's current text on each call; blank input shows
                // a toast and sends no request.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))){
                    mDataManager.showToast("请填写邀请码");
                    return;
                }

                // The match against the user's own tg_code is exact, so a code that differs only
                // in letter case passes this check.
                if (bean != null && mDataManager.getValueFromView(etContent).equals(bean.getTg_code())){
                    mDataManager.showToast("请不要输入自己的邀请码");
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("tg_code",mDataManager.getValueFromView(etContent));
                mModel.request(apiService.requestBindTuiguangCode(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                        mDataManager.showToast("绑定成功");

                        // Posts REFRESH_USER_INFO on the default EventBus before closing, so
                        // registered subscribers are notified of the new binding.
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                        finish();

                    }

                    @Override
                    public void onFail(String error) {
                        // On failure the screen stays open with the typed code intact, and
                        // reporting the error is left to ZnzHttpListener's own onFail.
                        super.onFail(error);
                    }
                });
                break;
        }

    }

}
