/*
 * Connects StatePublishAct's view fields to the views in its layout and wires up its click
 * handling. bind looks up each id with finder.findRequiredView, casts the view to the field's type
 * and assigns it to the target. Four of those views, ivVideoAdd, ivVVPlay, ivVVDelete and
 * llAddress, also get a DebouncingOnClickListener that forwards the clicked view to
 * target.onViewClicked, where the view id selects the action. unbind sets the same thirteen fields
 * back to null, so the activity no longer holds views after it is unbound. bind must run before
 * any code in the activity reads these fields.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

public class StatePublishAct$$ViewBinder<T extends StatePublishAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string passed with each lookup names the field in the error raised when the
    // id is missing from the layout or the view cannot be cast to the field's type.
    target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
    target.uploadImageLayout = (UploadImageLayout) finder.castView((View) finder.findRequiredView(source, R.id.uploadImageLayout, "field 'uploadImageLayout'"), R.id.uploadImageLayout, "field 'uploadImageLayout'");
    // One local variable is reused for every clickable view, so the same View instance gets both
    // the field assignment and the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivVideoAdd, "field 'ivVideoAdd' and method 'onViewClicked'");
    target.ivVideoAdd = (ImageView) finder.castView(view, R.id.ivVideoAdd, "field 'ivVideoAdd'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // finished being handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click listener calls the same onViewClicked, so that method must switch on the id
        // of the view it receives.
        target.onViewClicked(clicked);
      }
    });
    target.ivVVVideo = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivVVVideo, "field 'ivVVVideo'"), R.id.ivVVVideo, "field 'ivVVVideo'");
    view = (View) finder.findRequiredView(source, R.id.ivVVPlay, "field 'ivVVPlay' and method 'onViewClicked'");
    target.ivVVPlay = (ImageView) finder.castView(view, R.id.ivVVPlay, "field 'ivVVPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ivVVDelete, "field 'ivVVDelete' and method 'onViewClicked'");
    target.ivVVDelete = (ImageView) finder.castView(view, R.id.ivVVDelete, "field 'ivVVDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flVV = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.flVV, "field 'flVV'"), R.id.flVV, "field 'flVV'");
    target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = (LinearLayout) finder.castView(view, R.id.llAddress, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The fields are released in the same set that bind assigned. Any view field added to bind must
   * also be nulled here.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.etContent = null;
    target.uploadImageLayout = null;
    target.ivVideoAdd = null;
    target.ivVVVideo = null;
    target.ivVVPlay = null;
    target.ivVVDelete = null;
    target.flVV = null;
    target.tvAddress = null;
    target.llAddress = null;
  }
}
