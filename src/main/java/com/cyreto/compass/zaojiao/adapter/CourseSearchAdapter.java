/*
 * Fills course search-result rows from CourseBean items and opens a course detail screen when a
 * row is tapped. Each convert call writes into the view fields that
 * CourseSearchAdapter$$ViewBinder assigns: rounded image, name, a description shown only when
 * non-blank, a flow of tag chips, and a colored purchase badge. onItemClick branches on
 * course_type. A value of "1" goes to CourseDetailDayAct with only the id. Anything else,
 * including blank, goes to CourseDetailAct with id and type.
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

public class CourseSearchAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Row views read by convert. They are filled by the binder's bind rather than fetched from
     * holder, and are null after unbind.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TagFlowLayout tag;
    TextView tvType;

    public CourseSearchAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_search, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean item) {
        // Makes this adapter its own item click listener so taps reach onItemClick; it runs on
        // every bind and sets the same listener again each time.
        setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, item.getCourse_name());
        mDataManager.setValueToView(tvContent, item.getCourse_describe());
        // Visibility follows the description: a null or blank description hides the view, and any
        // other text shows it.
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(item.getCourse_describe()));
        // A new TagAdapter is built on every bind. Each SuperBean in course_bq_list becomes one
        // TextView inflated from view_tag_course, with bq_name as its text; attachToRoot is false
        // so the flow layout adds it itself.
        tag.setAdapter(new TagAdapter<SuperBean>(item.getCourse_bq_list()) {
            @Override
            public View getView(FlowLayout parent, int position, SuperBean superBean) {
                TextView tvTag = (TextView)
                        LayoutInflater.from(mContext).inflate(R.layout.view_tag_course, parent, false);
                tvTag.setText(superBean.getBq_name());
                return tvTag;
            }
        });
        // Badge: member-free, free course, already bought, or to buy
        if (!ZStringUtil.isBlank(item.getIs_vip()) && item.getIs_vip().equals("1")) {
            tvType.setText("会员免费");
            tvType.setBackgroundResource(R.drawable.bg_round_yellow_50);
        } else if (!ZStringUtil.isBlank(item.getCourse_is_mf()) && item.getCourse_is_mf().equals("1")) {
            tvType.setText("免费课程");
            tvType.setBackgroundResource(R.drawable.bg_round_green_50);
        } else if (item.getBuy_xx_info() != null) {
            if (!ZStringUtil.isBlank(item.getBuy_xx_info().getIs_buy()) && item.getBuy_xx_info().getIs_buy().equals("2")) {
                tvType.setText("已购买");
                tvType.setBackgroundResource(R.drawable.bg_round_gray_50);
            } else {
                tvType.setText("去购买");
                tvType.setBackgroundResource(R.drawable.bg_round_red_50);
            }
        } else {
            tvType.setText("去购买");
            tvType.setBackgroundResource(R.drawable.bg_round_red_50);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Resolves the tapped row's bean from the adapter data by its position.
        CourseBean item = getItem(position);
        if (!ZStringUtil.isBlank(item.getCourse_type()) && item.getCourse_type().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getCourse_id());
            // This branch adds no from key, unlike the series branches of the other course
            // adapters.
            bundle.putString("type", item.getCourse_type());
            gotoActivity(CourseDetailAct.class, bundle);
        }
    }
}
