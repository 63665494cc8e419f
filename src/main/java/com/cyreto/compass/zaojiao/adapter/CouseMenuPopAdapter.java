/*
 * Fills one item_lv_course_menu_pop row for each CourseBean in the list. convert writes into views
 * held as fields on the adapter, not views looked up through the holder. It loads a rounded image,
 * highlights the checked item with a play icon whose image depends on the audio mode, and shows a
 * trial tag. Depending on the timetable type, it also shows or hides an open-count row. All
 * visibility and text changes go through the inherited mDataManager.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class CouseMenuPopAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.llCount)
    LinearLayout llCount;
    @Bind(R.id.ivPlay)
    ImageView ivPlay;
    @Bind(R.id.tvShikan)
    TextView tvShikan;
    /**
     * The one-argument constructor leaves this false, so the play icon then uses the cbogreen
     * image.
     */
    private boolean isAudio;

    public CouseMenuPopAdapter(List courseList) {
        super(R.layout.item_lv_course_menu_pop, courseList);
    }

    public CouseMenuPopAdapter(List courseList, boolean isAudio) {
        super(R.layout.item_lv_course_menu_pop, courseList);
        this.isAudio = isAudio;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseBean item) {
        ivImage.loadRoundImage(item.getCourse_timetable_head_img(), 6);
        // A checked item gets a visible play icon and a green name. Every other item hides the
        // icon and uses the normal text colour, so a rebind never leaves a stale highlight.
        if (item.isChecked()) {
            mDataManager.setViewVisibility(ivPlay, true);
            tvName.setTextColor(mDataManager.getColor(R.color.green));
        } else {
            mDataManager.setViewVisibility(ivPlay, false);
            tvName.setTextColor(mDataManager.getColor(R.color.text_color));
        }

        if (isAudio) {
            ivPlay.setImageResource(R.mipmap.cyinpbo);
        } else {
            ivPlay.setImageResource(R.mipmap.cbogreen);
        }
        // The trial tag shows only when the value is non-blank and exactly "2". Any other value
        // hides it.
        if (!ZStringUtil.isBlank(item.getCourse_timetable_is_sk())
                && item.getCourse_timetable_is_sk().equals("2")) {
            mDataManager.setViewVisibility(tvShikan, true);
        } else {
            mDataManager.setViewVisibility(tvShikan, false);
        }
        // Only the type strings "1", "2" and "3" are handled. For any other value this block
        // changes neither the name nor the count row.
        switch (item.getCourse_timetable_type()) {
            case "1":
            case "2":
                mDataManager.setValueToView(tvName, item.getCourse_timetable_name());
                // The shown count adds the two open numbers after converting each string to an
                // int. For example, "120" and "30" display as "150".
                int count = ZStringUtil.stringToInt(item.getCourse_timetable_open_num()) + ZStringUtil.stringToInt(item.getCourse_timetable_xn_open_num());
                mDataManager.setValueToView(tvCount, count + "");
                mDataManager.setViewVisibility(llCount, true);
                break;
            // Type "3" shows the name but hides the whole count row.
            case "3":
                mDataManager.setValueToView(tvName, item.getCourse_timetable_name());
                mDataManager.setViewVisibility(llCount, false);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
