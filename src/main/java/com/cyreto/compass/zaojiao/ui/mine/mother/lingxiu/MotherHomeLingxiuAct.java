/*
 * Shows the mother leader centre: the user's profile, team name, money totals and a grid of nine
 * menu shortcuts, each opening another screen. The base activity calls the initialize and load
 * hooks. initializeView fills the menu list and grid, and loadDataFromServer requests the profile
 * and writes it into the views that the view binder filled in. The parsed profile is kept in bean,
 * and two team menu entries read their group id from it, so those entries do nothing until the
 * first load succeeds. onViewClicked handles taps on the edit icon, balance links and summary
 * rows, and a successful team rename reloads the profile to show the new name.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MenuMotherAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.ui.mine.account.AccountAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.MoArticeListAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.MoUserListAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.MoneyListAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgListAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.yeji.YejiGroupTabAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.yeji.YejiTabAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 妈咪领袖-首页
 */
public class MotherHomeLingxiuAct extends BaseAppActivity {

    /**
     * These are filled in by the view binder during ButterKnife.bind in onCreate and set back to
     * null by its unbind. Their names and types must stay in step with that binder's assignments.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivHeader;
    TextView tvName;
    TextView tvId;
    TextView tvNameZhan;
    ImageView ivEdit;
    TextView tvTime;
    TextView tvArea;
    TextView tvMoney;
    TextView tvTixian;
    TextView tvHistory;
    TextView tvCount1;
    TextView tvCount2;
    TextView tvCount3;
    RecyclerView rvRecycler;
    /**
     * Becomes true after the first successful load, so later reloads, such as the one after a
     * rename, skip the loading indicator.
     */
    private boolean isLoaded;
    private MenuMotherAdapter menuAdapter;
    /**
     * The menu entries in display order, handed to the grid adapter in initializeView.
     */
    private List<MenuBean> menuList = new ArrayList<>();
    /**
     * The last profile returned by the server, or null until the first successful load.
     */
    private UserBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mother_home, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("妈咪领袖中心");
    }

    @Override
    protected void initializeView() {
        // Each MenuBean pairs a label and icon URL with its click action, and the grid shows the
        // entries in the order they are added here.
        menuList.add(new MenuBean("个人业绩", "http://img.example/edu/gerenyeji.png", view -> gotoActivity(YejiTabAct.class)));
        menuList.add(new MenuBean("个人佣金", "http://img.example/edu/gerenfenhong.png", view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "个人佣金");
            gotoActivity(MoneyListAct.class, bundle);
        }));
        menuList.add(new MenuBean("团队人数", "http://img.example/edu/tuanduirenshu.png", view -> {
            // bean is still null before the profile arrives, so the tap is ignored instead of
            // reading a group id from it.
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getGroup_info().getFf_group_id());
            gotoActivity(MoTeamAct.class, bundle);
        }));
        menuList.add(new MenuBean("团队订单", "http://img.example/edu/tuanduidingdan.png", view -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getGroup_info().getFf_group_id());
            gotoActivity(YejiGroupTabAct.class, bundle);
        }));
        menuList.add(new MenuBean("团队分红", "http://img.example/edu/tuanduifenhong.png", view -> gotoActivity(MoFenhongTabAct.class)));
        menuList.add(new MenuBean("提现记录", "http://img.example/edu/tixianjilu.png", view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "提现记录");
            gotoActivity(MoneyListAct.class, bundle);
        }));
        menuList.add(new MenuBean("妈咪领袖学院", "http://img.example/edu/hehuorenxueyuan.png", view -> gotoActivity(MoArticeListAct.class)));
        menuList.add(new MenuBean("推广中心", "http://img.example/edu/tuiguangzhongxin.png", view -> gotoActivity(MoTuiguangAct.class)));
        menuList.add(new MenuBean("团队消息", "http://img.example/edu/tixianjilu.png", view -> gotoActivity(MoMsgListAct.class)));
        menuAdapter = new MenuMotherAdapter(menuList);
        // Four columns with scrolling turned off in both directions, so the nine entries lay out
        // as rows of 4, 4 and 1, and the grid never scrolls by itself.
        rvRecycler.setLayoutManager(new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRecycler.setAdapter(menuAdapter);
    }

    @Override
    protected void loadDataFromServer() {
        // Only the first call shows the indicator, because isLoaded becomes true at the end of
        // onSuccess.
        if (!isLoaded) {
            showLoding();
        }
        Map<String, String> params = new HashMap<>();
        mModel.request(apiService.requestMotherLingxiu(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                hideLoding();
                // The profile arrives as a JSON string under the object key. Replacing bean here
                // means the team menu entries always read the newest group id.
                bean = JSON.parseObject(response.getString("object"), UserBean.class);
                ivHeader.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setValueToView(tvName, bean.getUser_nick(), "未填写");
                mDataManager.setValueToView(tvId, "ID:"+bean.getUser_id());
                mDataManager.setValueToView(tvNameZhan, bean.getGroup_info().getFf_group_name());
                // The join time is formatted as year, month and day separated by dots.
                mDataManager.setValueToView(tvTime, "加入时间："+ TimeUtils.getFormatTime(bean.getUser_type_lx_time(),"yyyy.MM.dd"));
                mDataManager.setValueToView(tvArea, "所属区域：" + bean.getShop_info().getShop_name());
                mDataManager.setValueToView(tvCount1, bean.getUser_balance().getUser_lj_xs_total_money());
                mDataManager.setValueToView(tvCount2, bean.getUser_balance().getUser_balance_lj_money());
                mDataManager.setValueToView(tvCount3, bean.getUser_balance().getUser_lj_gl_user_count());
                mDataManager.setValueToView(tvMoney, bean.getUser_balance().getUser_balance_money());
                // This is set last, so a response that fails while filling the views leaves the
                // next load still showing the indicator.
                isLoaded = true;
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields and wires the six click targets to onViewClicked.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // One bundle is shared by every case, and only the branches that pass it put a from label
        // in it for the next screen to read.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivEdit:
                PopupWindowManager.getInstance(activity).showPopEdit(view, new String[]{"修改战队名称", "请输入战队名称", "确定", "为了您的团队权益请谨慎修改"}, new PopupWindowManager.OnPopupWindowClickListener() {

                    @Override
                    public void onPopupWindowClick(String type, String[] values) {
                        Map<String, String> params = new HashMap<>();
                        // values[0] from the popup is sent as the new ff_group_name.
                        params.put("ff_group_name", values[0]);
                        mModel.request(apiService.requestUpdateTeamInfo(params), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                mDataManager.showToast("修改成功");
                                // Reloading refetches the profile so tvNameZhan shows the new team
                                // name. isLoaded is already true, so no loading indicator appears.
                                loadDataFromServer();
                            }

                            @Override
                            public void onFail(String result) {
                                super.onFail(result);
                            }
                        });
                    }
                });
                break;
            case R.id.tvHistory:
                bundle.putString("from", "账户明细");
                gotoActivity(MoneyListAct.class, bundle);
                break;
            case R.id.tvTixian:
                gotoActivity(AccountAct.class);
                break;
            case R.id.llOption1:
                gotoActivity(YejiTabAct.class);
                break;
            case R.id.llOption2:
                // This opens the same screen with the same label as the 个人佣金 grid entry.
                bundle.putString("from", "个人佣金");
                gotoActivity(MoneyListAct.class,bundle);
                break;
            case R.id.llOption3:
                // MoUserListAct gets the 累计客户 label, which tells it what it was opened for.
                bundle.putString("from", "累计客户");
                gotoActivity(MoUserListAct.class,bundle);
                break;
        }
    }
}
