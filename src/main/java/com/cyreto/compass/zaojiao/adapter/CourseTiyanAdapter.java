/*
 * Shows BannerBean items as rows with a rounded image and a title, inside a container sized to the
 * screen width less 15dp on each side and given the 1920:1080 ratio. For example, a 1080px-wide
 * screen where 15dp is 45px gives a width of 1080 - 90 = 990. The views come from
 * CourseTiyanAdapter$$ViewBinder. Any tap opens CourseTiyanListAct.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanListAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CourseTiyanAdapter extends BaseAppAdapter<BannerBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    FrameLayout flContainer;

    public CourseTiyanAdapter(List<BannerBean> datas) {
        super(R.layout.item_lv_course_tiyan, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerBean item) {
        // Sets this adapter as its own click listener on every bind so that taps reach
        // onItemClick.
        setOnItemClickListener(this);
        // The image comes from img_path and the title from title, the banner fields rather than
        // course fields.
        ivImage.loadRoundImage(item.getImg_path(), 12);
        mDataManager.setValueToView(tvName, item.getTitle());
        // 1920:1080 container spanning the screen width minus side margins
        mDataManager.setViewLinearLayoutParams(flContainer, mDataManager.getDeviceWidth(mContext) -
                DipUtil.dip2px(15) * 2, 1920, 1080);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row opens the same list screen with no extras; neither the position nor the item
        // is read.
        gotoActivity(CourseTiyanListAct.class);
    }
}
