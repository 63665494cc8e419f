/*
 * Lists extra courses of a day plan with a rounded image, a name and a lock marker for non-VIP
 * users. Tapping a row does not open the course. Instead, it passes a VIP access check and then
 * posts a REFRESH_GO_PLAN event for subscribers elsewhere to react to.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseDayMoreAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    HttpImageView ivImage;
    TextView tvName;
    LinearLayout llSuo;



    public CourseDayMoreAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_day_more, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        this.setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        mDataManager.setValueToView(tvName, item.getCourse_name());
        // The lock container is visible only when the user is not VIP.
        mDataManager.setViewVisibility(llSuo,!appUtils.isVip());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the VIP check fails, the tap stops here and no event is posted.
        if(!appUtils.doCourseVipJudge(mContext, view)){
            return;
        }

        // The event is posted on the default EventBus and carries only the tag; the tapped course
        // is not included.
        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_GO_PLAN));
    }
}
