/*
 * Shows the goods of one performance record inside an expanded MoYejiAdapter row. Each GoodsBean
 * supplies the rounded image, name and ¥ price. The buyer line comes from the parent SuperBean
 * passed to the constructor, so every row in one list shows the same buyer.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * ||业绩明细商品adapter
 */
public class MoYejiChildAdapter extends BaseAppAdapter<GoodsBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    HttpImageView ivImage;
    TextView tvName;
    TextView tvPrice;
    TextView tvPeople;
    /**
     * The parent record shared by every row of this list; convert reads only its nickname.
     */
    private SuperBean superBean;

    public MoYejiChildAdapter(List data,SuperBean bean) {
        super(R.layout.item_lv_mo_yeji_child, data);
        superBean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean bean) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(bean.getImg_path());
        mDataManager.setValueToView(tvName,bean.getName());
        mDataManager.setValueToView(tvPrice,"¥"+bean.getPay_price());
        // A blank nickname falls back to the placeholder 暂无昵称 after the 购买人： label; otherwise the
        // parent's nickname follows the label.
        if(!ZStringUtil.isBlank(superBean.getUser_nick())){
            mDataManager.setValueToView(tvPeople,"购买人："+superBean.getUser_nick());
        }else{
            mDataManager.setValueToView(tvPeople,"购买人：暂无昵称");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
