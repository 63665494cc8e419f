/*
 * Shows CourseBean items as cards with a rounded image, a name, an optional description and a row
 * of tag labels, each card sized to half the usable screen width. convert fills the views and a
 * tag adapter for each item. onItemClick opens CourseDetailAct with the course id and type, always
 * marked as coming from "会员免费".
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseVipAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    FrameLayout flContainer;
    TextView tvContent;
    TagFlowLayout tag;
    TextView tvVip;

    public CourseVipAdapter(List data) {
        super(R.layout.item_lv_course_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean bean) {
        // Runs on every bind so that this adapter handles its own row taps.
        setOnItemClickListener(this);

        ivImage.loadRoundImage(bean.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, bean.getCourse_name());
        mDataManager.setValueToView(tvContent, bean.getCourse_describe());
        // The description view is hidden when the text is blank, so an empty description leaves no
        // gap.
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(bean.getCourse_describe()));

        // A fresh TagAdapter on each bind inflates one view_tag_course TextView per entry of the
        // course's tag list and shows that entry's bq_name.
        tag.setAdapter(new TagAdapter<SuperBean>(bean.getCourse_bq_list()) {
            @Override
            public View getView(FlowLayout parent, int position, SuperBean o) {
                TextView tvName = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_course, parent, false);
                tvName.setText(o.getBq_name());
                return tvName;
            }
        });
        // The width is (device width − 3 × 15dp) / 2 with integer division; on a 1080px screen
        // where 15dp is 45px, that gives (1080 − 135) / 2 = 472px.
        mDataManager.setViewLinearLayoutParams(flContainer, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(15) * 3) / 2, 1, 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getCourse_id());
        bundle.putString("from", "会员免费");
        bundle.putString("type", bean.getCourse_type());
        gotoActivity(CourseDetailAct.class, bundle);
    }
}
