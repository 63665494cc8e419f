/*
 * Shows a mother-promoter home screen with the user's profile, promotion counts and earnings, plus
 * a list of courses the user can share. The views come from MotherHomeTianshiAct$$ViewBinder,
 * which is bound in onCreate. The base activity's hook methods set the title, build the course
 * list and fire two server requests, whose callbacks fill the header fields and refill dataList.
 * Every clickable view routes to onViewClicked, which either opens another screen or builds a
 * ShareBean whose link carries the stored USER_ID and passes it to the shared share popup.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.tianshi;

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
import com.cyreto.compass.zaojiao.ui.mine.mother.MoUserListAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.MoneyListAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.yeji.YejiTabAct;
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
 * The view fields are package-private so that the generated binder in the same package can assign
 * them.
 */
public class MotherHomeTianshiAct extends BaseAppActivity {
    // Bound by MotherHomeTianshiAct$$ViewBinder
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
     * Holds the latest profile response and is replaced on each successful load.
     */
    private UserBean bean;
    private CourseTuiguangAdapter adapter;
    /**
     * This is the same list instance given to the adapter, so the load callback changes it in
     * place and then notifies the adapter instead of building a new list.
     */
    private List<CourseBean> dataList = new ArrayList<>();

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mother_home_tianshi, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("妈妈创业中心");
    }

    @Override
    protected void initializeView() {
        adapter = new CourseTuiguangAdapter(dataList);
        // Scrolling is turned off in both directions here, and nested scrolling is turned off
        // below. The rows therefore move only with whatever scrolls the enclosing layout.
        rvRecycler.setLayoutManager(new LinearLayoutManager(activity) {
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
        rvRecycler.setNestedScrollingEnabled(false);
        // A tap on a child view inside a row opens the share popup for that row's course. position
        // indexes dataList directly, which is correct because the adapter was built on that same
        // list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean bean = dataList.get(position);
                String course_type = bean.getCourse_type();
                ShareBean shareBean = new ShareBean();
                shareBean.setImageUrl(bean.getCourse_head_img());
                String url = "";
                // Type "3" uses memberCourseDetail and adds type=trainCamp, while a blank or any
                // other type uses the plain detail page. For course 42 and USER_ID 7 the link is
                // <shareUrl>/pages/course/memberCourseDetail?id=42&user_id=7&u=7&type=trainCamp.
                // With no stored id it is ...?id=42&type=trainCamp. isBlank is checked first, so a
                // null type takes the else branch.
                if (!ZStringUtil.isBlank(course_type) && course_type.equals("3")) {
                    // 训练营
                    url = appUtils.getShareUrl() + "/pages/course/memberCourseDetail?";
                    url += "id=" + bean.getCourse_id();
                    // The id is sent twice, as user_id and as u, and both are left out together
                    // when no id is stored.
                    if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                        url += "&user_id=" + mDataManager.readTempData("USER_ID");
                        url += "&u=" + mDataManager.readTempData("USER_ID");
                    }
                    url += "&type=trainCamp";
                } else {
                    // 单课程
                    url = appUtils.getShareUrl() + "/pages/course/detail?";
                    url += "id=" + bean.getCourse_id();
                    if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                        url += "&user_id=" + mDataManager.readTempData("USER_ID");
                        url += "&u=" + mDataManager.readTempData("USER_ID");
                    }
                }
                shareBean.setUrl(url);
                shareBean.setTitle(bean.getCourse_name());
                shareBean.setDescription(" ");
                shareBean.setFrom("课程");
                // The poster fields reuse the course image and name, with the vip price as the
                // shown price and the list price as the original price.
                shareBean.setPoster_image(bean.getCourse_head_img());
                shareBean.setPoster_title(bean.getCourse_name());
                shareBean.setPoster_price(bean.getCourse_vip_price());
                shareBean.setPoster_price_orgain(bean.getCourse_list_price());
                PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, shareBean, null);
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> jsonObject = new HashMap<>();
        // The profile request carries no parameters. It and the course request below are sent back
        // to back without waiting, so their callbacks may run in either order. They fill separate
        // views and data.
        mModel.request(apiService.requestMotherTianshi(jsonObject), new ZnzHttpListener() {
            @Override
            public void onSuccess(final JSONObject object) {
                super.onSuccess(object);
                // The profile arrives as a JSON string under the object key and is parsed into
                // UserBean. The balance figures below are all read from its user_balance part.
                bean = JSON.parseObject(object.getString("object"), UserBean.class);
                ivHeader.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setValueToView(tvName, bean.getUser_nick(), "未填写");
                // Without group info, the team name shows 暂无团队 in place of a group name.
                if (bean.getGroup_info() != null) {
                    mDataManager.setValueToView(tvNameZhan, bean.getGroup_info().getFf_group_name());
                } else {
                    mDataManager.setValueToView(tvNameZhan, "暂无团队");
                }
                // tvCount1 to tvCount3 are filled in this order: gl user count, tsmm user count
                // and xs order count.
                mDataManager.setValueToView(tvCount1, bean.getUser_balance().getUser_lj_gl_user_count());
                mDataManager.setValueToView(tvCount2, bean.getUser_balance().getUser_lj_gl_tsmm_user_count());
                mDataManager.setValueToView(tvCount3, bean.getUser_balance().getUser_lj_xs_order_count());
                // 累计总收益
                mDataManager.setValueToView(tvMoney, bean.getUser_balance().getUser_balance_lj_money());
                // 账户余额
                mDataManager.setValueToView(tvPrice, bean.getUser_balance().getUser_balance_money());
                // Only state "2" shows the tg group name as the user type. Any other state,
                // including blank or null, shows 注册用户.
                if (!ZStringUtil.isBlank(bean.getUser_tg_group_state()) && bean.getUser_tg_group_state().equals("2")) {
                    mDataManager.setValueToView(tvType, bean.getUser_tg_group_name());
                } else {
                    mDataManager.setValueToView(tvType, "注册用户");
                }
            }

            @Override
            public void onFail(String resultDesc) {
                super.onFail(resultDesc);
            }

        }, 3);
        // This asks for page 1 with a limit of 1000, so the list is fetched in one request and is
        // never paged further.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "1000");
        mModel.request(apiService.requestCourseTuiguangList(map), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // Clearing first makes a repeat load replace the rows instead of appending to
                // them.
                dataList.clear();
                dataList.addAll(JSONArray.parseArray(object.getString("object"), CourseBean.class));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String resultDesc) {
                super.onFail(resultDesc);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs the generated binder after super.onCreate. Fields such as rvRecycler stay null
        // until this call returns.
        ButterKnife.bind(this);
    }

    /**
     * Handles all nine clickable views from the binder and chooses the action by id. Ids not
     * listed fall to the empty default.
     */
    public void onViewClicked(View view) {
        // One bundle serves every case. Only the MoUserListAct and MoneyListAct cases set its from
        // key before passing it on.
        Bundle bundle = new Bundle();
        ShareBean bean;
        switch (view.getId()) {
            case R.id.tvShengji:
                // 升级
                PopupWindowManager.getInstance(context).showDialogTuiguang(view, activity, true, null);
                break;
            case R.id.tvRule:
                // The rules text is fixed and does not depend on any server data.
                PopupWindowManager.getInstance(activity).showDialog(view, new String[]{"推广规则", "1、享有直接推广人员的销售佣金，具体佣金比例在课程及商品价格旁查看奖励金额\n" +
                                "2、只有直接推广的用户通过你推广的链接与海报进行注册的用户才是你的客户\n" +
                                "3、推广VIP卡享有25%的推广佣金",
                        "好的"}, false, null);
                break;
            case R.id.tvTixian:
                gotoActivity(AccountAct.class);
                break;
            case R.id.tvShare1:
                // 会员卡中心
                String url = appUtils.getShareUrl() + "/pages/user/member/member?";
                bean = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    url += "user_id=" + mDataManager.readTempData("USER_ID");
                    url += "&u=" + mDataManager.readTempData("USER_ID");
                }
                bean.setUrl(url);
                bean.setTitle("会员卡中心");
                bean.setDescription(" ");
                bean.setFrom("会员卡");
                PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, bean, null);
                break;
            case R.id.tvShare2:
                // 天使妈妈海报
                url = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";
                bean = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    url += "user_id=" + mDataManager.readTempData("USER_ID");
                    url += "&u=" + mDataManager.readTempData("USER_ID");
                }
                // tabIndex=0 is always appended with a leading &. With USER_ID 7 the link ends
                // apply?user_id=7&u=7&tabIndex=0, and with no id it ends apply?&tabIndex=0.
                bean.setUrl(url + "&tabIndex=0");
                bean.setTitle("天使妈妈海报");
                bean.setDescription(" ");
                bean.setFrom("天使妈妈");
                PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, bean, null);
                break;
            // llOption1 and llOption2 open the same MoUserListAct and differ only in the from
            // value.
            case R.id.llOption1:
                bundle.putString("from", "邀请好友");
                gotoActivity(MoUserListAct.class, bundle);
                break;
            case R.id.llOption2:
                bundle.putString("from", "天使妈妈");
                gotoActivity(MoUserListAct.class, bundle);
                break;
            case R.id.llOption3:
                // Unlike the other list screens, this one is opened without a bundle.
                gotoActivity(YejiTabAct.class);
                break;
            case R.id.tvHistory:
                bundle.putString("from", "账户明细");
                gotoActivity(MoneyListAct.class, bundle);
                break;
            default:
                break;
        }
    }

}
