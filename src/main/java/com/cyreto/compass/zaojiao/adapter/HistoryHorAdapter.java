/*
 * Binds each CourseBean to a rounded cover image and the course name. A tap opens CourseDetailAct
 * with a bundle holding the course id, the course type and a fixed from value of 系列课程. Unlike the
 * goods adapters, the from value here never depends on any state.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class HistoryHorAdapter extends BaseAppAdapter<CourseBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    public HistoryHorAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_histroy_hor, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean bean) {
        // Makes this adapter handle its own row taps through onItemClick.
        setOnItemClickListener(this);
        // The cover path is passed together with the value 12 to loadRoundImage.
        ivImage.loadRoundImage(bean.getCourse_head_img(),12);
        mDataManager.setValueToView(tvName,bean.getCourse_name());

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        // id and type both come from the course, so the detail screen receives both keys on every
        // tap.
        bundle.putString("id",bean.getCourse_id());
        bundle.putString("type",bean.getCourse_type());
        bundle.putString("from", "系列课程");
        gotoActivity(CourseDetailAct.class,bundle);

    }
}
