/*
 * Lets the user pick one of five family rows, type a phone number for it and send an invitation.
 * Tapping a row goes through onClick, which clears the checkmarks with resetGou, shows the tapped
 * row's checkmark and sets isSelect. Tapping llAdd finds the visible checkmark, checks that row's
 * phone field and builds a request map of phone, role code and the stored FAMILY_ID. On a
 * successful response it posts a user-info refresh event, opens FriendAddSuccessAct and finishes
 * itself. The visible checkmark is the selection state, so the row views and isSelect must stay in
 * step.
 */
package com.cyreto.compass.zaojiao.ui.mine.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:邀请家人
 */
public class FriendAddAct extends BaseAppActivity {
    /**
     * Starts false and becomes true once a row is tapped; llAdd refuses to build a request while
     * it is false, so nothing is sent before the user picks a row.
     */
    private boolean isSelect;
    ZnzToolBar znzToolBar;// 导航栏
    View lineNav;// 与导航栏之间的线条
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImage;
    /**
     * Each ivGouN checkmark pairs with etPhoneN and the tappable row llGouN, and the index N
     * decides the user_family_sf code sent for that row.
     */
    ImageView ivGou1;
    EditTextWithDel etPhone1;
    ImageView ivGou2;
    EditTextWithDel etPhone2;
    ImageView ivGou3;
    EditTextWithDel etPhone3;
    ImageView ivGou4;
    EditTextWithDel etPhone4;
    ImageView ivGou5;
    EditTextWithDel etPhone5;
    LinearLayout llAdd;
    LinearLayout llGou1;
    LinearLayout llGou2;
    LinearLayout llGou3;
    LinearLayout llGou4;
    LinearLayout llGou5;

