/*
 * Fills course rows with image, name, list and VIP prices, an optional description, a learner
 * count and label tags. On click it opens the day-course screen for type "1" or CourseDetailAct
 * for everything else. It writes into its own view fields and reads the inherited mDataManager,
 * mContext, from and bean.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseHotAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TagFlowLayout tag;
    TextView tvPrice;
    TextView tvPriceVip;
    TextView tvContent;
    TextView tvCountView;

    /**
     * @param data 课程数据
     */
    public CourseHotAdapter(List data) {
        super(R.layout.item_lv_course_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        setOnItemClickListener(this);

        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, item.getCourse_name());
        // Both prices are written as the raw strings from the bean, with no formatting added here.
        mDataManager.setValueToView(tvPrice, item.getCourse_list_price());
        mDataManager.setValueToView(tvPriceVip, item.getCourse_vip_price());
        mDataManager.setValueToView(tvContent, item.getCourse_describe());

        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(item.getCourse_describe()));

        // The two counts are parsed and added as ints before the suffix joins, because + runs left
        // to right. For example, 100 and 23 give "123人在学", not "10023人在学".
        mDataManager.setValueToView(tvCountView, ZStringUtil.stringToInt(item.getCourse_xn_buy_num()) + ZStringUtil
                .stringToInt(item.getCourse_buy_num()) + "人在学");

        // Each bind replaces the tag adapter with one over this item's label list. It inflates a
        // fresh view_tag_course TextView per label without attaching it, since the flow layout
        // adds it.
        tag.setAdapter(new TagAdapter<SuperBean>(item.getCourse_bq_list()) {
            @Override
            public View getView(FlowLayout parent, int position, SuperBean superBean) {
                TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_course,
                        parent, false);
                tvTag.setText(superBean.getBq_name());
                return tvTag;
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type "1" opens the day-course screen with just the id. Otherwise the from label sent
        // along is "免费课程" when from equals it and "系列课程" for any other or blank from.
        if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle);
        } else {
            if (!ZStringUtil.isBlank(from) && from.equals("免费课程")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getCourse_id());
                bundle.putString("type", bean.getCourse_type());
                bundle.putString("from", "免费课程");
                gotoActivity(CourseDetailAct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getCourse_id());
                bundle.putString("type", bean.getCourse_type());
                bundle.putString("from", "系列课程");
                gotoActivity(CourseDetailAct.class, bundle);
            }
        }
    }
}
