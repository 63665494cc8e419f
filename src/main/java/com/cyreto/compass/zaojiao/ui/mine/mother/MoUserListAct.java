/*
 * Lists users, with a search box that filters them by nickname. The from label sets both the title
 * and whether is_tsmm is sent. The keyword field is set by the editor action and cleared by the
 * text watcher, and requestCustomeRefreshObservable reads it on each resetRefresh. Responses are
 * parsed as UserBean arrays and appended to the dataList shared with MoUserAdapter, while the view
 * fields are filled by the generated binder in onCreate.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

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
import com.cyreto.compass.zaojiao.adapter.MoUserAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import rx.Observable;

/**
 * 用户列表
 */

public class MoUserListAct extends BaseAppListActivity {
    /**
     * These fields are package-private so that MoUserListAct$$ViewBinder in the same package can
     * assign them, and they stay null until ButterKnife.bind runs.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etSerachHome;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds the last submitted search; while it is blank, no user_nick parameter is sent.
     */
    private String keyword; // 搜索关键字

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mo_user, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(from);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        adapter = new MoUserAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        // Typing does not start a search here. Only a box that is blank after trimming, such as "
        // ", clears the keyword and refreshes, which brings back the unfiltered list.
        etSerachHome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (ZStringUtil.isBlank(editable.toString().trim())) {
                    keyword = "";
                    resetRefresh();
                }
            }
        });
        etSerachHome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Accepts the send or done IME actions, or a hardware Enter on key-down; keyEvent
                // is checked first because IME actions can arrive without a KeyEvent.
                if (i == EditorInfo.IME_ACTION_SEND
                        || i == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Toggles the soft keyboard with HIDE_NOT_ALWAYS before the query is checked,
                    // so this also happens for an empty query.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty query only shows a toast and leaves both the keyword and the list
                    // as they were.
                    if (ZStringUtil.isBlank(mDataManager.getValueFromView(etSerachHome))) {
                        mDataManager.showToast("请输入搜索内容");
                        return false;
                    }
                    keyword = mDataManager.getValueFromView(etSerachHome);
                    resetRefresh();
                }
                // Returns false on every path, so the editor's default action handling still runs.
                return false;
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // "邀请好友" and "累计客户" add nothing and "天使妈妈" adds is_tsmm=1, while other labels add nothing
        // either. A null from throws NullPointerException here.
        switch (from) {
            case "邀请好友":
            case "累计客户":
                break;
            case "天使妈妈":
                params.put("is_tsmm", "1");
                break;
        }
        // The nickname filter goes out only when a search has been submitted; after the box is
        // cleared, keyword is "" and it is skipped.
        if (!ZStringUtil.isBlank(keyword)) {
            params.put("user_nick", keyword);
        }
        return apiService.requestTgUserList(params);
    }

    @Override
    protected void onRefreshSuccess(String json) {
        dataList.addAll(JSON.parseArray(json, UserBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String json) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated binder, and they remain null until this line
        // runs.
        ButterKnife.bind(this);
    }
}
