/*
 * Displays an HTML introduction, passed as the "intro" argument, in a NestedScrollWebView.
 * newInstance stores the text in the arguments, initializeVariate reads it back, and
 * initializeView hands it to wvHtml.loadContent. initializeView therefore needs wvHtml bound,
 * which ButterKnife.bind does in onCreateView; onDestroyView unbinds it again.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;

public class CommonDetailIntroFrag extends BaseAppFragment {

    /**
     * Set by CommonDetailIntroFrag$$ViewBinder during ButterKnife.bind and reset to null on
     * unbind.
     */
    NestedScrollWebView wvHtml;

    private String intro;

    public static CommonDetailIntroFrag newInstance(String intro) {
        Bundle args = new Bundle();
        args.putString("intro",intro);
        CommonDetailIntroFrag fragment = new CommonDetailIntroFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_goods_detail_intro};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null){
            intro = getArguments().getString("intro");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        wvHtml.loadContent(intro);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View view = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        // Binding uses the view returned by the base class as the source that wvHtml is looked up
        // in, so it must come after super.onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears wvHtml, so the fragment keeps no reference to the destroyed view while
        // the fragment itself stays alive.
        ButterKnife.unbind(this);
    }

    @Override
    protected void loadDataFromServer() {

    }

}
