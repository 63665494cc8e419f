/*
 * A base fragment for collapsing-toolbar screens. It binds the app bar, collapsing layout and
 * toolbar by fixed ids, so a subclass layout must contain all three.
 */
package com.cyreto.compass.zaojiao.base;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public abstract class BaseCoordinatorFrag extends BaseAppFragment {

    protected AppBarLayout appBarLayout;
    protected ZnzToolBar znzToolBar;
    protected CollapsingToolbarLayout collapsBarLayout;

    @Override
    protected void initializeNavigation() {
        appBarLayout = bindViewById(R.id.appBarLayout);
        collapsBarLayout = bindViewById(R.id.collapsBarLayout);
        znzToolBar = bindViewById(R.id.znzToolBar);

        //设置伸缩的头部标题
        collapsBarLayout.setTitle("");
        //设置展开和关闭颜色
        collapsBarLayout.setCollapsedTitleTextColor(mDataManager.getColor(R.color.white));    //折叠后的字体颜色。
        collapsBarLayout.setExpandedTitleColor(mDataManager.getColor(R.color.white));        //折叠图层展开时的字体颜色。
        //展开时设置为透明色
        collapsBarLayout.setExpandedTitleColor(0);
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
        });
    }

}
