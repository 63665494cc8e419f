/*
 * Renders favourite courses with an image, a name, an optional description, list and VIP prices,
 * label tags and a selection icon. A manage-mode flag controls whether the selection icon is
 * visible. setManageMode stores the flag and triggers a full rebind, so every row picks up the
 * change. The check image comes from each item's own checked state, so selection lives on the
 * CourseBean objects rather than in the adapter.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseFavAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * isManageMode is read by convert for every row; change it through setManageMode so the rows
     * are redrawn.
     */
    private boolean isManageMode;

    ImageView ivCheck;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TagFlowLayout tag;
    TextView tvPrice;
    TextView tvPriceVip;
    LinearLayout llContainer;
    LinearLayout llPrice;
    LinearLayout llPriceVip;

    public CourseFavAdapter(List<CourseBean> datas) {
        super(R.layout.item_lv_course_fav, datas);
    }

    public void setManageMode(boolean manageMode) {
        isManageMode = manageMode;
        // A full data-set change is needed because the flag affects every visible row, not just
        // one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        appUtils.setShadow(llContainer);
        ivImage.loadRoundImage(item.getCourse_head_img());
        mDataManager.setValueToView(tvName, item.getCourse_name());
        mDataManager.setValueToView(tvContent, item.getCourse_describe());
        // The description view is hidden when the description is blank.
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(item.getCourse_describe()));

        mDataManager.setValueToView(tvPrice, item.getCourse_list_price());
        // Each price's container is hidden when that price is blank, so a course with only a VIP
        // price shows just the VIP block.
        mDataManager.setViewVisibility(llPrice, !ZStringUtil.isBlank(item.getCourse_list_price()));
        mDataManager.setValueToView(tvPriceVip, item.getCourse_vip_price());
        mDataManager.setViewVisibility(llPriceVip, !ZStringUtil.isBlank(item.getCourse_vip_price()));
        // A new TagAdapter is created per bind. Each label inflates view_tag_course into the flow
        // layout without attaching it, and the label's name becomes the text.
        tag.setAdapter(new TagAdapter<SuperBean>(item.getCourse_bq_list()) {
            @Override
            public View getView(FlowLayout parent, int position, SuperBean superBean) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_course, parent, false);
                textView.setText(superBean.getBq_name());
                return textView;
            }
        });
        // The check icon's image is set even when it is hidden, so it is already correct when
        // manage mode turns on.
        mDataManager.setViewVisibility(ivCheck, isManageMode);
        if (item.isChecked()) {
            ivCheck.setImageResource(R.mipmap.xuanzhong_on);
        } else {
            ivCheck.setImageResource(R.mipmap.xuanzhong_off);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
