/*
 * Connects an ApplyHomeAct to its layout. The bind method looks up each view by resource id,
 * stores it in the activity's matching field, and sends clicks from the mode rows, the "more"
 * links, the submit text and the share area to the activity's single onViewClicked handler. The
 * activity uses the view's id to tell these clicks apart. The unbind method clears the stored
 * references again, so bind must run before the activity touches any of these fields.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class ApplyHomeAct$$ViewBinder<T extends ApplyHomeAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and castView throws if the
    // view is not the field's type; the quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so no cast is needed.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    // The description names both the field and the handler, because a missing view would break
    // both of them.
    view = finder.findRequiredView(source, R.id.llMode1, "field 'llMode1' and method 'onViewClicked'");
    target.llMode1 = (LinearLayout) finder.castView(view, R.id.llMode1, "field 'llMode1'");
    // DebouncingOnClickListener drops a click that comes in while an earlier debounced click is
    // still being released, which guards against double taps starting an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, so the activity must switch on p0's id to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = (HttpImageView) finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.llMode2, "field 'llMode2' and method 'onViewClicked'");
    target.llMode2 = (LinearLayout) finder.castView(view, R.id.llMode2, "field 'llMode2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMode3, "field 'llMode3' and method 'onViewClicked'");
    target.llMode3 = (LinearLayout) finder.castView(view, R.id.llMode3, "field 'llMode3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCheck1, "field 'ivCheck1'");
    target.ivCheck1 = (ImageView) finder.castView(view, R.id.ivCheck1, "field 'ivCheck1'");
    view = finder.findRequiredView(source, R.id.tvMore1, "field 'tvMore1' and method 'onViewClicked'");
    target.tvMore1 = (TextView) finder.castView(view, R.id.tvMore1, "field 'tvMore1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCheck2, "field 'ivCheck2'");
    target.ivCheck2 = (ImageView) finder.castView(view, R.id.ivCheck2, "field 'ivCheck2'");
    view = finder.findRequiredView(source, R.id.tvMore2, "field 'tvMore2' and method 'onViewClicked'");
    target.tvMore2 = (TextView) finder.castView(view, R.id.tvMore2, "field 'tvMore2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCheck3, "field 'ivCheck3'");
    target.ivCheck3 = (ImageView) finder.castView(view, R.id.ivCheck3, "field 'ivCheck3'");
    view = finder.findRequiredView(source, R.id.tvMore3, "field 'tvMore3' and method 'onViewClicked'");
    target.tvMore3 = (TextView) finder.castView(view, R.id.tvMore3, "field 'tvMore3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount1, "field 'tvCount1'");
    target.tvCount1 = (TextView) finder.castView(view, R.id.tvCount1, "field 'tvCount1'");
    view = finder.findRequiredView(source, R.id.tvCount2, "field 'tvCount2'");
    target.tvCount2 = (TextView) finder.castView(view, R.id.tvCount2, "field 'tvCount2'");
    view = finder.findRequiredView(source, R.id.tvCount3, "field 'tvCount3'");
    target.tvCount3 = (TextView) finder.castView(view, R.id.tvCount3, "field 'tvCount3'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCountFin, "field 'tvCountFin'");
    target.tvCountFin = (TextView) finder.castView(view, R.id.tvCountFin, "field 'tvCountFin'");
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llShare only gets a click listener and is never stored in a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.llShare, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Every field that bind assigned is set back to null. The click listeners stay attached to the
   * views, so the activity still receives clicks while those views are alive.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.llMode1 = null;
    target.ivImage = null;
    target.llMode2 = null;
    target.llMode3 = null;
    target.ivCheck1 = null;
    target.tvMore1 = null;
    target.ivCheck2 = null;
    target.tvMore2 = null;
    target.ivCheck3 = null;
    target.tvMore3 = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvTitle = null;
    target.tvCountFin = null;
    target.tvSubmit = null;
  }
}
