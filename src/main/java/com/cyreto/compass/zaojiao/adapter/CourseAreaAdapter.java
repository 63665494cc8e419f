/*
 * Lists courses from CourseBean items, each with a rounded cover, a name, an optional description
 * and a flow of tag labels, and opens a detail screen on tap. The screen and its extras come from
 * course_type and the adapter's from value. Types 6 and 1 each open their own screen with just the
 * id. All others open CourseDetailAct with the id, the type and a from label.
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
import com.cyreto.compass.zaojiao.ui.course.taocan.TaocanDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class CourseAreaAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tag)
    TagFlowLayout tag;


    public CourseAreaAdapter(List data) {
        super(R.layout.item_lv_course_area, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean bean) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(bean.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, bean.getCourse_name());

        mDataManager.setValueToView(tvContent, bean.getCourse_describe());
        // The description is hidden when it is blank or null.
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(bean.getCourse_describe()));

        // A new TagAdapter is set on every bind, over the list returned by getCourse_bq_list; it
        // builds one TextView from view_tag_course per tag, showing that tag's bq_name.
        tag.setAdapter(new TagAdapter<SuperBean>(bean.getCourse_bq_list()) {
            @Override
            public View getView(FlowLayout parent, int position, SuperBean tagBean) {
                // The view is inflated with attachToRoot false so that the flow layout itself adds
                // the view returned here.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_course, parent, false);
                tv.setText(tagBean.getBq_name());
                return tv;
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean bean = getItem(position);
        // The order of checks matters: types 6 and 1 are tested before from, so those courses open
        // their own screen even in the free-course list. For example, type 3 with from equal to
        // the free-course label goes to CourseDetailAct with from set to that label, while any
        // other from gets the series-course label.
        if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("6")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCourse_id());
            gotoActivity(TaocanDetailAct.class, bundle);
        } else if (!ZStringUtil.isBlank(bean.getCourse_type()) && bean.getCourse_type().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCourse_id());
            gotoActivity(CourseDetailDayAct.class, bundle);
        } else if (!ZStringUtil.isBlank(from) && from.equals("免费课程")) {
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
