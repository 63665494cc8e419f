/*
 * Redemption-code screen: the user types a code and submits it for the current baby, or opens the
 * redemption history. The view fields are filled by the generated binder when ButterKnife.bind
 * runs in onCreate. initializeView sizes the card container to the screen width, and onViewClicked
 * handles both clickable views. A successful redemption clears the input, shows a confirmation
 * dialog and posts REFRESH_USER_INFO so listening screens can reload user data.
 */
package com.cyreto.compass.zaojiao.ui.mine.duihuan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DuihuanAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditText etContent;
    TextView tvSubmit;
    LinearLayout llContainer;
    LinearLayout llHistory;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_duihuan, 1};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields declared above stay null until this call.
        ButterKnife.bind(this);
    }


    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("兑换中心");
    }

    @Override
    protected void initializeView() {
        // For example, if the device width is 1080 px and dip2px(40) returns 120, the width is 960
        // and the height is (int)(960 * 200 / 335f) = 573, which keeps a 335:200 card ratio.
        int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(40);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, (int) (width * 200 / 335f));
        // The four 20dp margins add up to the 40dp taken off the width: 20dp on the left and 20dp
        // on the right.
        lp.topMargin = DipUtil.dip2px(20);
        lp.leftMargin = DipUtil.dip2px(20);
        lp.rightMargin = DipUtil.dip2px(20);
        lp.bottomMargin = DipUtil.dip2px(20);
        llContainer.setLayoutParams(lp);
    }

    @Override
    protected void loadDataFromServer() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHistory:
                gotoActivity(DuihuanRecordListAct.class);
                break;
            case R.id.tvSubmit:
                // A blank code stops here with a toast, so no request is sent.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast("请输入兑换码");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // The baby id is read from temporary data under "CURRENT_BABY_ID" and sent along
                // with the trimmed-free raw text of the field.
                params.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
                params.put("exchange_code", mDataManager.getValueFromView(etContent));
                mModel.request(apiService.requestDuihuan(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // Clearing the field means the same code is not left in place for a second
                        // submit.
                        etContent.setText("");
                        // The clicked tvSubmit view serves as the anchor for the success dialog.
                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "兑换成功", "好的"}, false, null);
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        // Failure only runs the listener's default handling; the code stays in the
                        // field so the user can correct it.
                        super.onFail(errorMessage);
                    }
                }, 2);
                break;
        }
    }
}
