/*
 * Lists course orders. Each row shows the name and rounded cover image of the order's first
 * course, plus a review button. convert fills a row from its OrderBean's first order-detail entry
 * and wires the review tap. convert also registers onItemClick, which opens a package, day-course
 * or course detail screen.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.OrderBean;
import com.cyreto.compass.zaojiao.ui.common.CommonCommentAct;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.taocan.TaocanDetailAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class OrderCourseAdapter extends BaseAppAdapter<OrderBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The view fields below are filled by the matching ViewBinder's bind and set to null by its
     * unbind.
     */
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvComment)
    TextView tvComment;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;

    /**
     * Rows use item_lv_order_course. The raw List's items reach convert as OrderBean.
     */
    public OrderCourseAdapter(List data) {
        super(R.layout.item_lv_order_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean bean) {
        // Runs on every row bind, so onItemClick is in place once any row has been shown.
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        // Only entry 0 is shown, even when an order has several entries. The list must not be
        // null, since isEmpty is called on it. An order with no entries leaves the name, image and
        // review handler as the views last had them.
        if (!bean.getOrder_detail_list().isEmpty()) {
            mDataManager.setValueToView(tvName, bean.getOrder_detail_list().get(0).getCourse_name());
            ivImage.loadRoundImage(bean.getOrder_detail_list().get(0).getCourse_head_img(), 12);

            // The lambda captures this row's bean. A tap sends that order's code and first course
            // id to CommonCommentAct, with from set to "课程".
            tvComment.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getOrder_detail_list().get(0).getCourse_id());
                bundle.putString("order_code", bean.getOrder_code());
                bundle.putString("from", "课程");
                gotoActivity(CommonCommentAct.class, bundle);
            });
        }
    }

    /**
     * position is not read; the screen comes from bean and from as they are at tap time. A
     * non-blank package id wins. Otherwise course_type "1" opens the day screen. Next, from equal
     * to "免费课程" opens CourseDetailAct marked free, and anything else opens it marked "系列课程".
     * Example: package id blank, course_type "2" and from blank gives CourseDetailAct with type
     * "2" and from "系列课程".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!ZStringUtil.isBlank(bean.getPackage_id())) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getPackage_id());
            gotoActivity(TaocanDetailAct.class, bundle);
        } else if (!bean.getOrder_detail_list().isEmpty()) {
            CourseBean courseBean = bean.getOrder_detail_list().get(0);
            if (!ZStringUtil.isBlank(courseBean.getCourse_type()) && courseBean.getCourse_type().equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", courseBean.getCourse_id());
                gotoActivity(CourseDetailDayAct.class, bundle);
            } else if (!ZStringUtil.isBlank(from) && from.equals("免费课程")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", courseBean.getCourse_id());
                bundle.putString("type", courseBean.getCourse_type());
                bundle.putString("from", "免费课程");
                gotoActivity(CourseDetailAct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", courseBean.getCourse_id());
                bundle.putString("type", courseBean.getCourse_type());
                bundle.putString("from", "系列课程");
                gotoActivity(CourseDetailAct.class, bundle);
            }
        }
    }
}
