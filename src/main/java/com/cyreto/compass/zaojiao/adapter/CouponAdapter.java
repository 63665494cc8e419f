/*
 * Renders coupon rows from SuperBean items: a name, a validity range and a status label. Depending
 * on the coupon type, each row also shows either a reduction amount with its threshold or a
 * discount figure. The background of the status label follows the same type.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class CouponAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.llZhe)
    LinearLayout llZhe;
    @Bind(R.id.tvJian)
    TextView tvJian;
    @Bind(R.id.tvMan)
    TextView tvMan;
    @Bind(R.id.llMan)
    LinearLayout llMan;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;


    public CouponAdapter(List data) {
        super(R.layout.item_lv_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean bean) {
        // The shadow is applied before the null check, so a null item still gets the container
        // styling but leaves the other views untouched.
        appUtils.setShadow(llContainer);
        if (bean == null) {
            return;
        }
        mDataManager.setValueToView(tvName, bean.getCoupon_name());
        // Both dates are converted from the yyyy-MM-dd pattern to yyyy.MM.dd and joined with a
        // dash after the validity-period label.
        mDataManager.setValueToView(tvTime, "有效期："
                + TimeUtils.getFormatTime(bean.getCoupon_info_yxq_start_time(), "yyyy-MM-dd", "yyyy.MM.dd") + "-"
                + TimeUtils.getFormatTime(bean.getCoupon_info_yxq_end_time(), "yyyy-MM-dd", "yyyy.MM.dd"));

        // State codes map as 2 unused, 3 in use, 4 used and 5 expired, and any other code also
        // shows expired. A null state string throws when switched on.
        switch (bean.getCoupon_info_state()) {
            case "2":
                mDataManager.setValueToView(tvState, "未使用");
                break;
            case "3":
                mDataManager.setValueToView(tvState, "使用中");
                break;
            case "4":
                mDataManager.setValueToView(tvState, "已使用");
                break;
            case "5":
                mDataManager.setValueToView(tvState, "已过期");
                break;
            default:
                mDataManager.setValueToView(tvState, "已过期");
                break;
        }

        // Type 1 is a reduction coupon, so llMan is shown and llZhe hidden. Sub type 2 shows the
        // full price, formatted with decimals to 2 places, as the threshold, and any other sub
        // type shows the no-threshold label.
        if (!ZStringUtil.isBlank(bean.getCoupon_type()) && bean.getCoupon_type().equals("1")) {
            mDataManager.setViewVisibility(llMan, true);
            mDataManager.setViewVisibility(llZhe, false);
            if (!ZStringUtil.isBlank(bean.getCoupon_sm_type()) && bean.getCoupon_sm_type().equals("2")) {
                mDataManager.setValueToView(tvMan, "满" + ZStringUtil.decimals(bean.getCoupon_full_price(), 2) + "可用");
            } else {
                mDataManager.setValueToView(tvMan, "无门槛");
            }
            mDataManager.setValueToView(tvJian, "" + ZStringUtil.decimals(bean.getCoupon_reduce_price(), 2));
            tvState.setBackgroundResource(R.drawable.bg_jianbian_green);
        } else {
            mDataManager.setViewVisibility(llMan, false);
            mDataManager.setViewVisibility(llZhe, true);
            mDataManager.setValueToView(tvNum, ZStringUtil.getPriceFormat(bean.getCoupon_discount()));
            tvState.setBackgroundResource(R.drawable.bg_jianbian_orange);
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
