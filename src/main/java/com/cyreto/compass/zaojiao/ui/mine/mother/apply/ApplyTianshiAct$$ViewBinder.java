/*
 * Connects the angel-mother application form layout to ApplyTianshiAct. bind finds each required
 * view by id in the source, casts it to the field's type and stores it on the target. The
 * agreement checkbox, the submit button and the agreement link get debounced click listeners that
 * all call one onViewClicked, which branches on the view id. unbind nulls all twelve fields in the
 * same order bind set them.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class ApplyTianshiAct$$ViewBinder<T extends ApplyTianshiAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent, findRequiredView throws with the quoted description, and castView throws
    // when the type does not match. The layout ids and the field types must therefore stay in
    // step.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.ivImageMiddle, "field 'ivImageMiddle'");
    target.ivImageMiddle = finder.castView(view, R.id.ivImageMiddle, "field 'ivImageMiddle'");
    // etName and etWeixin are the two inputs the activity reads and validates on submit.
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etWeixin, "field 'etWeixin'");
    target.etWeixin = finder.castView(view, R.id.etWeixin, "field 'etWeixin'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
    // Debouncing also guards the checkbox, so a swallowed double tap does not flip the toggle
    // straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // Submit sends a network request, so filtering repeat taps reduces duplicate applications.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottom gets no listener; it is bound only so the activity can reach it.
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = finder.castView(view, R.id.tvXieyi, "field 'tvXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.ivImageMiddle = null;
    target.etName = null;
    target.etWeixin = null;
    // Only the fields are nulled; the three listeners remain on their views.
    target.ivCheck = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.tvXieyi = null;
  }
}
