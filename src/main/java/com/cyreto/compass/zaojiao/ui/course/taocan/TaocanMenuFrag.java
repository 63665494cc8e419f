/*
 * Lists the courses contained in a package. newInstance puts the CourseBean into the fragment
 * arguments, and initializeVariate reads it back into bean. initializeView then feeds the bean's
 * package course list to a CourseTaocanMenuAdapter in a vertical list. Nothing is fetched here, so
 * the list shows the bean as it was when TaocanDetailAct created the fragment.
 */
package com.cyreto.compass.zaojiao.ui.course.taocan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseTaocanMenuAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaocanMenuFrag extends BaseAppFragment {
    RecyclerView rvRecycler;

    private CourseTaocanMenuAdapter adapter;
    private CourseBean bean;

    /**
     * Passing the bean through the arguments as a Serializable lets it be restored with the
     * fragment. The key must match the one read in initializeVariate.
     */
    public static TaocanMenuFrag newInstance(CourseBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        TaocanMenuFrag fragment = new TaocanMenuFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_taocan_menu};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            bean = (CourseBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    protected void initializeView() {
        // Needs bean to have been set by initializeVariate. Without arguments, bean stays null and
        // this line fails.
        adapter = new CourseTaocanMenuAdapter(bean.getPackageCourseList());
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity));
        rvRecycler.setAdapter(adapter);
        // With nested scrolling disabled, the list does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by the unregister in onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event){

    }

}
