/*
 * Base for screens made of a tab strip over a pager. Subclasses queue pages with addTab, which
 * appends a title and a fragment to two lists at the same index. initializeView hands both lists
 * to a ViewPageAdapter, links the tab layout to the pager and sizes the offscreen limit from the
 * page count. All addTab calls must come before initializeView, because that limit is computed
 * from the list size at that moment.
 */
package com.cyreto.compass.zaojiao.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签页列表页的基类(布局 act_common_tab): 子类在 initializeVariate 里用 addTab 加页面, 在 initializeNavigation 里设标题
 */
public abstract class BaseTabAct extends BaseAppActivity {

    protected ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;

    protected List<String> tabNames = new ArrayList<>();
    protected List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_common_tab, 1};
    }

    /**
     * Keeps tabNames and fragmentList the same length, so each title sits at its fragment's index,
     * which ViewPageAdapter.getPageTitle depends on.
     */
    protected void addTab(String tabName, Fragment fragment) {
        tabNames.add(tabName);
        fragmentList.add(fragment);
    }

    @Override
    protected void initializeView() {
        commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // 保留所有页面, 切换标签不重建
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void loadDataFromServer() {
    }
}
