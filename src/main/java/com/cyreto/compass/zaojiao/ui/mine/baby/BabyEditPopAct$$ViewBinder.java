/*
 * Finds every view of the baby-edit popup in the inflated source, stores each in the activity's
 * matching field, and gives the clickable ones a debouncing listener that forwards to the
 * activity's single onViewClicked. The clickable views are the dark backdrop, close icon, avatar
 * image, birthday row, both sex rows and the submit button; the handler tells them apart by id.
 * Every lookup is required, so a missing id fails binding with the quoted description. unbind
 * nulls the same fields in the same order.
 */
package com.cyreto.compass.zaojiao.ui.mine.baby;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class BabyEditPopAct$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.baby.BabyEditPopAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The backdrop is bound as a plain View and made clickable, so a tap outside the card reaches
    // the handler, which closes the popup.
    view = finder.findRequiredView(source, R.id.darkView, "field 'darkView' and method 'onViewClicked'");
    target.darkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tapping the avatar starts photo selection; debouncing keeps a double tap from opening two
    // pickers.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tvBirth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tvBirth, "field 'tvBirth'");
    // The whole birthday row is the click target; tvBirth inside it only shows the chosen date.
    view = finder.findRequiredView(source, R.id.llBirth, "field 'llBirth' and method 'onViewClicked'");
    target.llBirth = finder.castView(view, R.id.llBirth, "field 'llBirth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each sex row takes the click, while its text view is bound separately so its colour can
    // change to show the selection.
    view = finder.findRequiredView(source, R.id.llSexBoy, "field 'llSexBoy' and method 'onViewClicked'");
    target.llSexBoy = finder.castView(view, R.id.llSexBoy, "field 'llSexBoy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSexBoy, "field 'tvSexBoy'");
    target.tvSexBoy = finder.castView(view, R.id.tvSexBoy, "field 'tvSexBoy'");
    view = finder.findRequiredView(source, R.id.llSexGirl, "field 'llSexGirl' and method 'onViewClicked'");
    target.llSexGirl = finder.castView(view, R.id.llSexGirl, "field 'llSexGirl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field and the id both spell tvSexGril; renaming either one means changing this line too.
    view = finder.findRequiredView(source, R.id.tvSexGril, "field 'tvSexGril'");
    target.tvSexGril = finder.castView(view, R.id.tvSexGril, "field 'tvSexGril'");
    // The radio buttons get no click listener here; the activity watches rbGroup's checked-change
    // instead.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rbGroup, "field 'rbGroup'");
    target.rbGroup = finder.castView(view, R.id.rbGroup, "field 'rbGroup'");
    // Submit goes through the same debounced handler, so a quick double tap sends one edit
    // request.
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llParent is bound but gets no listener.
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.llParent, "field 'llParent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the views once the activity is done with them.
    target.darkView = null;
    target.ivClose = null;
    target.ivImage = null;
    target.etName = null;
    target.tvBirth = null;
    target.llBirth = null;
    target.llSexBoy = null;
    target.tvSexBoy = null;
    target.llSexGirl = null;
    target.tvSexGril = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rbGroup = null;
    target.tvSubmit = null;
    target.llParent = null;
  }
}
