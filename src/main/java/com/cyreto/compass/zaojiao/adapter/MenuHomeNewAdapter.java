/*
 * Renders each MenuBean as an icon from a local resource with a title beneath. The row's container
 * is wired to the bean's own click listener, so the empty onItemClick plays no part in handling
 * taps.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class MenuHomeNewAdapter extends BaseAppAdapter<MenuBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    public MenuHomeNewAdapter(List<MenuBean> datas) {
        super(R.layout.item_lv_menu_home_new, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MenuBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle,bean.getName());
        // The icon comes from a resource id, so no network load takes place.
        ivImage.setImageResource(bean.getResId());
        // Each entry supplies its own action, so different rows of the same menu can do different
        // things.
        llContainer.setOnClickListener(bean.getOnClickListener());

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
