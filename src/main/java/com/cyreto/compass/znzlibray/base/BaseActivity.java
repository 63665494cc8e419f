/*
 * Provides the page template for activities that extend it. onCreate reads the "id" extra, sets
 * the layout, binds views, registers the page with ActivityStackManager and runs the initialize
 * hooks in a fixed order. onDestroy hides the progress dialog and unregisters the page. The class
 * also offers navigation helpers, a reusable blocking progress dialog, and a znzRemind area that
 * can show a spinner or a no-data view; the static showRemind and hideRemind are shared with
 * BaseFragment.
 */
package com.cyreto.compass.znzlibray.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import butterknife.ButterKnife;

/**
 * 页面基类. onCreate 中: 加载 getLayoutResource()[0] 并绑定 view, 第二个元素为 1 时取导航栏 znzToolBar,
 * 然后依次调用 initializeAppBusiness、initializeVariate、initializeNavigation、initializeView、loadDataFromServer
 */
public abstract class BaseActivity extends AppCompatActivity {
    public DataManager mDataManager;
    protected Activity activity;
    protected Context context;
    protected String from;
    protected String id_2;
    protected String id;
    protected String TAG;
    /** 是否启用第三方 SDK, 用户同意隐私协议前的页面置为 false */
    protected boolean isOpenSdk = true;
    protected ZnzToolBar znzToolBar;
    private boolean mSwipeBackEnable = true;
    private ProgressDialog mProgressDialog;

    /**
     * @return {布局} 或 {布局, 1}, 1 表示带导航栏
     */
    protected abstract int[] getLayoutResource();

    protected abstract void initializeVariate();

    protected abstract void initializeNavigation();

    protected abstract void initializeView();

    protected abstract void loadDataFromServer();

    protected abstract void initializeAppBusiness();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        TAG = getClass().getSimpleName();
        mDataManager = DataManager.getInstance(this);
        // id stays null when the extra is absent. from and id_2 are not filled in here.
        if (getIntent().hasExtra("id")) {
            id = getIntent().getStringExtra("id");
        }
        int[] layout = getLayoutResource();
        // Views must exist before ButterKnife binds them, so the layout is set first.
        setContentView(layout[0]);
        ButterKnife.bind(this);
        // A one-element array, or a second value other than 1, leaves znzToolBar null, and
        // setTitleName then does nothing.
        if (layout.length > 1 && layout[1] == 1) {
            znzToolBar = (ZnzToolBar) findViewById(R.id.znzToolBar);
        }
        ActivityStackManager.getInstance().addActivity(this);
        // Runs last, after views are bound and the page is registered. BaseListActivity overrides
        // it to add list setup.
        initializeTemplate();
    }

    /** 模板调用顺序, 列表基类在其中插入列表的初始化 */
    void initializeTemplate() {
        // Hooks can rely on the variables and navigation being set up before initializeView.
        // loadDataFromServer runs last, once the views are ready.
        initializeAppBusiness();
        initializeVariate();
        initializeNavigation();
        initializeView();
        loadDataFromServer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the page's window.
        hidePd();
        ActivityStackManager.getInstance().removeActivity(this);
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /** 打开新页面并清空原有的页面栈 */
    protected void gotoActivityWithClearStack(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // With these flags the target starts in a fresh task, and all earlier pages are removed
        // from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    protected void setTitleName(String title) {
        if (znzToolBar != null) {
            znzToolBar.setTitleName(title);
        }
    }

    /** 本框架不做侧滑返回, 只记录开关 */
    protected void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }

    public void showPd() {
        showPd("加载中...");
    }

    public void showPd(String msg) {
        // A page that is already closing gets no dialog.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused. The user cannot cancel it, so hidePd has to be
        // called to close it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    public void hidePd() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** 在提醒区域 znzRemind 显示加载中 */
    public void showLoding() {
        showRemind(getWindow().getDecorView(), true);
    }

    public void hideLoding() {
        hideRemind(getWindow().getDecorView());
    }

    /** 在提醒区域 znzRemind 显示暂无数据 */
    protected void showNoData() {
        showRemind(getWindow().getDecorView(), false);
    }

    protected void hideNoData() {
        hideRemind(getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V bindViewById(View parent, int id) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (V) parent.findViewById(id);
    }

    static void showRemind(View root, boolean loading) {
        // A null root, a missing znzRemind, or a znzRemind that is not a ViewGroup all return
        // without changing anything.
        View remind = root == null ? null : root.findViewById(R.id.znzRemind);
        if (!(remind instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) remind;
        // Clears earlier content, so switching between loading and no data leaves only one of
        // them.
        group.removeAllViews();
        if (loading) {
            group.addView(new ProgressBar(group.getContext()));
        } else {
            group.addView(LayoutInflater.from(group.getContext()).inflate(R.layout.widget_pull_to_refresh_no_data, group, false));
        }
        group.setVisibility(View.VISIBLE);
    }

    static void hideRemind(View root) {
        View remind = root == null ? null : root.findViewById(R.id.znzRemind);
        if (remind != null) {
            // Hiding leaves the last content in place; the next showRemind replaces it.
            remind.setVisibility(View.GONE);
        }
    }
}
