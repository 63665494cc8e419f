/*
 * Renders team members from UserBean entries as item_lv_mo_team rows: nickname, paid price, join
 * date, avatar and a member type label, with a shadow on the row container. convert reads the view
 * fields that MoTeamAdapter$$ViewBinder binds. The phone view is registered as a child click
 * target through the helper.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * ||团队成员adapter
 */
public class MoTeamAdapter extends BaseAppAdapter<UserBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Set by the ViewBinder's bind and read by convert; tvPhone is not written here and is only
     * wired as a click target by id.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvPrice;
    TextView tvTime;
    TextView tvPhone;
    LinearLayout llContainer;
    TextView tvType;

    public MoTeamAdapter(List data) {
        super(R.layout.item_lv_mo_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean bean) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        mDataManager.setValueToView(tvName,bean.getUser_nick());
        mDataManager.setValueToView(tvPrice,"¥"+bean.getPay_price());
        // Formats the creation time with the yyyy/MM/dd pattern and puts it after the 加入时间： label.
        mDataManager.setValueToView(tvTime,"加入时间："+TimeUtils.getFormatTime(bean.getCreate_time(), "yyyy/MM/dd"));

        ivImage.loadHeaderImage(bean.getUser_head_img());
        // The group name is shown only when the group state is exactly "2"; a blank state or any
        // other value shows the fixed label 注册用户.
        if(!ZStringUtil.isBlank(bean.getUser_tg_group_state()) && bean.getUser_tg_group_state().equals("2")){
            mDataManager.setValueToView(tvType,bean.getUser_tg_group_name());
        }else{
            mDataManager.setValueToView(tvType,"注册用户");
        }

        // Registers R.id.tvPhone on this row's holder as a child click target, separate from the
        // item click listener set above.
        helper.addOnClickListener(R.id.tvPhone);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
