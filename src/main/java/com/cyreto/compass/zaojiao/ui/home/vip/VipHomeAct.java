/*
 * Shows a membership home screen: the user's profile and default baby with membership level and
 * expiry, plus small grids of member courses and popular goods. It overrides the base-class hooks
 * for layout, title, view setup and data loading. onCreate binds the view fields, initializeView
 * attaches adapters over three lists, and loadDataFromServer fires three independent requests
 * whose callbacks refill those lists and update the header texts. Taps on the two "more" rows and
 * the two purchase buttons go through onViewClicked to other screens.
 */
package com.cyreto.compass.zaojiao.ui.home.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.BabyAdapter;
import com.cyreto.compass.zaojiao.adapter.CourseVipAdapter;
import com.cyreto.compass.zaojiao.adapter.GoodsHorAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsHotListAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipHomeAct extends BaseAppActivity {

    /**
     * Package-private view fields filled by VipHomeAct$$ViewBinder during ButterKnife.bind; they
     * are null until that binding runs.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImage1;
    ImageView ivImage2;
    ImageView ivImage3;
    RecyclerView rvCourse;
    RecyclerView rvGoods;
    TextView tvSubmit;
    LinearLayout llMoreCouse;
    LinearLayout llMoreGoods;
    ImageView ivVVTop;
    HttpImageView ivHeader;
    FrameLayout flUser;
    TextView tvName;
    TextView tvVip;
    TextView tvTime;
    TextView tvShengyu;
    RecyclerView rvBaby;
    TextView tvShengji;
    LinearLayout llVip;
    ImageView ivMt;
    /**
     * Latest user profile parsed from the user-info response; assigned only in that callback.
     */
    private UserBean bean;
    private BabyAdapter babyAdapter;
    private CourseVipAdapter courseVipAdapter;
    private GoodsHorAdapter goodsHorAdapter;
    /**
     * The baby whose default flag is "1" in a user-info response; its membership type drives the
     * header texts and the buttons.
     */
    private BabyBean babyBean;
    /**
     * Backing lists handed to the adapters. Callbacks clear and refill these same list objects
     * rather than assigning new ones, then notify the matching adapter.
     */
    private List<BabyBean> babyBeanList = new ArrayList<>();
    private List<CourseBean> courseBeanList = new ArrayList<>();
    private List<GoodsBean> goodsBeanList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_vip_home, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("会员中心");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // Scrolling is switched off on both axes, so this list, which holds at most one baby,
        // never scrolls by itself.
        rvBaby.setLayoutManager(new LinearLayoutManager(activity) {
            //设置是否可以纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            //设置是否可以横向滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        });
        babyAdapter = new BabyAdapter(babyBeanList);
        rvBaby.setAdapter(babyAdapter);
        // Gives three equal image widths from the screen width minus four 15dp gaps. With a 1080px
        // screen and dip2px(15) giving 45px, (1080 - 180) / 3 = 300px each.
        mDataManager.setViewLinearLayoutParams(ivImage1, (mDataManager.getDeviceWidth(activity) - DipUtil.dip2px
                (15.0F) * 4) / 3, 1, 1);
        mDataManager.setViewLinearLayoutParams(ivImage2, (mDataManager.getDeviceWidth(activity) - DipUtil.dip2px
                (15.0F) * 4) / 3, 1, 1);
        mDataManager.setViewLinearLayoutParams(ivImage3, (mDataManager.getDeviceWidth(activity) - DipUtil.dip2px
                (15.0F) * 4) / 3, 1, 1);
        // Two columns with scrolling disabled; a page of six courses fills three rows.
        rvCourse.setLayoutManager(new GridLayoutManager(activity, 2) {
            //设置是否可以纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            //设置是否可以横向滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        });
        courseVipAdapter = new CourseVipAdapter(courseBeanList);
        rvCourse.setAdapter(courseVipAdapter);
        // The goods use the same non-scrolling two-column grid, filled by their own request.
        rvGoods.setLayoutManager(new GridLayoutManager(activity, 2) {
            //设置是否可以纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            //设置是否可以横向滚动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        });
        goodsHorAdapter = new GoodsHorAdapter(goodsBeanList);
        rvGoods.setAdapter(goodsHorAdapter);
    }

    @Override
    protected void loadDataFromServer() {
        // Empty parameter map: the user-info request adds no fields here.
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The payload sits under the "object" key. It is parsed to UserBean and saved
                // through appUtils before any view is updated.
                bean = JSON.parseObject(object.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                ivHeader.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setValueToView(tvName, bean.getUser_nick(), "未填写");
                // Keeps at most one baby, the first whose default flag is "1"; the break ignores
                // any later flagged ones. If none is flagged the list stays empty.
                babyBeanList.clear();
                for (BabyBean beanTemp : bean.getBaby_list()) {
                    if (beanTemp.getBaby_is_def()
                            .equals("1")) {
                        babyBeanList.add(beanTemp);
                        babyBean = beanTemp;
                        appUtils.saveBabyData(babyBean);
                        break;
                    }
                }
                babyAdapter.notifyDataSetChanged();
                // A membership needs both a default baby and a non-blank type; otherwise the else
                // branch shows the non-member texts.
                if (babyBean != null && !ZStringUtil.isBlank(babyBean.getBaby_vip_type())) {
                    // Maps type codes "1" to "7" to card names; any other code leaves tvVip's
                    // previous text in place.
                    switch (babyBean.getBaby_vip_type()) {
                        case "1":
                            tvVip.setText("试用卡");
                            break;
                        case "2":
                            tvVip.setText("月卡");
                            break;
                        case "3":
                            tvVip.setText("季度卡");
                            break;
                        case "4":
                            tvVip.setText("半年卡");
                            break;
                        case "5":
                            tvVip.setText("年卡");
                            break;
                        case "6":
                            tvVip.setText("荣耀卡");
                            break;
                        case "7":
                            tvVip.setText("每日课程会员");
                            break;
                        default:
                            break;
                    }
                    // When appUtils.isVipMT() holds, the member panel and both buttons are hidden
                    // and the ivMt image is shown at the full device width instead.
                    if (appUtils.isVipMT()) {
                        mDataManager.setViewVisibility(llVip, false);
                        mDataManager.setViewVisibility(ivMt, true);
                        mDataManager.setViewVisibility(tvSubmit, false);
                        mDataManager.setViewVisibility(tvShengji, false);
                        mDataManager.setViewLinearLayoutParams(ivMt, mDataManager.getDeviceWidth(activity), 750, 6252);
                    } else {
                        mDataManager.setViewVisibility(llVip, true);
                        mDataManager.setViewVisibility(ivMt, false);
                        // Type "6" hides both purchase buttons; every other member type labels
                        // them as an upgrade.
                        if (babyBean.getBaby_vip_type()
                                .equals("6")) {
                            mDataManager.setViewVisibility(tvSubmit, false);
                            mDataManager.setViewVisibility(tvShengji, false);
                        } else {
                            mDataManager.setValueToView(tvSubmit, "立即升级");
                            mDataManager.setValueToView(tvShengji, "立即升级");
                        }
                    }
                    // The expiry date is formatted as yyyy-MM-dd, and the remaining time is
                    // measured from now, both from the same baby_vip_time value.
                    mDataManager.setValueToView(tvTime, "有效期:" + TimeUtils.getFormatTime(babyBean
                            .getBaby_vip_time(), "yyyy-MM-dd"));
                    mDataManager.setValueToView(tvShengyu, "剩余" + TimeUtils.getFitTimeSpanByNow(babyBean
                            .getBaby_vip_time(), 1));
                } else {
                    // The non-member path only sets texts, labelling both buttons for activation;
                    // it does not change any view's visibility.
                    tvVip.setText("注册用户");
                    mDataManager.setValueToView(tvTime, "有效期:无");
                    mDataManager.setValueToView(tvShengyu, "您还不是会员哦，开通福利多多");
                    mDataManager.setValueToView(tvSubmit, "立即开通");
                    mDataManager.setValueToView(tvShengji, "立即开通");
                }
            }

            @Override
            public void onFail(String resultInfo) {
                super.onFail(resultInfo);
            }
        });
        // Asks for page 1 with a limit of six courses, enough to fill three rows of the two-column
        // grid.
        Map<String, String> map3 = new HashMap<>();
        map3.put("page", "1");
        map3.put("limit", "6");
        mModel.request(apiService.requestCourseVipList(map3), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Clearing first means a repeated load replaces the grid contents instead of
                // appending to them.
                courseBeanList.clear();
                courseBeanList.addAll(JSONArray.parseArray(object.getString(
                        "object"), CourseBean.class));
                courseVipAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String resultInfo) {
                super.onFail(resultInfo);
            }
        }, 3);
        Map<String, String> map4 = new HashMap<>();
        map4.put("page", "1");
        map4.put("limit", "6");
        // Popular goods use the same page-1, limit-6 request and the same clear-and-refill pattern
        // as the courses.
        mModel.request(apiService.requestGoodsHotList(map4), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                goodsBeanList.clear();
                goodsBeanList.addAll(JSONArray.parseArray(object.getString(
                        "object"), GoodsBean.class));
                goodsHorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String resultInfo) {
                super.onFail(resultInfo);
            }
        }, 3);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first. ButterKnife.bind then assigns the view fields through
        // VipHomeAct$$ViewBinder and attaches the click listeners that call onViewClicked.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Dispatches on view id. llMoreCouse opens CourseVipHomeAct, llMoreGoods opens
        // GoodsHotListAct, and both tvSubmit and tvShengji open VipBuyAct; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.llMoreCouse:
                gotoActivity(CourseVipHomeAct.class);
                break;
            case R.id.llMoreGoods:
                gotoActivity(GoodsHotListAct.class);
                break;
            case R.id.tvSubmit:
                gotoActivity(VipBuyAct.class);
                break;
            case R.id.tvShengji:
                gotoActivity(VipBuyAct.class);
                break;
        }
    }
}
