/*
 * Lists the PoisBean results of a GeoLocationBean, one per row, showing getName() as the title and
 * getAddr() as the content. onItemClick is empty and this class never registers it, so taps here
 * do nothing.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GeoLocationBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class PoiResultAdapter extends BaseAppAdapter<GeoLocationBean.ResultBean.PoisBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvContent)
    TextView tvContent;

    /**
     * Rows use item_lv_poi_result. The raw List's items reach convert as PoisBean.
     */
    public PoiResultAdapter(List data) {
        super(R.layout.item_lv_poi_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GeoLocationBean.ResultBean.PoisBean bean) {

        mDataManager.setValueToView(tvTitle, bean.getName());
        mDataManager.setValueToView(tvContent, bean.getAddr());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
