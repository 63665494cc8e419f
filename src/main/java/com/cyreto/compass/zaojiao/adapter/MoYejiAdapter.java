/*
 * Lists performance records (SuperBean) as expandable rows showing order code, time, price and a
 * settled or unsettled label. When a bean's checked flag is set, its row also shows a nested,
 * non-scrolling list of that record's goods through MoYejiChildAdapter. The checked flag on each
 * bean is the only expansion state. Tapping llOption flips the flag and redraws the whole list, so
 * convert runs again and shows or hides the nested list.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * ||业绩明细adapter
 */
public class MoYejiAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Bound by MoYejiAdapter$$ViewBinder; convert reads these instead of looking views up through
     * the helper.
     */
    TextView tvNo;
    TextView tvPrice;
    TextView tvTime;
    TextView tvState;
    LinearLayout llOption;
    RecyclerView rvRecycler;
    LinearLayout llContainer;
    ImageView ivOption;

    public MoYejiAdapter(List data) {
        super(R.layout.item_lv_mo_yeji, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvNo,bean.getOrder_code());
        mDataManager.setValueToView(tvTime,bean.getCreate_time());
        mDataManager.setValueToView(tvPrice,"¥"+bean.getPay_price());
        // Only a js_state of exactly "3" counts as settled (已结算); a blank state or any other value
        // shows 未结算.
        if(!ZStringUtil.isBlank(bean.getJs_state()) && bean.getJs_state().equals("3")){
            tvState.setText("已结算");
        }else{
            tvState.setText("未结算");
        }
        appUtils.setShadow(llContainer);

        // An expanded row builds a new layout manager and a new child adapter on every bind,
        // passing the parent bean so child rows can show its buyer nickname. A collapsed row only
        // swaps the option icon and hides the nested list.
        if(bean.isChecked()){
            ivOption.setImageResource(R.mipmap.jishangla);
            mDataManager.setViewVisibility(rvRecycler,true);
            // Scrolling is turned off in both directions, so the nested list does not scroll by
            // itself inside the outer list's row.
            rvRecycler.setLayoutManager(new LinearLayoutManager(mContext){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            MoYejiChildAdapter mAdapter = new MoYejiChildAdapter(bean.getGoods_deatil_list(),bean);
            rvRecycler.setAdapter(mAdapter);
        }else{
            ivOption.setImageResource(R.mipmap.xiala);
            mDataManager.setViewVisibility(rvRecycler,false);
        }

        // toggles the expanded goods list of this item
        llOption.setOnClickListener(arg -> {
            // The listener is replaced on every bind, so it always captures the bean this row
            // currently shows; flipping its flag is what decides the expanded state at the next
            // convert.
            bean.setChecked(!bean.isChecked());
            // Rebinds every row, not just this one, which reruns convert and applies the new
            // checked state; without it the row would keep its old layout until redrawn.
            notifyDataSetChanged();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
