/*
 * Wires the views of a SearchAllListFrag layout into the fragment's fields and sends clicks on its
 * three "more" rows to the fragment's onClick. bind looks up each id inside source, casts the view
 * to the field's type and stores it. unbind clears the same twelve fields. So bind must run after
 * the layout is inflated, and unbind once those views are no longer wanted.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class SearchAllListFrag$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.home.search.SearchAllListFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a click listener, so the listener
    // goes on exactly the view just stored.
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout, so a renamed or removed id fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.llMore1, "field 'llMore1' and method 'onClick'");
    target.llMore1 = finder.castView(view, R.id.llMore1, "field 'llMore1'");
    // The debouncing listener drops a repeat click delivered before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views that only need a field are found and cast in one expression; castView fails with a
    // message built from the same description if the view's class does not match the field type.
    target.rvRecycler1 = finder.castView(finder.findRequiredView(source, R.id.rvRecycler1, "field 'rvRecycler1'"), R.id.rvRecycler1, "field 'rvRecycler1'");
    view = finder.findRequiredView(source, R.id.llMore2, "field 'llMore2' and method 'onClick'");
    target.llMore2 = finder.castView(view, R.id.llMore2, "field 'llMore2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvRecycler2 = finder.castView(finder.findRequiredView(source, R.id.rvRecycler2, "field 'rvRecycler2'"), R.id.rvRecycler2, "field 'rvRecycler2'");
    view = finder.findRequiredView(source, R.id.llMore3, "field 'llMore3' and method 'onClick'");
    target.llMore3 = finder.castView(view, R.id.llMore3, "field 'llMore3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvRecycler3 = finder.castView(finder.findRequiredView(source, R.id.rvRecycler3, "field 'rvRecycler3'"), R.id.rvRecycler3, "field 'rvRecycler3'");
    target.llNoData1 = finder.castView(finder.findRequiredView(source, R.id.llNoData1, "field 'llNoData1'"), R.id.llNoData1, "field 'llNoData1'");
    target.llNoData2 = finder.castView(finder.findRequiredView(source, R.id.llNoData2, "field 'llNoData2'"), R.id.llNoData2, "field 'llNoData2'");
    target.llNoData3 = finder.castView(finder.findRequiredView(source, R.id.llNoData3, "field 'llNoData3'"), R.id.llNoData3, "field 'llNoData3'");
    target.llSearch1 = finder.castView(finder.findRequiredView(source, R.id.llSearch1, "field 'llSearch1'"), R.id.llSearch1, "field 'llSearch1'");
    target.llSearch2 = finder.castView(finder.findRequiredView(source, R.id.llSearch2, "field 'llSearch2'"), R.id.llSearch2, "field 'llSearch2'");
    target.llSearch3 = finder.castView(finder.findRequiredView(source, R.id.llSearch3, "field 'llSearch3'"), R.id.llSearch3, "field 'llSearch3'");
  }

  @Override
  public void unbind(T target) {
    target.llMore1 = null;
    target.rvRecycler1 = null;
    target.llMore2 = null;
    target.rvRecycler2 = null;
    target.llMore3 = null;
    target.rvRecycler3 = null;
    target.llNoData1 = null;
    target.llNoData2 = null;
    target.llNoData3 = null;
    target.llSearch1 = null;
    target.llSearch2 = null;
    target.llSearch3 = null;
  }
}
