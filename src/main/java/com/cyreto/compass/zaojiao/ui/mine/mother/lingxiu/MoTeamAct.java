/*
 * Activity listing the members of a team, with a search box and a total count. Each refresh
 * request carries the group id from id_2 and, when a keyword is set, a user_nick filter. Results
 * are parsed into UserBean items, appended to dataList, and the count label shows totalCount. The
 * search box drives keyword: pressing send, done or enter with text in the box sets it and
 * refreshes, while emptying the box resets it and refreshes. Tapping the phone view on a row dials
 * that member's number, or shows a toast when the member has none.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MoTeamAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import okhttp3.ResponseBody;

import rx.Observable;

public class MoTeamAct extends BaseAppListActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etSerachHome;
    TextView tvCount;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Current search term; null or empty means no nickname filter is added to the request.
     */
    private String keyword;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mo_team, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("团队人数");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeView() {
        adapter = new MoTeamAdapter(dataList);
        rvRefresh.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items come from dataList, which only receives UserBean entries in
                // onRefreshSuccess, so the cast matches what was loaded.
                UserBean userBean = (UserBean) dataList.get(position);
                if (view.getId() == R.id.tvPhone) {
                    // A blank phone value shows a toast instead of starting a call.
                    if (!ZStringUtil.isBlank(userBean.getUser_phone())) {
                        mDataManager.callPhone(activity, userBean.getUser_phone());
                    } else {
                        mDataManager.showToast("该用户未填写手机号");
                    }
                }
            }
        });

        etSerachHome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied or whitespace-only box triggers a reload here, which brings back
                // the unfiltered list. Typing text does not search until the editor action fires.
                if (ZStringUtil.isBlank(s.toString().trim())) {
                    keyword = "";
                    resetRefresh();
                }
            }
        });

        etSerachHome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send or done action, or a hardware enter key on its down event
                // only, so one key press does not run the search twice.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank input only shows a toast and leaves the current keyword and list
                    // unchanged.
                    if (ZStringUtil.isBlank(mDataManager.getValueFromView(etSerachHome))) {
                        mDataManager.showToast("请输入搜索内容");
                    } else {
                        keyword = mDataManager.getValueFromView(etSerachHome);
                        resetRefresh();
                    }
                    // Both branches return false, which leaves the default editor handling in
                    // place.
                    return false;
                }
                return false;
            }
        });

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        params.put("ff_group_group_id", id_2);
        // Without this check a blank keyword would send an empty user_nick filter.
        if (!ZStringUtil.isBlank(keyword)) {
            params.put("user_nick", keyword);
        }
        return apiService.requestTeamUserList(params);
    }

    @Override
    protected void onRefreshSuccess(String message) {
        dataList.addAll(JSON.parseArray(message, UserBean.class));
        adapter.notifyDataSetChanged();
        // The count comes from totalCount rather than the list size; for example, a totalCount of
        // 12 shows "12人".
        tvCount.setText(totalCount + "人");
    }

    @Override
    protected void onRefreshFail(String errorMessage) {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up views in this activity's content, so it has to run after that
        // content is set.
        ButterKnife.bind(this);
    }
}
