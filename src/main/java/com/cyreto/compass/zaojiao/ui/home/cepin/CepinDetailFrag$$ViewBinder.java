/*
 * Connects a report page fragment to its layout. bind finds ten widgets by id in the source, casts
 * each to its field's type and assigns it. It routes clicks on tvShare and ivImage through a
 * debouncing listener to the target's onViewClicked, which chooses the action by view id. unbind
 * clears all ten fields, so the fragment holds no widgets once its view is destroyed.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class CepinDetailFrag$$ViewBinder<T extends CepinDetailFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If this id is absent from the layout, findRequiredView fails with this description, which
    // names both the field and the click method.
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // radar receives the per-subject percentages computed in CepinDetailFrag.loadDataFromServer.
    view = finder.findRequiredView(source, R.id.radar, "field 'radar'");
    target.radar = finder.castView(view, R.id.radar, "field 'radar'");
    view = finder.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.llTop, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
    target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHtml, "field 'tvHtml'");
    target.tvHtml = finder.castView(view, R.id.tvHtml, "field 'tvHtml'");
  }

  @Override
  public void unbind(T target) {
    // This runs from ButterKnife.unbind in the fragment's onDestroyView.
    target.tvShare = null;
    target.radar = null;
    target.llTop = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.rvRecycler = null;
    target.wvHtml = null;
    target.llContainer = null;
    target.ivImage = null;
    target.tvHtml = null;
  }
}
