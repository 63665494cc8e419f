/*
 * Butter Knife binder for MessageMenuAct. bind looks up the toolbar, divider, remind view, status
 * layout and four message rows, each made of an image, a red-dot text, a message text and a
 * clickable container, and stores them in the target's fields. Each container also gets a
 * debounced click listener that forwards to target.onClick, which tells the rows apart by view id.
 * unbind nulls the same twenty fields.
 */
package com.cyreto.compass.zaojiao.ui.home.message;

import android.view.View;

import com.cyreto.compass.zaojiao.R;

// Generated code from Butter Knife. Do not modify!
public class MessageMenuAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.home.message.MessageMenuAct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup throws when its id is absent from source's view tree, with the quoted field text
    // in the message, so the layout must contain all twenty ids.
    target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.ivImage1 = finder.castView((View) finder.findRequiredView(source, R.id.ivImage1, "field 'ivImage1'"), R.id.ivImage1, "field 'ivImage1'");
    target.tvRedDot1 = finder.castView((View) finder.findRequiredView(source, R.id.tvRedDot1, "field 'tvRedDot1'"), R.id.tvRedDot1, "field 'tvRedDot1'");
    target.tvMessage1 = finder.castView((View) finder.findRequiredView(source, R.id.tvMessage1, "field 'tvMessage1'"), R.id.tvMessage1, "field 'tvMessage1'");
    // One local is reused for all four containers because each needs both a field assignment and a
    // listener attached to the same view.
    View view;
    view = (View) finder.findRequiredView(source, R.id.llMessage1, "field 'llMessage1' and method 'onClick'");
    target.llMessage1 = finder.castView(view, R.id.llMessage1, "field 'llMessage1'");
    // DebouncingOnClickListener drops further clicks until its re-enable runnable has run on the
    // main thread, so a quick double tap on a row opens only one screen.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is final so the anonymous listener can capture it; the clicked view is passed
        // through unchanged so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Rows two to four repeat the pattern of row one: three plain lookups, then the container with
    // its click listener.
    target.ivImage2 = finder.castView((View) finder.findRequiredView(source, R.id.ivImage2, "field 'ivImage2'"), R.id.ivImage2, "field 'ivImage2'");
    target.tvRedDot2 = finder.castView((View) finder.findRequiredView(source, R.id.tvRedDot2, "field 'tvRedDot2'"), R.id.tvRedDot2, "field 'tvRedDot2'");
    target.tvMessage2 = finder.castView((View) finder.findRequiredView(source, R.id.tvMessage2, "field 'tvMessage2'"), R.id.tvMessage2, "field 'tvMessage2'");
    view = (View) finder.findRequiredView(source, R.id.llMessage2, "field 'llMessage2' and method 'onClick'");
    target.llMessage2 = finder.castView(view, R.id.llMessage2, "field 'llMessage2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.ivImage3 = finder.castView((View) finder.findRequiredView(source, R.id.ivImage3, "field 'ivImage3'"), R.id.ivImage3, "field 'ivImage3'");
    target.tvRedDot3 = finder.castView((View) finder.findRequiredView(source, R.id.tvRedDot3, "field 'tvRedDot3'"), R.id.tvRedDot3, "field 'tvRedDot3'");
    target.tvMessage3 = finder.castView((View) finder.findRequiredView(source, R.id.tvMessage3, "field 'tvMessage3'"), R.id.tvMessage3, "field 'tvMessage3'");
    view = (View) finder.findRequiredView(source, R.id.llMessage3, "field 'llMessage3' and method 'onClick'");
    target.llMessage3 = finder.castView(view, R.id.llMessage3, "field 'llMessage3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.ivImage4 = finder.castView((View) finder.findRequiredView(source, R.id.ivImage4, "field 'ivImage4'"), R.id.ivImage4, "field 'ivImage4'");
    target.tvRedDot4 = finder.castView((View) finder.findRequiredView(source, R.id.tvRedDot4, "field 'tvRedDot4'"), R.id.tvRedDot4, "field 'tvRedDot4'");
    target.tvMessage4 = finder.castView((View) finder.findRequiredView(source, R.id.tvMessage4, "field 'tvMessage4'"), R.id.tvMessage4, "field 'tvMessage4'");
    view = (View) finder.findRequiredView(source, R.id.llMessage4, "field 'llMessage4' and method 'onClick'");
    target.llMessage4 = finder.castView(view, R.id.llMessage4, "field 'llMessage4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the container views.
   */
  @Override public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage1 = null;
    target.tvRedDot1 = null;
    target.tvMessage1 = null;
    target.llMessage1 = null;
    target.ivImage2 = null;
    target.tvRedDot2 = null;
    target.tvMessage2 = null;
    target.llMessage2 = null;
    target.ivImage3 = null;
    target.tvRedDot3 = null;
    target.tvMessage3 = null;
    target.llMessage3 = null;
    target.ivImage4 = null;
    target.tvRedDot4 = null;
    target.tvMessage4 = null;
    target.llMessage4 = null;
  }
}
