/*
 * Shows the timetable entries of a course as rows and decides, for each row, which parts appear
 * and which icon ivOption shows. convert sets the image and the description for every row, then
 * branches on the timetable type: types "1" and "2" show the length and the summed open counts,
 * and type "3" hides both. Within each type, an is_sk value of "2" shows tvShikan instead of the
 * icon. Otherwise the from value, together with the purchase and membership checks in appUtils,
 * picks the cbofang or csuo icon, or for type "3" decides whether any icon shows.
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

public class CouseMenuAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvName;
    TextView tvTime;
    LinearLayout llTime;
    TextView tvCount;
    LinearLayout llCount;
    ImageView ivOption;
    TextView tvContent;
    TextView tvShikan;

    public CouseMenuAdapter(List data) {
        super(R.layout.item_lv_course_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean bean) {
        ivImage.loadRoundImage(bean.getCourse_timetable_head_img(), 6);
        mDataManager.setValueToView(tvContent, bean.getCourse_timetable_describe());
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(bean.getCourse_timetable_describe()));

        // The type must be non-null, because a Java switch on a null String throws
        // NullPointerException. Values other than "1", "2" and "3" leave the name, the rows and
        // the icon as they were.
        switch (bean.getCourse_timetable_type()) {
            case "1":
            case "2":
                mDataManager.setValueToView(tvName, bean.getCourse_timetable_name());
                mDataManager.setValueToView(tvTime, appUtils.getCourseLengthFormat(bean.getCourse_timetable_length()));
                // Adds the two open counts as integers and appends "" to get a String; for
                // example, "120" and "30" give "150", not "12030".
                mDataManager.setValueToView(tvCount, (ZStringUtil.stringToInt(bean.getCourse_timetable_open_num()) + ZStringUtil.stringToInt(bean.getCourse_timetable_xn_open_num()) + ""));
                mDataManager.setViewVisibility(llTime, true);
                mDataManager.setViewVisibility(llCount, true);
                // The icon is made visible first, so the branches below only need to hide it for
                // is_sk "2" or swap its image.
                mDataManager.setViewVisibility(ivOption, true);
                if (!ZStringUtil.isBlank(bean.getCourse_timetable_is_sk())
                        && bean.getCourse_timetable_is_sk().equals("2")) {
                    mDataManager.setViewVisibility(tvShikan, true);
                    mDataManager.setViewVisibility(ivOption, false);
                } else {
                    mDataManager.setViewVisibility(tvShikan, false);
                    // from must be non-null for the same reason as the outer switch; values that
                    // match no case fall to default.
                    switch (from) {
                        // Under "免费课程", every row without is_sk "2" gets cbofang, with no purchase
                        // or membership check.
                        case "免费课程":
                            ivOption.setImageResource(R.mipmap.cbofang);
                            break;
                        case "会员免费":
                            // Order matters here. A bought course gets cbofang first, and isVipMT
                            // is checked before isVip, so a user who passes both checks still sees
                            // csuo.
                            if (appUtils.isCourseBuy(bean)) {
                                ivOption.setImageResource(R.mipmap.cbofang);
                            } else if (appUtils.isVipMT()) {
                                ivOption.setImageResource(R.mipmap.csuo);
                            } else if (appUtils.isVip()) {
                                ivOption.setImageResource(R.mipmap.cbofang);
                            } else {
                                ivOption.setImageResource(R.mipmap.csuo);
                            }
                            break;
                        // Any other from value shows cbofang only for a bought course.
                        default:
                            if (appUtils.isCourseBuy(bean)) {
                                ivOption.setImageResource(R.mipmap.cbofang);
                            } else {
                                ivOption.setImageResource(R.mipmap.csuo);
                            }
                            break;
                    }
                }
                break;
            // Type "3" rows show only the name, the description and at most the csuo icon; llTime
            // and llCount are hidden, and tvTime and tvCount are not updated.
            case "3":
                mDataManager.setValueToView(tvName, bean.getCourse_timetable_name());
                mDataManager.setViewVisibility(llTime, false);
                mDataManager.setViewVisibility(llCount, false);
                if (!ZStringUtil.isBlank(bean.getCourse_timetable_is_sk())
                        && bean.getCourse_timetable_is_sk().equals("2")) {
                    mDataManager.setViewVisibility(tvShikan, true);
                    mDataManager.setViewVisibility(ivOption, false);
                } else {
                    mDataManager.setViewVisibility(tvShikan, false);
                    // Here ivOption is hidden instead of showing cbofang, so the icon appears only
                    // where the same checks for types "1" and "2" would give csuo.
                    switch (from) {
                        case "免费课程":
                            mDataManager.setViewVisibility(ivOption, false);
                            break;
                        case "会员免费":
                            if (appUtils.isCourseBuy(bean)) {
                                mDataManager.setViewVisibility(ivOption, false);
                            } else if (appUtils.isVipMT()) {
                                ivOption.setImageResource(R.mipmap.csuo);
                                mDataManager.setViewVisibility(ivOption, true);
                            } else if (appUtils.isVip()) {
                                mDataManager.setViewVisibility(ivOption, false);
                            } else {
                                ivOption.setImageResource(R.mipmap.csuo);
                                mDataManager.setViewVisibility(ivOption, true);
                            }
                            break;
                        default:
                            if (appUtils.isCourseBuy(bean)) {
                                mDataManager.setViewVisibility(ivOption, false);
                            } else {
                                ivOption.setImageResource(R.mipmap.csuo);
                                mDataManager.setViewVisibility(ivOption, true);
                            }
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }
}