    ImageView ivType;
    TextView tvType;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_friend_add, 1};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills all the view fields above and attaches the click listeners that lead to
        // onClick; before this call the fields are null.
        ButterKnife.bind(this);// 绑定依赖注入
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The stored USER_FAMILY_SF flag picks which label and icon describe the current user: "1"
        // gives one pairing and any other value gives the other. The same flag later decides the
        // code sent for row 1.
        if (mDataManager.readTempData("USER_FAMILY_SF").equals("1")) {
            tvType.setText("妈妈");
            ivType.setImageResource(R.mipmap.q1);
        } else {
            tvType.setText("爸爸");
            ivType.setImageResource(R.mipmap.qbb);
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("邀请家人");
    }

    @Override
    protected void loadDataFromServer() {

    }

    /**
     * One handler serves llAdd and the five row containers, dispatched by view id; any other id
     * matches no case and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAdd:
                // Blocks submitting until a row has been chosen, with a toast asking the user to
                // select someone first.
                if (!isSelect) {
                    mDataManager.showToast("请先选中要邀请的人");
                    return;
                }
                // Each of the five blocks below writes the same keys, user_phone and
                // user_family_sf, so if several checkmarks were visible the last one in order 1 to
                // 5 would decide the request.
                Map<String, String> map = new HashMap<>();
                if (ivGou1.getVisibility() == View.VISIBLE) {
                    // A blank phone stops the whole submit with a toast. A non-blank phone must
                    // also pass ZStringUtil.isMobile before it goes into the map, otherwise a
                    // second toast ends the submit.
                    if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone1))) {
                        mDataManager.showToast("请输入手机号");
                        return;
                    }
                    if (ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone1))) {
                        map.put("user_phone", mDataManager.getValueFromView(etPhone1));
                    } else {
                        mDataManager.showToast("请输入正确的手机号");
                        return;
                    }
                    // Row 1 sends the opposite of the current user's flag: stored "1" sends "2",
                    // and anything else sends "1". For example, a user whose flag is "1" who
                    // checks row 1 sends user_family_sf "2".
                    if (mDataManager.readTempData("USER_FAMILY_SF").equals("1")) {
                        map.put("user_family_sf", "2");
                    } else {
                        map.put("user_family_sf", "1");
                    }
                }
                if (ivGou2.getVisibility() == View.VISIBLE) {
                    if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone2))) {
                        mDataManager.showToast("请输入手机号");
                        return;
                    }
                    if (ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone2))) {
                        map.put("user_phone", mDataManager.getValueFromView(etPhone2));
                    } else {
                        mDataManager.showToast("请输入正确的手机号");
                        return;
                    }
                    // Rows 2 to 5 send the fixed codes "3", "4", "5" and "6", whatever the user's
                    // own flag is.
                    map.put("user_family_sf", "3");
                }
                if (ivGou3.getVisibility() == View.VISIBLE) {
                    if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone3))) {
                        mDataManager.showToast("请输入手机号");
                        return;
                    }
                    if (ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone3))) {
                        map.put("user_phone", mDataManager.getValueFromView(etPhone3));
                    } else {
                        mDataManager.showToast("请输入正确的手机号");
                        return;
                    }
                    map.put("user_family_sf", "4");
                }
                if (ivGou4.getVisibility() == View.VISIBLE) {
                    if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone4))) {
                        mDataManager.showToast("请输入手机号");
                        return;
                    }
                    if (ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone4))) {
                        map.put("user_phone", mDataManager.getValueFromView(etPhone4));
                    } else {
                        mDataManager.showToast("请输入正确的手机号");
                        return;
                    }
                    map.put("user_family_sf", "5");
                }
                if (ivGou5.getVisibility() == View.VISIBLE) {
                    if (ZStringUtil.isBlank(mDataManager.getValueFromView(etPhone5))) {
                        mDataManager.showToast("请输入手机号");
                        return;
                    }
                    if (ZStringUtil.isMobile(mDataManager.getValueFromView(etPhone5))) {
                        map.put("user_phone", mDataManager.getValueFromView(etPhone5));
                    } else {
                        mDataManager.showToast("请输入正确的手机号");
                        return;
                    }
                    map.put("user_family_sf", "6");
                }
                // family_id is read from stored temp data and added last, only after every check
                // above has passed.
                map.put("family_id", mDataManager.readTempData("FAMILY_ID"));
                mModel.request(apiService.requestFriendAdd(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // Posting REFRESH_USER_INFO before leaving lets subscribers to that tag
                        // reload user info.
                        EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_USER_INFO));
                        gotoActivity(FriendAddSuccessAct.class);
                        // finish takes this form off the back stack, so Back from the success
                        // screen does not return to it.
                        finish();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // On failure only the listener's default handling runs, and the form stays
                        // open with its input so the user can try again.
                        super.onFail(errorMsg);
                    }
                }, 2);
                break;
            case R.id.llGou1:
                // resetGou clears every checkmark before the tapped row's is set, so the rows act
                // as a single choice.
                resetGou();
                if (ivGou1.getVisibility() == View.VISIBLE) {
                    mDataManager.setViewVisibility(ivGou1, false);
                    isSelect = false;
                } else {
                    mDataManager.setViewVisibility(ivGou1, true);
                    isSelect = true;
                }
                break;
            case R.id.llGou2:
                resetGou();
                if (ivGou2.getVisibility() == View.VISIBLE) {
                    mDataManager.setViewVisibility(ivGou2, false);
                    isSelect = false;
                } else {
                    mDataManager.setViewVisibility(ivGou2, true);
                    isSelect = true;
                }
                break;
            case R.id.llGou3:
                resetGou();
                if (ivGou3.getVisibility() == View.VISIBLE) {
                    mDataManager.setViewVisibility(ivGou3, false);
                    isSelect = false;
                } else {
                    mDataManager.setViewVisibility(ivGou3, true);
                    isSelect = true;
                }
                break;
            case R.id.llGou4:
                resetGou();
                if (ivGou4.getVisibility() == View.VISIBLE) {
                    mDataManager.setViewVisibility(ivGou4, false);
                    isSelect = false;
                } else {
                    mDataManager.setViewVisibility(ivGou4, true);
                    isSelect = true;
                }
                break;
            case R.id.llGou5:
                resetGou();
                if (ivGou5.getVisibility() == View.VISIBLE) {
                    mDataManager.setViewVisibility(ivGou5, false);
                    isSelect = false;
                } else {
                    mDataManager.setViewVisibility(ivGou5, true);
                    isSelect = true;
                }
                break;
        }
    }

    /**
     * Clears all five checkmarks without touching isSelect; each caller sets isSelect itself right
     * after.
     */
    private void resetGou() {
        mDataManager.setViewVisibility(ivGou1, false);
        mDataManager.setViewVisibility(ivGou2, false);
        mDataManager.setViewVisibility(ivGou3, false);
        mDataManager.setViewVisibility(ivGou4, false);
        mDataManager.setViewVisibility(ivGou5, false);
    }
}
