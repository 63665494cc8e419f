/*
 * Copies seven views of a baby selection card into BabySelectAdapter's fields with ButterKnife and
 * clears them on unbind. BabySelectAdapter.convert fills these fields and attaches listeners to
 * them, so bind must run before a row is converted.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class BabySelectAdapter$$ViewBinder<T extends BabySelectAdapter> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes the lookup fail with the quoted field
    // description, so layout ids and these lookups must stay in step.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvBirth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tvBirth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.llEdit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.llEdit, "field 'llEdit'");
    view = finder.findRequiredView(source, R.id.tvHistory, "field 'tvHistory'");
    target.tvHistory = finder.castView(view, R.id.tvHistory, "field 'tvHistory'");
    view = finder.findRequiredView(source, R.id.tvCepin, "field 'tvCepin'");
    target.tvCepin = finder.castView(view, R.id.tvCepin, "field 'tvCepin'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
  }

  /**
   * Nulls exactly the fields that bind set, leaving the adapter no views of a released card.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvBirth = null;
    target.llEdit = null;
    target.tvHistory = null;
    target.tvCepin = null;
    target.llContainer = null;
  }
}
