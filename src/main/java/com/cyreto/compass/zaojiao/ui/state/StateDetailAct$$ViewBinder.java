/*
 * Connects StateDetailAct's view fields to the views in its inflated layout, and wires its
 * clickable rows to one shared handler. bind looks up each id in source through the finder, casts
 * the view to the field's declared type and stores it on the target. Three of the views
 * (llComment, llZan, tvComment) also get a click listener that forwards to target.onViewClicked,
 * which tells them apart by view id. unbind clears every field again so the target no longer holds
 * the views. bind must run before the activity touches any of these fields, and the fields must
 * not be private so this class in the same package can assign them.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class StateDetailAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.state.StateDetailAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws an exception naming the quoted field when
   * the id is absent from source. A layout lacking any one of these ids therefore stops binding at
   * that view and leaves the later fields unset. The quoted text is only used in that error
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener below must come directly
    // after its own lookup to attach to the right view.
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // No cast here because lineNav is declared as a plain View.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvTop, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tvTop, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.nineGird, "field 'nineGird'");
    target.nineGird = finder.castView(view, R.id.nineGird, "field 'nineGird'");
    view = finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.collapsBarLayout = finder.castView(view, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'");
    target.znzCoordinator = finder.castView(view, R.id.znzCoordinator, "field 'znzCoordinator'");
    view = finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'");
    target.tvCountComment = finder.castView(view, R.id.tvCountComment, "field 'tvCountComment'");
    // This view backs both a field and the click handler, so the error message names both.
    view = finder.findRequiredView(source, R.id.llComment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = finder.castView(view, R.id.llComment, "field 'llComment'");
    // DebouncingOnClickListener drops a second click that lands before the first has been handled,
    // so a quick double tap does not open the comment screen twice. p0 is the clicked view, and
    // its id selects the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCountZan, "field 'tvCountZan'");
    target.tvCountZan = finder.castView(view, R.id.tvCountZan, "field 'tvCountZan'");
    view = finder.findRequiredView(source, R.id.llZan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = finder.castView(view, R.id.llZan, "field 'llZan'");
    // Same forwarding for llZan. The debounce matters most here because each accepted tap sends a
    // like or unlike request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.llBottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tvBaby, "field 'tvBaby'");
    target.tvBaby = finder.castView(view, R.id.tvBaby, "field 'tvBaby'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
    // tvComment shares the llComment branch in onViewClicked, so both open the same comment
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'");
    target.ivZan = finder.castView(view, R.id.ivZan, "field 'ivZan'");
    view = finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'");
    target.detailPlayer = finder.castView(view, R.id.detailPlayer, "field 'detailPlayer'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivVideo, "field 'ivVideo'");
    target.ivVideo = finder.castView(view, R.id.ivVideo, "field 'ivVideo'");
    view = finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.ivPlay, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.flVideo, "field 'flVideo'");
    target.flVideo = finder.castView(view, R.id.flVideo, "field 'flVideo'");
  }

  /**
   * Only the field references are cleared. Click listeners set in bind stay on the views and still
   * reach target through the captured final parameter.
   */
  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvTop = null;
    target.tvContent = null;
    target.nineGird = null;
    target.collapsBarLayout = null;
    target.appBarLayout = null;
    target.commonTabLayout = null;
    target.commonViewPager = null;
    target.znzCoordinator = null;
    target.tvCountComment = null;
    target.llComment = null;
    target.tvCountZan = null;
    target.llZan = null;
    target.llBottom = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvBaby = null;
    target.tvCount = null;
    target.tvComment = null;
    target.ivZan = null;
    target.detailPlayer = null;
    target.tvTime = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.flVideo = null;
  }
}
