/*
 * Connects InviteCodePopAct's fields to its layout and routes taps on four views to the activity's
 * onClick: the two dark views, the close icon and the submit text. unbind clears the seven fields
 * so the activity stops holding view references.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;

public class InviteCodePopAct$$ViewBinder<T extends InviteCodePopAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // darkView and darkView2 are plain View fields and are stored without a cast. Both get the
        // same listener as ivClose, so a tap on any of the three reaches the same branch in
        // onClick.
        view = finder.findRequiredView(source, R.id.darkView, "field 'darkView' and method 'onClick'");
        target.darkView = view;
        // The debouncing listener drops a repeat tap that comes before the previous one is
        // handled, which limits double submissions from tvSubmit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        // etContent gets no listener; the activity reads its text only when tvSubmit is tapped.
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.darkView2, "field 'darkView2' and method 'onClick'");
        target.darkView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
        target.llParent = finder.castView(view, R.id.llParent, "field 'llParent'");
    }

    @Override
    public void unbind(T target) {
        // Clears all seven fields set in bind; a field added to bind must also be nulled here.
        target.darkView = null;
        target.ivClose = null;
        target.tvTitle = null;
        target.etContent = null;
        target.tvSubmit = null;
        target.darkView2 = null;
        target.llParent = null;
    }
}
