/*
 * Wires OrderGoodsTabFrag's tab strip and pager by id when the fragment view is bound and clears
 * both fields on unbind; the target's fields are package-private so this binder in the same
 * package can assign them.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;

/**
 * Binds OrderGoodsTabFrag's tab strip and pager.
 */
public class OrderGoodsTabFrag$$ViewBinder<T extends OrderGoodsTabFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout lacks the id, so R.layout.frag_common_tab must
        // contain both views.
        view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
        target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
        view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
        target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.commonTabLayout = null;
        target.commonViewPager = null;
    }
}
