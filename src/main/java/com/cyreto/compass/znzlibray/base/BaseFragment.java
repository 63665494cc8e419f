/*
 * Gives fragments the same template as BaseActivity. onAttach keeps the host activity, context and
 * DataManager. onCreateView inflates the layout from getLayoutResource and binds views, and
 * onViewCreated then runs the initialize hooks so they see the inflated views. The class also
 * tracks whether the fragment is visible and forwards navigation, title, finish and remind-area
 * calls to the host activity or the shared BaseActivity helpers.
 */
package com.cyreto.compass.znzlibray.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import butterknife.ButterKnife;

/**
 * Fragment 基类. onCreateView 加载布局并绑定 view; onViewCreated 中依次调用
 * initializeAppBusiness、initializeVariate、initializeNavigation、initializeView、loadDataFromServer
 */
public abstract class BaseFragment extends Fragment {
    public DataManager mDataManager;
    protected Activity activity;
    protected Context context;
    protected String from;
    protected String id_2;
    protected String id;
    /** 页面当前是否对用户可见 */
    protected boolean isViewVisiable = true;
    protected ZnzToolBar znzToolBar;

    protected abstract int[] getLayoutResource();

    protected abstract void initializeVariate();

    protected abstract void initializeNavigation();

    protected abstract void initializeView();

    protected abstract void loadDataFromServer();

    protected abstract void initializeAppBusiness();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment is attached at this point, so getActivity returns the host. gotoActivity
        // and finish use this saved field.
        this.activity = getActivity();
        this.context = context;
        mDataManager = DataManager.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int[] layout = getLayoutResource();
        View view = inflater.inflate(layout[0], container, false);
        ButterKnife.bind(this, view);
        // Same rule as BaseActivity: the toolbar is looked up only when the second element is 1.
        if (layout.length > 1 && layout[1] == 1) {
            znzToolBar = (ZnzToolBar) view.findViewById(R.id.znzToolBar);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so getView is non-null inside the hooks and
        // BaseListFragment can find its views.
        initializeTemplate();
    }

    /** 模板调用顺序, 列表基类在其中插入列表的初始化 */
    void initializeTemplate() {
        initializeAppBusiness();
        initializeVariate();
        initializeNavigation();
        initializeView();
        loadDataFromServer();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager adapters call this. onHiddenChanged covers show and hide transactions, and
        // whichever ran last decides the flag.
        isViewVisiable = isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isViewVisiable = !hidden;
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    protected void setTitleName(String title) {
        if (znzToolBar != null) {
            znzToolBar.setTitleName(title);
        }
    }

    /** 隐藏导航栏返回键 */
    protected void setNavLeftGone() {
        if (znzToolBar != null) {
            znzToolBar.setNavLeftGone();
        }
    }

    protected void finish() {
        // Closes the whole host page, not just this fragment.
        activity.finish();
    }

    public void showLoding() {
        // getView is null before onCreateView and after the view is destroyed; showRemind then
        // does nothing.
        BaseActivity.showRemind(getView(), true);
    }

    public void hideLoding() {
        BaseActivity.hideRemind(getView());
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V bindViewById(int id) {
        // Unlike the activity version, this calls getView directly, so use it only while the
        // fragment's view exists.
        return (V) getView().findViewById(id);
    }
}
