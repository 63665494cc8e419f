/*
 * Renders course cards with image, name, optional description, a row of label tags, and either
 * llVip or llFufei chosen from the course's flags. It also sizes the image to half the screen
 * width minus spacing. onItemClick sends the inherited bean's id to one of three detail screens by
 * course type, adding type and a from label in the general case.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.cyreto.compass.zaojiao.ui.course.taocan.TaocanDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseHorAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TagFlowLayout tag;
    LinearLayout llVip;
    LinearLayout llFufei;

    /**
     * @param data 课程数据
     */
    public CourseHorAdapter(List data) {
        super(R.layout.item_lv_course_hor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        setOnItemClickListener(this);

        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, item.getCourse_name());
        mDataManager.setValueToView(tvContent, item.getCourse_describe());

        // The description view is hidden whenever its text is blank.
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(item.getCourse_describe()));

        // A new TagAdapter over this item's label list is set on every bind, so tags left from a
        // previously bound row are replaced. Each label is inflated from view_tag_course with
        // attachToRoot false, leaving the flow layout to add it.
        tag.setAdapter(new TagAdapter<SuperBean>(item.getCourse_bq_list()) {
            @Override
            public View getView(FlowLayout parent, int position, SuperBean superBean) {
                TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_course,
                        parent, false);
                tvTag.setText(superBean.getBq_name());
                return tvTag;
            }
        });

        // llVip shows only when is_vip is "1", and then llFufei is always hidden. Otherwise
        // llFufei shows only when course_is_mf is "2".
        if (!ZStringUtil.isBlank(item.getIs_vip()) && item.getIs_vip().equals("1")) {//VIP用户
            mDataManager.setViewVisibility(llVip, true);
            mDataManager.setViewVisibility(llFufei, false);
        } else {
            mDataManager.setViewVisibility(llVip, false);
            if (!ZStringUtil.isBlank(item.getCourse_is_mf()) && item.getCourse_is_mf().equals("2")) {
                mDataManager.setViewVisibility(llFufei, true);
            } else {
                mDataManager.setViewVisibility(llFufei, false);
            }
        }

        // Width is the device width minus three 15dp gaps, halved. At 1080px wide and 45px per
        // 15dp that is (1080 - 135) / 2, about 472px.
        mDataManager.setViewFrameLayoutParams(ivImage, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(15f) * 3) / 2, 1, 1);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type "6" is checked first and goes to TaocanDetailAct; type "1" goes to
        // CourseDetailDayAct; both get only the id. Any other type, including a blank one, reaches
        // CourseDetailAct with from "免费课程" when from equals it and "系列课程" for every other value.
        if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("6")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCourse_id());
            gotoActivity(TaocanDetailAct.class, bundle);
        } else if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("1")) {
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
