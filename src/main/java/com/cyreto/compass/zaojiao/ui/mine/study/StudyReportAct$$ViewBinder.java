/*
 * Connects StudyReportAct's view fields to the views of its layout for ButterKnife. bind looks up
 * each view by id in source and assigns it to the field of the same name. unbind sets the same ten
 * fields back to null. The target fields must therefore stay non-private and keep these names and
 * types.
 */
package com.cyreto.compass.zaojiao.ui.mine.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class StudyReportAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.study.StudyReportAct> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field in the description string when the id
    // is absent, and castView then casts the found view to the field's declared type.
    target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    // lineNav is declared as a plain View, so the found view is assigned without a cast.
    target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvData1 = finder.castView((View) finder.findRequiredView(source, R.id.tvData1, "field 'tvData1'"), R.id.tvData1, "field 'tvData1'");
    target.tvData2 = finder.castView((View) finder.findRequiredView(source, R.id.tvData2, "field 'tvData2'"), R.id.tvData2, "field 'tvData2'");
    target.tvData3 = finder.castView((View) finder.findRequiredView(source, R.id.tvData3, "field 'tvData3'"), R.id.tvData3, "field 'tvData3'");
    target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views; any field added to
    // bind needs a matching line here.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvData1 = null;
    target.tvData2 = null;
    target.tvData3 = null;
    target.llContainer = null;
  }
}
