/*
 * Shows SuperBean message-read records, one item_lv_mo_msg_read row per bean. convert writes the
 * avatar, nickname, time and a read or unread label into view fields that
 * MoMsgReadAdapter$$ViewBinder assigns and clears.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * ||用户消息阅读记录adapter
 */
public class MoMsgReadAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * convert draws through these fields rather than through the helper, so they must be bound to
     * the current row's views before convert runs.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvTime;
    TextView tvState;


    /**
     * data is an untyped List; convert reads each element as a SuperBean.
     */
    public MoMsgReadAdapter(List data) {
        super(R.layout.item_lv_mo_msg_read, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        ivImage.loadHeaderImage(bean.getUser_head_img());
        mDataManager.setValueToView(tvName,bean.getUser_nick());
        mDataManager.setValueToView(tvTime,bean.getCreate_time());
        // Only a state of exactly "1" shows 已读 in green; a blank state or any other value, such as
        // "0", shows 未读 in the normal text colour.
        if(!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("1")){
            tvState.setText("已读");
            tvState.setTextColor(mDataManager.getColor(R.color.green));
        }else{
            tvState.setText("未读");
            tvState.setTextColor(mDataManager.getColor(R.color.text_color));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
