/*
 * Lists articles by title with a shadowed container. A tap opens ArticeDetailAct with an id and a
 * from value. It uses the fields set by ArticeAdapter$$ViewBinder.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.ui.common.ArticeDetailAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ArticeAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;
    LinearLayout llContainer;

    public ArticeAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_artice, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean bean) {
        // Registers this adapter as its own item listener on each convert, which is how
        // onItemClick below gets called.
        setOnItemClickListener(this);

        mDataManager.setValueToView(tvTitle, bean.getImg_text_title());
        appUtils.setShadow(llContainer);
    }

    /**
     * Puts bean.getImg_text_id() under "id" and from under "from" in a Bundle, then starts
     * ArticeDetailAct with it through gotoActivity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getImg_text_id());
        bundle.putString("from", from);
        gotoActivity(ArticeDetailAct.class, bundle);
    }
}
