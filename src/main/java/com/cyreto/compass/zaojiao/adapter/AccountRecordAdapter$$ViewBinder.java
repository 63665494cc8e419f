/*
 * ButterKnife binder for AccountRecordAdapter. It looks up four views by resource id in source and
 * assigns them to the adapter's package-private fields, which convert then reads.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class AccountRecordAdapter$$ViewBinder<T extends AccountRecordAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source; the quoted field name is used in that
   * error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  /**
   * Clears all four fields so the adapter no longer holds the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.llContainer = null;
  }
}
