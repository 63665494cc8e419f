/*
 * Shows one comment as a header above the list of its replies, and lets the user like or unlike
 * it, delete it, or reply to it. The inherited id_2 identifies the comment. loadDataFromServer
 * fetches the detail into bean and fills the header, while the base list pages replies through
 * requestCustomeRefreshObservable and onRefreshSuccess. The delete, like and reply actions do
 * nothing until bean is set. After a like change or a deletion, an EventRefresh with REFRESH_STATE
 * goes out on EventBus, which this activity also receives while registered.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CommentDetailAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListActivity;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CommentDetailAct extends BaseAppListActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView tvComment;
    LinearLayout llBottom;
    private HttpImageView ivImage;
    private TextView tvTime;
    private TextView tvBaby;
    private TextView tvName;
    private TextView tvCountZan;
    private TextView tvContent;
    private ImageView ivZan;
    private TextView tvCount;
    private LinearLayout llZan;
    /**
     * Detail of the comment shown in the header. It is null until the first successful detail load
     * and is replaced on each reload.
     */
    private StateBean bean;
    private LinearLayout llDelete;
    /**
     * Set after the first successful detail load, so later reloads refresh the header without the
     * loading indicator.
     */
    private boolean isLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, and it is what delivers
        // onMessageEvent to this screen.
        EventManager.register(this);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_comment_detail, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {
        setTitleName("评论详情");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        // The header is inflated with no parent and handed to the adapter as its header view. Its
        // child views are then found on headerView itself, because they are not in the activity's
        // own layout.
        View headerView = LayoutInflater.from(context).inflate(R.layout.header_comment, null);
        adapter = new CommentDetailAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        adapter.addHeaderView(headerView);

        ivImage = bindViewById(headerView, R.id.ivImage);
        tvTime = bindViewById(headerView, R.id.tvTime);
        tvBaby = bindViewById(headerView, R.id.tvBaby);
        tvName = bindViewById(headerView, R.id.tvName);
        tvCountZan = bindViewById(headerView, R.id.tvCountZan);
        tvContent = bindViewById(headerView, R.id.tvContent);
        ivZan = bindViewById(headerView, R.id.ivZan);
        tvCount = bindViewById(headerView, R.id.tvCount);
        llZan = bindViewById(headerView, R.id.llZan);


        llDelete = bindViewById(headerView, R.id.llDelete);
        llDelete.setOnClickListener(v -> {
            // Until the detail has loaded there is no comment to delete.
            if (bean == null) {
                return;
            }
            new UIAlertDialog(activity).builder()
                    .setMsg("是否确认删除该评论？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", dialogView -> {
                        Map<String, String> map = new HashMap<String, String>();
                        // The delete request takes its id from the loaded bean, whereas the like
                        // requests use id_2.
                        map.put("quanzi_comment_id", bean.getQuanzi_comment_id());
                        mModel.request(apiService.requestStateCommentDelete(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject jo) {
                                super.onSuccess(jo);
                                // The comment is gone, so this screen closes. Flag 277 makes
                                // CommentFrag reload; this activity's onMessageEvent skips it
                                // while finishing.
                                finish();
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                            }

                            @Override
                            public void onFail(String errMsg) {
                                super.onFail(errMsg);
                            }
                        }, 2);
                    }).show();
        });
        llZan.setOnClickListener(v -> {
            // Until the detail has loaded the like state is unknown.
            if (bean == null) {
                return;
            }
            // The server's is_likes value picks the call: "1" means the comment is already liked,
            // so the tap removes the like; any other value adds one.
            if (bean.getLike_info().getIs_likes().equals("1")) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("quanzi_comment_id", id_2);
                mModel.request(apiService.requestStateCommentZanDelete(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jo) {
                        super.onSuccess(jo);
                        // Reloads the header to show the new count and icon. The event posted next
                        // also reaches this activity's onMessageEvent, which resets the replies
                        // and loads the detail a second time.
                        loadDataFromServer();
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                    }
                }, 2);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("quanzi_comment_id", id_2);
                mModel.request(apiService.requestStateCommentZan(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jo) {
                        super.onSuccess(jo);
                        loadDataFromServer();
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                    }
                }, 2);
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
        // isLoaded is set only on success, so a retry after a failed first load shows the
        // indicator again.
        if (!isLoaded) {
            showLoding();
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("quanzi_comment_id", id_2);
        mModel.request(apiService.requestCommentDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                hideLoding();
                // The detail sits under the response's object key and replaces bean, which the
                // click handlers then read.
                bean = JSON.parseObject(jo.getString("object"), StateBean.class);

                ivImage.loadHeaderImage(bean.getUser_head_img());
                // The third argument is fallback text for a missing nickname.
                mDataManager.setValueToView(tvName, bean.getUser_nick(), "匿名用户");
                // Builds the child line from name, years, months and days; for example, name Tom,
                // age 1, month 3 and day 5 give "Tom 1年3个月5天".
                mDataManager.setValueToView(tvBaby, bean.getBaby_name() + " " + bean.getBaby_age() + "年" + bean.getBaby_month_small() + "个月"
                        + bean.getBaby_day_small() + "天");
                mDataManager.setValueToView(tvContent, bean.getComment_content());
                mDataManager.setValueToView(tvCountZan, bean.getLikes_count());
                mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreate_time()));
                // The reply count is wrapped in spaced parentheses; for example, 4 becomes "( 4
                // )".
                mDataManager.setValueToView(tvCount, "( " + bean.getComment_count() + " )");


                // Uses state_zan_p when is_likes is "1" and state_zan otherwise, the same test the
                // like click uses to choose between removing and adding.
                if (bean.getLike_info().getIs_likes().equals("1")) {
                    ivZan.setImageResource(R.mipmap.state_zan_p);
                } else {
                    ivZan.setImageResource(R.mipmap.state_zan);
                }
                isLoaded = true;
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Replies are listed by reply_comment_id, using the same id_2 as the detail request.
        params.put("reply_comment_id", id_2);
        return apiService.requestCommentChildList(params);
    }

    @Override
    protected void onRefreshSuccess(String body) {
        // Appends each page of replies to dataList rather than replacing it, then redraws the
        // list.
        dataList.addAll(JSON.parseArray(body, StateBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Flag 277 resets the reply list and reloads the header, unless this screen is closing
        // after its comment was deleted.
        if(event.getFlag() == EventTags.REFRESH_STATE && !isFinishing()){
            resetRefresh();
            // Reloading the detail as well keeps the header's counts in step with the refreshed
            // reply list.
            loadDataFromServer();
        }
    }

    /**
     * Bound by the ViewBinder as the click on tvComment. It opens StateCommentPopAct to reply to
     * this comment with from "动态二级", and it reads bean, so it does nothing until the detail
     * has loaded.
     */
    public void onViewClicked() {
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getComment_fk_id());
        bundle.putString("reply_comment_id", bean.getQuanzi_comment_id());
        bundle.putString("reply_user_id", bean.getComment_user_id());
        bundle.putString("from", "动态二级");
        gotoActivity(StateCommentPopAct.class,bundle);
    }
}
