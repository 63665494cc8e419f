/*
 * Shows one post's detail screen: it requests the post by id, fills the header, text, location,
 * media and like state from the returned StateBean, and puts a single comment tab below it.
 * loadDataFromServer is the one path that fills the screen. It runs again after a like or unlike
 * succeeds and whenever a REFRESH_STATE event arrives, and the isLoaded flag makes those repeat
 * runs skip the spinner and the tab setup. Clicks arrive through onViewClicked by view id and need
 * bean to have been loaded. The video player and its OrientationUtils are set up once, follow the
 * activity's pause, resume, configuration and destroy callbacks, and are released on destroy.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情
 * */
public class StateDetailAct extends BaseAppActivity {
    /**
     * These view fields stay package-private because StateDetailAct$$ViewBinder assigns them
     * directly. They are null until binding and again after unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvTop;
    ExpandableTextView tvContent;
    NineGridView nineGird;
    CollapsingToolbarLayout collapsBarLayout;
    AppBarLayout appBarLayout;
    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    TextView tvCountComment;
    LinearLayout llComment;
    TextView tvCountZan;
    LinearLayout llZan;
    LinearLayout llBottom;
    TextView tvAddress;
    LinearLayout llAddress;
    TextView tvBaby;
    TextView tvCount;
    TextView tvComment;
    ImageView ivZan;
    StandardGSYVideoPlayer detailPlayer;
    TextView tvTime;
    HttpImageView ivVideo;
    ImageView ivPlay;
    FrameLayout flVideo;
    private boolean isVideo;
    private OrientationUtils orientationUtils;
    /**
     * Stays false until the first successful detail response. After that, reloads keep the
     * existing tabs and show no loading indicator.
     */
    private boolean isLoaded;


