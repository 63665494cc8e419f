/*
 * Shows the mother promotion center: the user's profile, counters and balances, plus a list of
 * courses the user can share, and it handles clicks that open sub screens, dialogs or share
 * popups. The view fields are filled by the binder in onCreate before anything reads them.
 * initializeView wires the course list and its share action. loadDataFromServer then sends two
 * independent requests: one for user info that fills the header, and one for the course list that
 * refills dataList. Every bound click arrives in onViewClicked, which branches on the view id.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CourseTuiguangAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.ui.mine.account.AccountAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.yeji.YejiTabAct;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The package-private view fields below are written by the binder, so renaming one means changing
 * the binder too.
 */
public class MotherTuiGuangAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivHeader;
    TextView tvName;
    TextView tvShengji;
    TextView tvNameZhan;
    TextView tvRule;
    TextView tvMoney;
    TextView tvTixian;
    TextView tvCount1;
    TextView tvCount2;
    TextView tvCount3;
    TextView tvShare1;
    TextView tvShare2;
    RecyclerView rvRecycler;
    TextView tvPrice;
    TextView tvType;


    /**
     * Built in initializeView over dataList and notified after the course list request succeeds.
     */
    private CourseTuiguangAdapter adapter;
    /**
     * Shared by the adapter, the item click handler and the list callback, so it must stay the
     * same object and is only cleared and refilled in place.
     */
    private List<CourseBean> dataList = new ArrayList<>();
    /**
     * Filled only when the user info request succeeds; it stays null until then.
     */
    private UserBean bean;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{
                R.layout.act_mother_home_tianshi,
                1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("妈妈创业中心");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        adapter = new CourseTuiguangAdapter(dataList);
        // Turning off scrolling in both directions makes the list lay out all of its rows at once,
        // so they scroll together with the rest of the page instead of on their own.
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity){

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvRecycler.setAdapter(adapter);
        // Also stops the list from taking part in nested scrolling with an enclosing scroll
        // container.
        rvRecycler.setNestedScrollingEnabled(false);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into dataList, which holds only when
                // the adapter shows that list one row per item.
                CourseBean bean = dataList.get(position);
                String course_type = bean.getCourse_type();
                ShareBean shareBean = new ShareBean();
                String url;
                // The isBlank check comes first so that equals is never called on a null type.
                // Type "3" gets the member course page and a type=trainCamp flag; for example, id
                // 12 with USER_ID 7 gives memberCourseDetail?id=12&user_id=7&u=7&type=trainCamp.
                if (!ZStringUtil.isBlank(course_type) && course_type.equals("3")) {
                    url = appUtils.getShareUrl() +
                            "/pages/course/memberCourseDetail?";
                    url = url + "id=" + bean.getCourse_id();

                    // The same user id is appended under two keys; if it is blank, the URL keeps
                    // only the course id.
                    if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                        url = url + "&user_id=" + mDataManager.readTempData("USER_ID");
                        url = url + "&u=" + mDataManager.readTempData("USER_ID");
                    }
                    url = url + "&type=trainCamp";
                } else {
                    // Any other or blank type uses the plain detail page with no type flag, for
                    // example detail?id=12&user_id=7&u=7.
                    url = appUtils.getShareUrl() +
                            "/pages/course/detail?";
                    url = url + "id=" + bean.getCourse_id();

                    if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                        url = url + "&user_id=" + mDataManager.readTempData("USER_ID");
                        url = url + "&u=" + mDataManager.readTempData("USER_ID");
                    }
                }
                shareBean.setUrl(url);
                shareBean.setImageUrl(bean.getCourse_head_img());
                shareBean.setTitle(bean.getCourse_name());
                // A single space is passed as the description, not an empty value.
                shareBean.setDescription(" ");
                shareBean.setFrom("课程");
                // The poster fields repeat the course image and name and add both the member price
                // and the list price.
                shareBean.setPoster_image(bean.getCourse_head_img());
                shareBean.setPoster_title(bean.getCourse_name());
                shareBean.setPoster_price(bean.getCourse_vip_price());
                shareBean.setPoster_price_orgain(bean.getCourse_list_price());
                // The share popup is anchored to the clicked child view of the row.
                PopupWindowManager.getInstance(activity)
                        .showPopShare(activity, view, true, shareBean, null);
            }
        });

    }

    @Override
    protected void loadDataFromServer() {
        // The user info request takes an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The payload sits under the "object" key as a JSON string and is parsed into a
                // UserBean.
                bean = JSON.parseObject(object.getString("object"), UserBean.class);

                ivHeader.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setValueToView(tvName, bean.getUser_nick(), "未填写");
                // The four counters and two amounts all come from the nested balance object of the
                // user.
                mDataManager.setValueToView(tvCount1, bean.getUser_balance().getUser_lj_gl_user_count());
                mDataManager.setValueToView(tvCount2, bean.getUser_balance().getUser_lj_gl_tsmm_user_count());
                mDataManager.setValueToView(tvCount3, bean.getUser_balance().getUser_lj_xs_order_count());
                mDataManager.setValueToView(tvMoney, bean.getUser_balance().getUser_balance_lj_money());
                mDataManager.setValueToView(tvPrice, bean.getUser_balance().getUser_balance_money());
                // The group name is shown only when the group state is exactly "2"; a blank or any
                // other state shows the fixed registered-user label.
                if (!ZStringUtil.isBlank(bean.getUser_tg_group_state()) && bean.getUser_tg_group_state().equals("2")) {
                    mDataManager.setValueToView(tvType, bean.getUser_tg_group_name());
                } else {
                    mDataManager.setValueToView(tvType, "注册用户");
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);


        //课程推广列表
        Map<String, String> listParams = new HashMap<>();
        // Requests one page with a limit of 1000, so the whole list comes back at once and there
        // is no paging.
        listParams.put("page", "1");
        listParams.put("limit", "1000");
        mModel.request(apiService.requestCourseTuiguangList(listParams), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Clearing before addAll replaces the old rows instead of appending to them if
                // this request runs again.
                dataList.clear();
                dataList.addAll(JSONArray.parseArray(object.getString("object"), CourseBean
                        .class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the click listeners; the lookups need this activity's
        // layout to already be in place.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // One handler for all nine bound clickable views; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.llOption1:
                // llOption1 and llOption2 open the same user list screen and differ only in the
                // "from" extra.
                bundle.putString("from", "邀请好友");
                gotoActivity(MoUserListAct.class, bundle);
                break;
            case R.id.llOption2:
                bundle.putString("from", "天使妈妈");
                gotoActivity(MoUserListAct.class, bundle);
                break;
            case R.id.llOption3:
                gotoActivity(YejiTabAct.class);
                break;
            case R.id.tvRule:
                // The array holds the dialog title, the body text and the button label, in that
                // order.
                PopupWindowManager.getInstance(activity).showDialog(view,
                        new String[]{"推广规则", "1、享有直接推广人员的销售佣金，具体佣金比例在课程及商品价格旁查看奖励金额\n" +
                                "2、只有直接推广的用户通过你推广的链接与海报进行注册的用户才是你的客户\n" +
                                "3、推广VIP卡享有25%的推广佣金", "好的"}, false, null);
                break;
            case R.id.tvShengji:
                PopupWindowManager.getInstance(context).showDialogTuiguang(view, activity, true, null);
                break;
            case R.id.tvHistory:
                bundle.putString("from", "账户明细");
                gotoActivity(MoneyListAct.class, bundle);
                break;
            case R.id.tvTixian:
                gotoActivity(AccountAct.class);
                break;
            // Opens the banner share screen with module "3" and its own "from" label.
            case R.id.tvShare1:
                bundle.putString("module", "3");
                bundle.putString("from", "邀请好友开通会员");
                gotoActivity(ShareBannerAct.class, bundle);
                break;
            case R.id.tvShare2:
                //推广海报
                String url = appUtils.getShareUrl() +
                        "/pages/motherPioneer/apply?";
                ShareBean bean = new ShareBean();
                // With USER_ID 7 the URL ends in apply?user_id=7&u=7&tabIndex=0; with a blank id
                // it ends in apply?&tabIndex=0.
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    url = url + "user_id=" + mDataManager.readTempData("USER_ID");
                    url = url + "&u=" + mDataManager.readTempData("USER_ID");
                }
                url = url + "&tabIndex=0";
                bean.setUrl(url);
                bean.setTitle("天使妈妈海报");
                bean.setDescription(" ");
                bean.setFrom("天使妈妈");

                PopupWindowManager.getInstance(activity)
                        .showPopShare(activity, view, true, bean, null);
                break;
        }
    }
}
