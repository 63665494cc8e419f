/*
 * Connects CourseParentTabAct's view fields to its layout. bind looks up sixteen ids in source and
 * assigns each view to the field of the same name, and unbind sets all sixteen fields back to
 * null. The activity calls bind from onCreate, and its network callbacks write to these fields. A
 * view field added to the activity therefore needs a matching lookup here and a null reset in
 * unbind.
 */
package com.cyreto.compass.zaojiao.ui.course.parent;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * The fields it writes are package-private on CourseParentTabAct, so this class has to live in the
 * same package to reach them.
 */
public class CourseParentTabAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.course.parent.CourseParentTabAct> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws, with a message naming the field, when the id is missing from the
    // layout. A layout that drops any of these ids therefore fails at bind time instead of leaving
    // a null field. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // No cast is needed here because lineNav is declared as a plain View.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tvIntro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'");
    target.tvBuy = finder.castView(view, R.id.tvBuy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.llTaocan, "field 'llTaocan'");
    target.llTaocan = finder.castView(view, R.id.llTaocan, "field 'llTaocan'");
    view = finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.collapsBarLayout = finder.castView(view, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'");
    target.znzCoordinator = finder.castView(view, R.id.znzCoordinator, "field 'znzCoordinator'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its views. From here on any read of
    // these fields gets null, so nothing may use them after unbind.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvTitle = null;
    target.tvIntro = null;
    target.ivImage = null;
    target.rvRecycler = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.commonTabLayout = null;
    target.commonViewPager = null;
    target.llTaocan = null;
    target.collapsBarLayout = null;
    target.appBarLayout = null;
    target.znzCoordinator = null;
  }
}
