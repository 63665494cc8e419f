/*
 * Search results screen that lists courses in a two-column grid and re-runs the search when the
 * user submits the search box. The keyword comes from the launching intent or from the search box.
 * The inherited list machinery builds the request through requestCustomeRefreshObservable, which
 * sends that keyword as course_name. Parsed results go into the shared dataList, which the adapter
 * displays. ButterKnife fills the view fields after the base onCreate.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseHorAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import okhttp3.ResponseBody;

import rx.Observable;

public class CourseSearchAct extends BaseAppListActivity {
    /**
     * Current search term, shared between the editor listener that sets it and the request builder
     * that sends it.
     */
    private String keyword;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_search, 1};
    }

    @Override
    protected void initializeVariate() {
        // Read only when the extra is present, so keyword stays null when the screen opens without
        // one.
        if (getIntent().hasExtra("keyword"))
            keyword = getIntent().getStringExtra("keyword");
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("搜索结果");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeView() {
        // The adapter wraps the inherited dataList itself, so entries added in onRefreshSuccess
        // show up after notifyDataSetChanged.
        adapter = new CourseHorAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        // Shows the incoming keyword in the box so the user can see and edit what was searched.
        if (!ZStringUtil.isBlank(keyword)) {
            etSerachHome.setText(keyword);
        }
        etSerachHome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's send or done action, or a hardware Enter on key-down
                // only, so the matching key-up does not trigger a second search.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // 收回软键盘
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the results reload.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // keyword is updated before the refresh because
                    // requestCustomeRefreshObservable reads this field to build course_name.
                    keyword = mDataManager.getValueFromView(etSerachHome);
                    // A blank entry shows a prompt and starts no search, and keyword keeps the
                    // blank text.
                    if (ZStringUtil.isBlank(keyword)) {
                        mDataManager.showToast("请输入搜索内容");
                        return false;
                    }
                    resetRefresh();
                }
                // Every branch returns false, so the event is never reported as consumed.
                return false;
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Puts course_name into the inherited params map, replacing any value sent with an earlier
        // search.
        params.put("course_name", keyword);
        return apiService.requestCourseList(params);
    }

    @Override
    protected void onRefreshSuccess(String objectStr) {
        // Parses objectStr as a JSON array of CourseBean and appends it to the list without
        // clearing it first.
        dataList.addAll(JSON.parseArray(objectStr, CourseBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run after super.onCreate, because the views must exist before they can be
        // looked up.
        ButterKnife.bind(this);
    }

    /**
     * Package-private so the generated binder in the same package can assign these fields.
     */
    EditTextWithDel etSerachHome;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    View lineNav;
    LinearLayout llNetworkStatus;
    ZnzRemind znzRemind;
    ZnzToolBar znzToolBar;
}
