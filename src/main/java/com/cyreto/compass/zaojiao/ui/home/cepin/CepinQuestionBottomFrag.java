/*
 * Fragment that shows the ability areas of the first exam in a fixed two-column grid. newInstance
 * packs a baby and an exam list into the arguments, and initializeVariate reads them back.
 * initializeView then builds the grid from the first exam's getLy_list. Views are bound in
 * onCreateView and unbound in onDestroyView. The fragment subscribes to events from onCreate to
 * onDestroy, and it posts REFRESH_CEPIN_GO_TOP when the arrow is tapped.
 */
package com.cyreto.compass.zaojiao.ui.home.cepin;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CepinNengliAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 能力维度
 */
public class CepinQuestionBottomFrag extends BaseAppFragment {

    ImageView ivArrow;
    RecyclerView rvRecycler;
    private BabyBean bean;
    /**
     * This starts as an empty list so initializeView can test it when no arguments were set.
     * initializeVariate replaces it with the list from the arguments.
     */
    private List<ExamBean> dataList = new ArrayList<>();
    private List<ExamBean> lingYuList = new ArrayList<>();
    private CepinNengliAdapter adapter;

    public static CepinQuestionBottomFrag newInstance(BabyBean babyBean, List<ExamBean> dataList) {
        Bundle args = new Bundle();
        args.putSerializable("bean", babyBean);
        // The list is cast to Serializable, so the caller must pass a serializable list such as an
        // ArrayList; any other kind fails this cast at runtime.
        args.putSerializable("dataList", (Serializable) dataList);
        CepinQuestionBottomFrag fragment = new CepinQuestionBottomFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_cepin_bottom};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            bean = (BabyBean) getArguments().getSerializable("bean");
            // This relies on arguments built by newInstance carrying the list, because
            // initializeView calls isEmpty on it without a null check.
            dataList = (List<ExamBean>) getArguments().getSerializable("dataList");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        // With no exam data the grid is never set up and adapter stays null. This is why the REFRESH_EXAM
        // handler checks adapter first.
        if (dataList.isEmpty()) {
            return;
        }
        lingYuList = new ArrayList<>();
        // Only the first exam's areas are shown. For example, with three exams,
        // dataList.get(0).getLy_list() alone fills the grid, and lingYuList is that same list
        // object.
        lingYuList = dataList.get(0).getLy_list();

        // The grid uses two columns per row. Scrolling is disabled on both axes, so the grid never
        // scrolls within itself.
        rvRecycler.setLayoutManager(new GridLayoutManager(activity, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Nested scrolling is turned off so the grid does not join a parent's nested scroll.
        rvRecycler.setNestedScrollingEnabled(false);
        adapter = new CepinNengliAdapter(lingYuList);
        rvRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by super.onCreateView, so the fields exist from here
        // until unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onViewClicked() {
        // The event is posted on the default EventBus, and this fragment does not handle
        // REFRESH_CEPIN_GO_TOP itself.
        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_CEPIN_GO_TOP));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy. The subscription therefore
        // outlives the view, which is why the REFRESH_EXAM handler guards on adapter.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventBean) {
        // Flags other than REFRESH_EXAM are ignored.
        switch (eventBean.getFlag()) {
            // REFRESH_EXAM only redraws the grid from its current list; nothing is reloaded.
            case EventTags.REFRESH_EXAM:
                //刷新能力等数据
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
