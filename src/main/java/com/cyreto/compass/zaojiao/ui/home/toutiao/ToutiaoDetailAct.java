/*
 * Shows one article: its title, HTML body, like and comment counts, links to the previous and next
 * articles, and a single comments tab. loadDataFromServer sends two independent requests, the
 * article detail and the comment total. It runs on first load, after a like or unlike succeeds,
 * and when a REFRESH_TOUTIAO event arrives. The detail response is kept in bean; onViewClicked
 * reads it for navigation, commenting, liking and sharing, and ignores clicks until it is set.
 * isLoaded makes sure the loading indicator and the tab and pager setup happen only on the first
 * successful load.
 */
package com.cyreto.compass.zaojiao.ui.home.toutiao;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.state.CommentFrag;
import com.cyreto.compass.zaojiao.ui.state.StateCommentPopAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ToutiaoDetailAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    NestedScrollWebView wvHtml;
    CollapsingToolbarLayout collapsBarLayout;
    AppBarLayout appBarLayout;
    ZnzTabLayout commonTabLayout;
    TextView tvCount;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    TextView tvComment;
    LinearLayout llComment;
    ImageView ivZan;
    LinearLayout llZan;
    LinearLayout llShare;
    LinearLayout llBottom;
    TextView tvLeft;
    LinearLayout llLeft;
    TextView tvRight;
    LinearLayout llRight;
    /**
     * Hold the single tab title and its comment fragment; they are filled once, on the first
     * successful detail response.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Count badges drawn over the comment and like buttons; both must exist before any response
     * arrives, since the callbacks call setBadgeNumber on them.
     */
    private Badge badge,badgeZan;
    /**
     * Stays false until the first detail response succeeds. A failed first load leaves it false,
     * so the next load shows the indicator and builds the tabs again.
     */
    private boolean isLoaded;
    /**
     * Latest parsed article; null until the first detail response, which is why onViewClicked
     * returns early while it is null.
     */
    private StateBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_toutiao_detail, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        // Attaches to llComment, so it relies on the views already being bound. It starts at 0 and
        // shows white text on red at the top-end corner; the comment-count response later sets the
        // real number.
        badge = new QBadgeView(context).bindTarget(llComment).setBadgeNumber(0)
                .setShowShadow(false).setBadgeTextSize(10, true).setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red)).setBadgeGravity(Gravity.TOP | Gravity.END);

        badgeZan = new QBadgeView(context).bindTarget(llZan).setBadgeNumber(0)
                .setShowShadow(false).setBadgeTextSize(10, true).setBadgeTextColor(mDataManager.getColor(R.color.white))
                .setBadgeBackgroundColor(mDataManager.getColor(R.color.red)).setBadgeGravity(Gravity.TOP | Gravity.END);
    }

    @Override
    protected void loadDataFromServer() {
        // Later reloads, such as after a like, refresh silently instead of covering the screen
        // again.
        if (!isLoaded){
            showLoding();
        }
        Map<String, String> map = new HashMap<>();
        // The article is identified by id_2; the like, unlike and comment requests below use the
        // same value.
        map.put("img_text_id", id_2);
        mModel.request(apiService.requestArticeDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                hideLoding();
                // The article sits under the "object" key as a JSON string and is parsed into a
                // StateBean that replaces any earlier one.
                bean = JSON.parseObject(response.getString("object"), StateBean.class);
                setTitleName(bean.getImg_text_title());
                mDataManager.setValueToView(tvTitle,bean.getImg_text_title());
                wvHtml.loadContent(bean.getImg_text_content());
                // Wraps the count in parentheses with spaces, e.g. a comment_count of 5 shows "( 5
                // )".
                mDataManager.setValueToView(tvCount,"( "+bean.getComment_count()+" )");
                badgeZan.setBadgeNumber(ZStringUtil.stringToInt(bean.getLike_count()));
                // "1" means the current user has liked the article and selects the pressed icon;
                // any other value shows the plain icon.
                if (bean.getLike_info().getIs_likes().equals("1")) {
                    ivZan.setImageResource(R.mipmap.state_zan_p);
                }else {
                    ivZan.setImageResource(R.mipmap.state_zan);
                }
                // The previous and next rows are shown only when the response includes that
                // neighbour, so a first or last article hides one side.
                if (bean.getUp_img_text() != null){
                    mDataManager.setViewVisibility(llLeft,true);
                    mDataManager.setValueToView(tvLeft,bean.getUp_img_text().getImg_text_title());
                }else  {
                    mDataManager.setViewVisibility(llLeft,false);
                }
                if (bean.getNext_img_text() != null){
                    mDataManager.setViewVisibility(llRight,true);
                    mDataManager.setValueToView(tvRight,bean.getNext_img_text().getImg_text_title());
                }else  {
                    mDataManager.setViewVisibility(llRight,false);
                }

                // Runs only on the first success, so reloads keep the existing pager and fragment
                // instead of attaching new ones.
                if(!isLoaded){
                    tabNames.clear();
                    tabNames.add("全部评论");
                    fragmentList.clear();
                    fragmentList.add(CommentFrag.newInstance("文章",id_2));
                    commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(),tabNames,fragmentList));
                    commonTabLayout.setupWithViewPager(commonViewPager);
                    // With one fragment the limit is 1, so the comment page is kept alive as the
                    // user scrolls.
                    commonViewPager.setOffscreenPageLimit(fragmentList.size());
                }
                isLoaded = true;
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
        // Runs in parallel with the detail request and does not depend on it; it only feeds the
        // comment badge from page.total_count.
        Map<String, String> map1 = new HashMap<>();
        map1.put("comment_fk_id", id_2);
        map1.put("comment_type", "3");
        map1.put("is_me", "1");
        map1.put("limit", "20");
        map1.put("page", "1");
        mModel.request(apiService.requestCommentList(map1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);

                // Without a "page" object the badge keeps its previous value.
                if (ZStringUtil.isBlank(response.getString("page"))) return;
                JSONObject object = JSONObject.parseObject(response.getString("page"));
                int count = ZStringUtil.stringToInt(object.getString("total_count"));

                badge.setBadgeNumber(count);
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    public void onViewClicked(View view) {
        // Login is checked first, so a logged-out user gets the login flow even before the article
        // has loaded.
        if (!appUtils.doLoginJudge(activity)) return;
        if (bean == null) return;
       Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llLeft:
                // Opens a new instance of this screen for the previous article and finishes this
                // one, so back navigation skips the article just left.
                bundle.putString("id",bean.getUp_img_text().getImg_text_id());
                gotoActivity(ToutiaoDetailAct.class,bundle);
                finish();
                break;
            case R.id.llRight:
                bundle.putString("id",bean.getNext_img_text().getImg_text_id());
                gotoActivity(ToutiaoDetailAct.class,bundle);
                finish();
                break;
            case R.id.tvComment:
            case R.id.llComment:
                // Opens the comment composer for this article and collapses the app bar so the
                // comment list is in view.
                bundle.putString("id",bean.getImg_text_id());
                bundle.putString("from","文章");
                gotoActivity(StateCommentPopAct.class,bundle);
                appBarLayout.setExpanded(false);
                break;
            case R.id.llZan:
                // Toggles the like: an article already liked ("1") sends the delete request,
                // otherwise the add request. Either way the screen reloads on success instead of
                // changing the icon and count locally.
                if (bean.getLike_info().getIs_likes().equals("1")){
                    Map<String, String> map = new HashMap<>();
                    map.put("img_text_id", id_2);
                    mModel.request(apiService.requestToutiaoZanDelete(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            loadDataFromServer();
                        }

                        @Override
                        public void onFail(String errMsg) {
                            super.onFail(errMsg);
                        }
                    });
                }else {
                    Map<String, String> map = new HashMap<>();
                    map.put("img_text_id", id_2);
                    mModel.request(apiService.requestToutiaoZan(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            loadDataFromServer();
                        }

                        @Override
                        public void onFail(String errMsg) {
                            super.onFail(errMsg);
                        }
                    });
                }


                break;
            case R.id.llShare:
                // Builds the share link by appending query parameters. For user 42 and article 7,
                // after the base URL it becomes
                // "/pages/cProblem/detail?user_id=42&u=42&type=toutiao&id=7". With no stored user
                // id, the query starts directly with "&type=toutiao".
                String shareUrl = appUtils.getShareUrl() + "/pages/cProblem/detail?";
                ShareBean shareBean = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    shareUrl += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl += "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareUrl += "&type=toutiao";
                shareUrl += "&id=" + bean.getImg_text_id();
                shareBean.setUrl(shareUrl);
                shareBean.setImageUrl(bean.getImg_text_head_img());
                shareBean.setTitle(bean.getImg_text_title());
                shareBean.setDescription(bean.getImg_text_describe());
                shareBean.setFrom("每天头条");
                // The popup is shown against the clicked view and gets the built ShareBean.
                PopupWindowManager.getInstance(activity).showPopShare(activity,view, false, shareBean,null);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for events so onMessageEvent can trigger reloads; it is paired with the
        // unregister in onDestroy.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // The WebView is destroyed only after unregistering, so no refresh event can reach it once
        // it is gone.
        if (wvHtml != null) {
            wvHtml.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvHtml != null) {
            // Pauses the WebView and then reloads it.
            wvHtml.onPause();
            wvHtml.reload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvHtml != null) {
            wvHtml.onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Other screens can ask for a reload through this event; any other flag is ignored.
        if (event.getFlag()== EventTags.REFRESH_TOUTIAO){
            loadDataFromServer();
        }
    }
}
