/*
 * Points area screen: a two-column grid of goods priced in points, under a header with a banner
 * image, the user's point balance and two entries, one opening the exchange records and one
 * showing the points rules. The goods list comes from the base refresh flow via
 * requestProductScoreList, while loadDataFromServer separately fetches user info to fill the
 * balance. The activity stays registered on the event bus from onCreate to onDestroy, and a
 * REFRESH_USER_INFO event reruns loadDataFromServer so the balance follows changes made elsewhere.
 */
package com.cyreto.compass.zaojiao.ui.mine.score;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ProductScoreAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class ScoreHomeAct extends BaseAppListActivity {

    private View header;

    private LinearLayout llContainer;
    private HttpImageView ivImage;
    private LinearLayout llLeft;
    private LinearLayout llRight;
    private TextView tvScore;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout_withnav, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("积分专区");
        znzToolBar.setNavRightText("积分流水");
        // The toolbar's right text opens the full points history list.
        znzToolBar.setOnNavRightClickListener(view -> gotoActivity(ScoreRecordListAct.class));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void initializeView() {
        adapter = new ProductScoreAdapter(dataList);
        rvRefresh.setAdapter(adapter);

        header = View.inflate(activity, R.layout.header_score_home, null);
        // The header views are looked up inside the inflated header, not the activity layout, so
        // they can only be bound after it is inflated.
        adapter.addHeaderView(header);
        llContainer = (LinearLayout) bindViewById(header, R.id.llContainer);
        ivImage = (HttpImageView) bindViewById(header, R.id.ivImage);
        llLeft = (LinearLayout) bindViewById(header, R.id.llLeft);
        llRight = (LinearLayout) bindViewById(header, R.id.llRight);
        tvScore = (TextView) bindViewById(header, R.id.tvScore);

        appUtils.setShadow(llContainer);
        // The banner spans the device width less 15dp margins on each side and keeps a 670:240
        // ratio; on a 1080px-wide screen where 30dp is 90px, the width is 990 and the height is
        // 990*240/670 = 354.6, truncated to 354.
        int madeWidth = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                madeWidth, (int) (madeWidth * 240 / 670f));
        params.topMargin = DipUtil.dip2px(15);
        params.leftMargin = DipUtil.dip2px(15);
        params.rightMargin = DipUtil.dip2px(15);
        params.bottomMargin = DipUtil.dip2px(15);
        ivImage.setLayoutParams(params);

        llLeft.setOnClickListener(view -> gotoActivity(ScoreDuihuanRecordListAct.class));
        // The rules entry opens a PopupWindowManager dialog built from a fixed title, rule text
        // and button label, with nothing loaded from the server.
        llRight.setOnClickListener(view -> PopupWindowManager.getInstance(activity).showDialog(llRight, new String[]{
                "积分规则",
                "1、每日学习完早教课程分享可以获得更多积分\n2、连续7天签到打卡可以获得更高积分奖励",
                "好的"}, false, null));
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject resultObject) {
                super.onSuccess(resultObject);
                // The user record sits under the response's object key; it is saved through
                // appUtils before its integral balance is written into tvScore.
                UserBean userBean = JSON.parseObject(resultObject.getString("object"), UserBean.class);
                appUtils.saveUserData(userBean);
                mDataManager.setValueToView(tvScore, userBean.getUser_balance().getUser_balance_integral());
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        return apiService.requestProductScoreList(params);
    }

    @Override
    protected void onRefreshSuccess(String result) {
        // Each result is parsed as GoodsBean and appended to the list the adapter shows.
        dataList.addAll(JSON.parseArray(result, GoodsBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String result) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    // Reload the user's score after an exchange
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Events with other flags are ignored.
        if (event.getFlag() == EventTags.REFRESH_USER_INFO) {
            loadDataFromServer();
        }
    }
}
