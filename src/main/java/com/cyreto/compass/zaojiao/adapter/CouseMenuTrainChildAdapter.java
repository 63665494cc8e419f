/*
 * Shows one row per CourseBean chapter and decides whether the row looks open and whether a tap
 * opens it. The decision uses the chapter's type, its start date, the is_sk flag, the purchase and
 * membership checks in appUtils, and the inherited from value. convert and onItemClick apply these
 * checks in the same order: start date first, then is_sk, then a switch on from. For types 1 to 3
 * this keeps the row's ivOption state in line with what a tap does. Each tap that opens a course
 * also calls doHandleViewCount, which raises the item's open count and redraws the list.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CouseMenuTrainChildAdapter extends BaseAppAdapter<CourseBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Parent course, passed to appUtils.gotoCourseDetail together with each clicked chapter item.
     */
    private final CourseBean courseBean;

    /**
     * Row views that the matching ViewBinder fills in. convert writes to these fields and does not
     * look views up through helper.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvContent;
    TextView tvTime;
    LinearLayout llTime;
    TextView tvCount;
    LinearLayout llCount;
    ImageView ivOption;
    TextView tvShikan;

    public CouseMenuTrainChildAdapter(List list, CourseBean courseBean) {
        super(R.layout.item_lv_course_menu_train_child, list);
        this.courseBean = courseBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // Registers this adapter as its own click listener each time a row is bound, which routes
        // taps to onItemClick.
        setOnItemClickListener(this);
        // Loads the head image with rounding argument 6. The description view is hidden when the
        // description is blank.
        ivImage.loadRoundImage(item.getCourse_timetable_head_img(), 6);
        mDataManager.setValueToView(tvContent, item.getCourse_timetable_describe());
        mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(item.getCourse_timetable_describe()));

        // A blank chapter start time gives startMills 0, so the current time is always at or past
        // it and the chapter counts as started. Otherwise the time is parsed from its yyyy-MM-dd
        // text.
        long nowTimeMills = TimeUtils.getNowTimeMills();
        long startMills = ZStringUtil.isBlank(item.getCourse_chapter_start_time()) ? 0 :
                TimeUtils.string2Millis(item.getCourse_chapter_start_time(), "yyyy-MM-dd");
        // 未设置类型时按类型 1 显示
        String type = ZStringUtil.isBlank(item.getCourse_timetable_type()) ? "1" : item.getCourse_timetable_type();
        // Types 1 and 2 show the length and open count, and type 3 hides both. Any other type
        // matches no case, so the row's views are left as they already were.
        switch(type) {
            case "1":
            case "2":
                mDataManager.setValueToView(tvName, item.getCourse_timetable_name());
                mDataManager.setValueToView(tvTime, appUtils.getCourseLengthFormat(item
                        .getCourse_timetable_length()));
                // The count shown is the sum of both open-number fields; for example, open_num
                // "12" and xn_open_num "30" display "42".
                mDataManager.setValueToView(tvCount, "" + (ZStringUtil
                        .stringToInt(item.getCourse_timetable_open_num()) + ZStringUtil
                        .stringToInt(item.getCourse_timetable_xn_open_num())));
                mDataManager.setViewVisibility(llTime, true);
                mDataManager.setViewVisibility(llCount, true);
                mDataManager.setViewVisibility(ivOption, true);
                // A started chapter picks its ivOption icon from is_sk and from. A chapter that
                // has not started always hides tvShikan and gets csuo.
                if(nowTimeMills >= startMills) {
                    // An is_sk value of "2" shows tvShikan and hides ivOption whatever the
                    // purchase state. This matches onItemClick, which opens such items without any
                    // purchase check.
                    if(!ZStringUtil.isBlank(item.getCourse_timetable_is_sk()) &&
                            item.getCourse_timetable_is_sk().equals("2")) {
                        mDataManager.setViewVisibility(tvShikan, true);
                        mDataManager.setViewVisibility(ivOption, false);
                        // Leaves the type switch, so the from-based icon choice below is skipped.
                        break;
                    }
                    mDataManager.setViewVisibility(tvShikan, false);
                    // For 会员免费, the checks run in order: a bought course gets cbofang, then
                    // isVipMT gets csuo, then isVip gets cbofang, and everything else gets csuo.
                    // Because isVipMT is tested first, an isVipMT user without a purchase sees
                    // csuo even when isVip is true. 免费课程 always gets cbofang, and any other from
                    // value needs a purchase.
                    switch(from) {
                        case "会员免费":
                            if(appUtils.isCourseBuy(item)) {
                                ivOption.setImageResource(R.mipmap.cbofang);
                            } else if(appUtils.isVipMT()) {
                                ivOption.setImageResource(R.mipmap.csuo);
                            } else if(appUtils.isVip()) {
                                ivOption.setImageResource(R.mipmap.cbofang);
                            } else {
                                ivOption.setImageResource(R.mipmap.csuo);
                            }
                            break;
                        case "免费课程":
                            ivOption.setImageResource(R.mipmap.cbofang);
                            break;
                        default:
                            if(appUtils.isCourseBuy(item)) {
                                ivOption.setImageResource(R.mipmap.cbofang);
                            } else {
                                ivOption.setImageResource(R.mipmap.csuo);
                            }
                            break;
                    }
                } else {
                    mDataManager.setViewVisibility(tvShikan, false);
                    ivOption.setImageResource(R.mipmap.csuo);
                }
                break;
            case "3":
                // Type 3 shows only the name. Instead of switching icons, it shows ivOption with
                // csuo where access is blocked and hides ivOption where the item can be opened.
                mDataManager.setValueToView(tvName, item.getCourse_timetable_name());
                mDataManager.setViewVisibility(llTime, false);
                mDataManager.setViewVisibility(llCount, false);
                if(nowTimeMills >= startMills) {
                    if(!ZStringUtil.isBlank(item.getCourse_timetable_is_sk()) &&
                            item.getCourse_timetable_is_sk().equals("2")) {
                        mDataManager.setViewVisibility(tvShikan, true);
                        mDataManager.setViewVisibility(ivOption, false);
                        // Leaves the type switch with tvShikan shown and ivOption hidden.
                        break;
                    }
                    mDataManager.setViewVisibility(tvShikan, false);
                    switch(from) {
                        case "会员免费":
                            if(appUtils.isCourseBuy(item)) {
                                mDataManager.setViewVisibility(ivOption, false);
                            } else if(appUtils.isVipMT()) {
                                ivOption.setImageResource(R.mipmap.csuo);
                                mDataManager.setViewVisibility(ivOption, true);
                            } else if(appUtils.isVip()) {
                                mDataManager.setViewVisibility(ivOption, false);
                            } else {
                                ivOption.setImageResource(R.mipmap.csuo);
                                mDataManager.setViewVisibility(ivOption, true);
                            }
                            break;
                        case "免费课程":
                            mDataManager.setViewVisibility(ivOption, false);
                            break;
                        default:
                            if(appUtils.isCourseBuy(item)) {
                                mDataManager.setViewVisibility(ivOption, false);
                            } else {
                                ivOption.setImageResource(R.mipmap.csuo);
                                mDataManager.setViewVisibility(ivOption, true);
                            }
                            break;
                    }
                } else {
                    mDataManager.setViewVisibility(tvShikan, false);
                    ivOption.setImageResource(R.mipmap.csuo);
                    mDataManager.setViewVisibility(ivOption, true);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean item = getItem(position);
        //未登录判断
        if (!appUtils.doLoginJudge(mContext)) {
            return;
        }
        // Uses the same start-time rule as convert, so a blank start time counts as already
        // started.
        long nowTimeMills = TimeUtils.getNowTimeMills();
        long startMills = ZStringUtil.isBlank(item.getCourse_chapter_start_time()) ? 0 : TimeUtils.string2Millis(item
                .getCourse_chapter_start_time(), "yyyy-MM-dd");
        if (nowTimeMills >= startMills) {
            // An is_sk value of "2" opens the course with no purchase or membership check.
            if(!ZStringUtil.isBlank(item.getCourse_timetable_is_sk()) &&
                    item.getCourse_timetable_is_sk().equals("2")) {
                appUtils.gotoCourseDetail(item, courseBean, from, true);
                doHandleViewCount(item);
                return;
            }
            // Every path that opens the course also calls doHandleViewCount. Blocked paths only
            // show a toast: a purchase is required, or under 会员免费 without membership, a purchase
            // or a membership.
            switch(from) {
                case "会员免费":
                    if(appUtils.isCourseBuy(item)) {
                        appUtils.gotoCourseDetail(item, courseBean, from, true);
                        doHandleViewCount(item);
                    } else if(appUtils.isVipMT()) {
                        mDataManager.showToast("该课程购买后才能观看");
                    } else if(appUtils.isVip()) {
                        appUtils.gotoCourseDetail(item, courseBean, from, true);
                        doHandleViewCount(item);
                    } else {
                        mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                    }
                    break;
                case "免费课程":
                    appUtils.gotoCourseDetail(item, courseBean, from, true);
                    doHandleViewCount(item);
                    break;
                default:
                    if(appUtils.isCourseBuy(item)) {
                        appUtils.gotoCourseDetail(item, courseBean, from, true);
                        doHandleViewCount(item);
                    } else {
                        mDataManager.showToast("该课程购买后才能观看");
                    }
                    break;
            }
        } else {
            // A locked chapter shows its raw start-time text inside the toast.
            mDataManager.showToast("该课程还未解锁，将于" + item.getCourse_chapter_start_time() + "后解锁");
        }
    }

    /**
     * Waits 500 ms, then on the main thread replaces the item's open_num with ZStringUtil.getNumUP
     * of it and redraws every row, so convert shows the new count. The timer emits once and then
     * completes, so the action runs once per call.
     */
    private void doHandleViewCount(CourseBean item) {
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnCompleted
                (() -> {
                    item.setCourse_timetable_open_num(ZStringUtil.getNumUP(item.getCourse_timetable_open_num()));
                    notifyDataSetChanged();
                }).subscribe();
    }
}
