/*
 * Looks up the wvHtml web view in the bound layout and stores it in a CommonDetailIntroFrag on
 * bind, then sets the field back to null on unbind.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;

public class CommonDetailIntroFrag$$ViewBinder<T extends CommonDetailIntroFrag> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when R.id.wvHtml is missing from the layout.
    view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
    target.wvHtml = finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
  }

  @Override public void unbind(T target) {
    target.wvHtml = null;
  }
}
