/*
 * Lists users from UserBean entries as item_lv_mo_user rows showing the avatar, the nickname and
 * the paid price prefixed with ¥, with a shadow on the row container. convert writes into the view
 * fields that MoUserAdapter$$ViewBinder assigns.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * ||用户管理adapter
 */
public class MoUserAdapter extends BaseAppAdapter<UserBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * These fields are filled by the ViewBinder's bind and cleared by its unbind; convert relies
     * on them being bound to the current row.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvPrice;
    LinearLayout llContainer;

    public MoUserAdapter(List data) {
        super(R.layout.item_lv_mo_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean bean) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        mDataManager.setValueToView(tvName,bean.getUser_nick());
        mDataManager.setValueToView(tvPrice,"¥"+bean.getPay_price());
        ivImage.loadHeaderImage(bean.getUser_head_img());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
