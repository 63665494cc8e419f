/*
 * Connects MoMsgAdapter's image, title, view, container, edit and delete fields to the views with
 * the matching ids in a source object, and nulls all six on unbind.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

public class MoMsgAdapter$$ViewBinder<T extends com.cyreto.compass.zaojiao.adapter.MoMsgAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of the six ids fails here and names that
    // field. castView gives each view the type of its field.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.llView, "field 'llView'");
    target.llView = finder.castView(view, R.id.llView, "field 'llView'");
    view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.llEdit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.llEdit, "field 'llEdit'");
    view = finder.findRequiredView(source, R.id.llDelete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.llDelete, "field 'llDelete'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field in unbind drops the adapter's references to that set of views.
    target.ivImage = null;
    target.tvName = null;
    target.llView = null;
    target.llContainer = null;
    target.llEdit = null;
    target.llDelete = null;
  }
}
