/*
 * Butter Knife binder for MotherCardRuleFrag: bind looks up the rvRecycler view in the given
 * source and stores it on the fragment, and unbind sets that field back to null.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

// Generated code from Butter Knife. Do not modify!
public class MotherCardRuleFrag$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.mother.apply.MotherCardRuleFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with an error naming the quoted field if the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
    target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
  }

  @Override public void unbind(T target) {
    target.rvRecycler = null;
  }
}
