/*
 * Shows each MenuBean as a tile with a title and a content line over a background drawn from the
 * bean's resource id. The tile is sized to a third of the usable screen width. Taps run the bean's
 * own click listener, so onItemClick is left empty.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class MenuHomeMAdapter extends BaseAppAdapter<MenuBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    public MenuHomeMAdapter(List<MenuBean> datas) {
        super(R.layout.item_lv_menu_home_m, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MenuBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle,bean.getName());
        mDataManager.setValueToView(tvContent,bean.getContent());
        // Here the resource id is the container's background, not an icon image.
        llContainer.setBackgroundResource(bean.getResId());
        llContainer.setOnClickListener(bean.getOnClickListener());
        // Tile width is (screen width minus 60dp) divided by 3. On a 1080px screen where 60dp is
        // 180px, that is (1080 - 180) / 3 = 300px. The values 105 and 59 are passed on as they
        // stand.
        mDataManager.setViewLinearLayoutParams(llContainer,
                (mDataManager.getDeviceWidth(mContext)-DipUtil.dip2px(60))/3,105,59);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
