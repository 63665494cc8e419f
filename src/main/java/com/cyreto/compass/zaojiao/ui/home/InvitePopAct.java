/*
 * Shows a full-window popup with the nickname from the UserBean passed in the Intent extra "bean".
 * Confirm and cancel each send one requestFriendChangeState call with a state code and the bean's
 * family_user_id, then finish whether the call succeeds or fails. The two dark views and the close
 * icon just finish.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.util.HashMap;
import java.util.Map;

public class InvitePopAct extends BaseAppActivity {

    @Bind(R.id.darkView)
    View darkView;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvSure)
    TextView tvSure;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.ivClose)
    ImageView ivClose;
    @Bind(R.id.darkView2)
    View darkView2;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    /**
     * Set only when the Intent carries a "bean" extra, yet initializeView and both request
     * branches of onClick dereference it.
     */
    private UserBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.pop_friend};
    }

    @Override
    protected void initializeNavigation() {
        setTitle(null);
        // Forces the window to match_parent in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Swipe-back is disabled, so the popup closes through its own click handlers rather than a
        // swipe gesture.
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")){
            // getSerializableExtra returns the stored Serializable, which is cast here to
            // UserBean.
            bean = (UserBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeView() {
        // Writes the user's nickname into tvName through mDataManager.setValueToView.
        mDataManager.setValueToView(tvName,bean.getUser_nick());
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, through the generated InvitePopAct$$ViewBinder.
        ButterKnife.bind(this);

    }

    /**
     * This id list matches the listeners set in InvitePopAct$$ViewBinder; any other id falls
     * through the switch with no effect.
     */
    @OnClick({R.id.darkView, R.id.tvCancel, R.id.tvSure,R.id.ivClose,R.id.darkView2})
    public void onClick(View v) {
        // A fresh map per click holds the request parameters. The dismiss branch leaves it empty.
        Map<String, String> params = new HashMap<>();
        switch (v.getId()) {
            case R.id.tvCancel:
                //2为拒绝
                params.put("state", "2");
                // family_user_id from the bean identifies the record whose state is changed.
                params.put("family_user_id", bean.getFamily_user_id());
                mModel.request(apiService.requestFriendChangeState(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // Both callbacks finish, so the popup closes once any reply arrives.
                        // onFail first runs the listener's base failure handling.
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        finish();
                    }
                });
                break;
            case R.id.tvSure:
                //1为同意
                params.put("state", "1");
                params.put("family_user_id", bean.getFamily_user_id());
                // Same request as the cancel branch, differing only in the state value sent.
                mModel.request(apiService.requestFriendChangeState(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        finish();
                    }
                });
                break;
            // Either dark view or the close icon finishes without sending any request.
            case R.id.darkView:
            case R.id.ivClose:
            case R.id.darkView2:
                finish();
                break;
        }


    }

}