    /**
     * Holds the latest parsed post. It is replaced on every successful load and read by the click
     * handlers, so it is null until the first response.
     */
    private StateBean bean;
    /**
     * Titles and pages for the comment pager. Both lists are cleared and refilled together, one
     * entry each, so their sizes stay equal.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initializeVariate() {
        // detailPlayer must already be bound here, since OrientationUtils is built around it.
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation is triggered only by this tap, because automatic rotation was disabled
                // above.
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state_detail, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("动态详情");
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
        // Only the first load shows the loading indicator. Reloads after a like or a refresh event
        // update the views in place.
        if (!isLoaded)
            showLoding();
        Map<String, String> map = new HashMap<>();
        // id_2 is an inherited field, sent as the post_id parameter.
        map.put("post_id", id_2);
        mModel.request(apiService.requestDongTaiDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                hideLoding();
                // The post arrives as a JSON string under the object key and is parsed into
                // StateBean.
                String object = jsonObject.getString("object");
                bean = JSON.parseObject(object, StateBean.class);
                // A user_id of "-1" marks a post shown with the logo and the fixed name 每天早教, with
                // no baby line. The isBlank check comes first, so a null id takes the else branch.
                if (!ZStringUtil.isBlank(bean.getUser_id()) && bean.getUser_id().equals("-1")) {
                    ivImage.setImageResource(R.mipmap.logo);
                    mDataManager.setValueToView(tvName, "每天早教");
                    mDataManager.setViewVisibility(tvBaby, false);
                } else {
                    ivImage.loadHeaderImage(bean.getUser_head_img());
                    mDataManager.setValueToView(tvName, bean.getUser_nick(), "匿名用户");
                    if (!ZStringUtil.isBlank(bean.getBaby_name())) {
                        // Example: baby_name Mimi, age 1, month 2, day 5 gives "Mimi 1年2个月5天". A
                        // blank name shows 未填写 instead, and the line is made visible in both
                        // cases.
                        mDataManager.setValueToView(tvBaby, bean.getBaby_name() + " " + bean.getBaby_age() + "年" + bean.getBaby_month_small() + "个月" + bean.getBaby_day_small() + "天");
                    } else {
                        mDataManager.setValueToView(tvBaby, "未填写");
                    }
                    mDataManager.setViewVisibility(tvBaby, true);
                }
                // The comment count is shown twice: in parentheses on tvCount (12 becomes "( 12
                // )") and plain on tvCountComment.
                mDataManager.setValueToView(tvCount, "( " + bean.getComments_count() + " )");
                mDataManager.setValueToView(tvCountZan, bean.getLikes_count());
                mDataManager.setValueToView(tvCountComment, bean.getComments_count());
                // create_time becomes a span relative to now, so the shown time depends on when
                // this load runs.
                mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreate_time()));
                if (!ZStringUtil.isBlank(bean.getPost_content())) {
                    mDataManager.setViewVisibility(tvContent, true);
                    tvContent.setContent(bean.getPost_content());
                } else {
                    mDataManager.setViewVisibility(tvContent, false);
                }
                // Only an is_zhiding of "1" shows the pinned label; a blank or any other value
                // hides it.
                if (!ZStringUtil.isBlank(bean.getIs_zhiding()) && bean.getIs_zhiding().equals("1")) {
                    mDataManager.setViewVisibility(tvTop, true);
                } else {
                    mDataManager.setViewVisibility(tvTop, false);
                }
                if (!ZStringUtil.isBlank(bean.getPosition())) {
                    mDataManager.setViewVisibility(llAddress, true);
                    tvAddress.setText(bean.getPosition());
                } else {
                    mDataManager.setViewVisibility(llAddress, false);
                }

                // Only the first file decides the media kind. file_type "1" shows a video cover
                // that opens VideoPlayAct; any other type sends every file path to the
                // nine-picture grid. The list itself must not be null.
                if (!bean.getFile_path_list().isEmpty()) {
                    UploadFileBean fileBean = bean.getFile_path_list().get(0);
                    if (fileBean.getFile_type().equals("1")) {
                        mDataManager.setViewVisibility(nineGird, false);
                        mDataManager.setViewVisibility(flVideo, true);
                        // 显示视频封面
                        if (!ZStringUtil.isBlank(bean.getImg_path())) {
                            ivVideo.loadRoundImage(bean.getImg_path());
                        } else {
                            ivVideo.loadRoundImage(bean.getFile_path_list().get(0).getPath());
                        }
                        // The listener reads bean when tapped, so after a reload it opens whatever
                        // video the newest response carries.
                        flVideo.setOnClickListener(view -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("videoUrl", bean.getFile_path_list().get(0).getPath());
                            mDataManager.gotoActivity(VideoPlayAct.class, bundle);
                        });
                    } else {
                        mDataManager.setViewVisibility(nineGird, true);
                        mDataManager.setViewVisibility(flVideo, false);
                        List<String> pictrueUrlList = new ArrayList<>();
                        // The loop variable shadows the field, but the list expression is still
                        // read from the field because the loop variable is only in scope inside
                        // the loop body.
                        for (UploadFileBean bean : bean.getFile_path_list()) {
                            pictrueUrlList.add(bean.getPath());
                        }
                        nineGird.setList(pictrueUrlList);
                    }
                } else {
                    mDataManager.setViewVisibility(nineGird, false);
                    mDataManager.setViewVisibility(flVideo, false);
                }
                // Picks the filled or empty like icon. onViewClicked uses the same is_likes value
                // to choose between unlike and like.
                if (bean.getLike_info().getIs_likes().equals("1")) {
                    ivZan.setImageResource(R.mipmap.state_zan_p);
                } else {
                    ivZan.setImageResource(R.mipmap.state_zan);
                }
                // Tabs and pages are created only once; without this guard every like or refresh
                // would attach a new adapter and a new CommentFrag.
                if (!isLoaded) {
                    tabNames.clear();
                    tabNames.add("全部评论");
                    fragmentList.clear();
                    fragmentList.add(CommentFrag.newInstance("动态", bean.getPost_id()));
                    commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(),
                            tabNames, fragmentList));
                    commonTabLayout.setupWithViewPager(commonViewPager);
                    commonViewPager.setOffscreenPageLimit(fragmentList.size());
                }
                isLoaded = true;
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isVideo) {
            if (detailPlayer != null)
                detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isVideo) {
            if (detailPlayer != null)
                detailPlayer.onVideoResume();
        }
    }

    /**
     * Routes the three bound click targets by id: llComment and tvComment open the comment popup
     * for this post, and llZan toggles the like. bean must be loaded, since each branch reads it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llComment:
            case R.id.tvComment:
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getPost_id());
                bundle.putString("from", "动态一级");
                gotoActivity(StateCommentPopAct.class, bundle);
                break;
            case R.id.llZan:
                // A current is_likes of "1" sends the delete request and anything else sends a new
                // like, so each tap requests the opposite of the state ivZan shows.
                if (bean.getLike_info().getIs_likes().equals("1")) {
                    Map<String, String> mapDelete = new HashMap<>();
                    mapDelete.put("post_id", bean.getPost_id());
                    mModel.request(apiService.requestStateZanDelete(mapDelete), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            // On success the screen reloads to pick up the server's counts and
                            // like state, and REFRESH_STATE is posted so other subscribers refresh
                            // too. A failure changes nothing on screen.
                            loadDataFromServer();
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("post_id", bean.getPost_id());
                    mModel.request(apiService.requestStateZan(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            super.onSuccess(jsonObject);
                            loadDataFromServer();
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for events so REFRESH_STATE reaches onMessageEvent; onDestroy undoes this.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Stops and releases any playing video and the orientation listener once the screen is
        // gone.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//这里是回调事件的订阅方法
    public void onMessageEvent(EventRefresh event) {
        // Delivered on the main thread because the handler reloads and updates views. Other flags
        // are ignored.
        switch (event.getFlag()) {
            case EventTags.REFRESH_STATE:
                loadDataFromServer();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the player so it can adjust to the orientation, using
        // the same OrientationUtils created in initializeVariate.
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
    }
}
