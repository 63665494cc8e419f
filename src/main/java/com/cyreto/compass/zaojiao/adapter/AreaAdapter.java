/*
 * Renders one course category per row: the category name and its course list, shown in a
 * two-column grid through a nested CourseHorAdapter. It reads the fields set by
 * AreaAdapter$$ViewBinder.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class AreaAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    TextView tvTitle;
    RecyclerView rvRecycler;

    public AreaAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_area, data);
    }

    /**
     * A new CourseHorAdapter and GridLayoutManager are built on every bind from
     * bean.getCourse_list(). Nested scrolling is turned off so the inner grid does not scroll by
     * itself inside the outer list.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean bean) {
        mDataManager.setValueToView(tvTitle, bean.getCourse_class_name());

        CourseHorAdapter mAdapter = new CourseHorAdapter(bean.getCourse_list());
        rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvRecycler.setAdapter(mAdapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
