/*
 * Shows a screen with six family tiles, and tapping a tile opens a share popup that carries an
 * invitation link with a different role number. The view fields are filled by
 * FriendShareAct$$ViewBinder, and every tile tap reaches onClick. Two values are read from
 * mDataManager's temporary data. The nickname sets the toolbar title and the share title. The role
 * code "CURRENT_BABY_USER_SF" relabels one of the first two tiles in initializeView and makes that
 * same tile ignore taps in onClick.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

/**
 * Generic over T so the same binder also serves subclasses of FriendShareAct, since it only
 * touches fields they inherit.
 */
public class FriendShareAct$$ViewBinder<T extends FriendShareAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each step overwrites it before the following
        // castView or setOnClickListener reads it.
        View view;
        // findRequiredView fails if the id is absent from source, so every id listed here must
        // exist in the bound layout. The quoted text names the field in that failure message.
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View in the activity, so it is stored without a castView.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.llMama, "field 'llMama' and method 'onClick'");
        target.llMama = finder.castView(view, R.id.llMama, "field 'llMama'");
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled. It then forwards the tapped view to target.onClick so the activity can switch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.llBaba, "field 'llBaba' and method 'onClick'");
        target.llBaba = finder.castView(view, R.id.llBaba, "field 'llBaba'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.llYeye, "field 'llYeye' and method 'onClick'");
        target.llYeye = finder.castView(view, R.id.llYeye, "field 'llYeye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.llNainai, "field 'llNainai' and method 'onClick'");
        target.llNainai = finder.castView(view, R.id.llNainai, "field 'llNainai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.llWaigong, "field 'llWaigong' and method 'onClick'");
        target.llWaigong = finder.castView(view, R.id.llWaigong, "field 'llWaigong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.llWaipo, "field 'llWaipo' and method 'onClick'");
        target.llWaipo = finder.castView(view, R.id.llWaipo, "field 'llWaipo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The two text views get no listener; the activity only changes their labels.
        view = finder.findRequiredView(source, R.id.tvMama, "field 'tvMama'");
        target.tvMama = finder.castView(view, R.id.tvMama, "field 'tvMama'");
        view = finder.findRequiredView(source, R.id.tvBaba, "field 'tvBaba'");
        target.tvBaba = finder.castView(view, R.id.tvBaba, "field 'tvBaba'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here, so a field added to bind must also be
        // cleared here.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivImage = null;
        target.llMama = null;
        target.llBaba = null;
        target.llYeye = null;
        target.llNainai = null;
        target.llWaigong = null;
        target.llWaipo = null;
        target.tvMama = null;
        target.tvBaba = null;
    }
}
