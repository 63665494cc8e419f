/*
 * Shows one course lesson as an article: a header image, a title, a viewer count and HTML content
 * in a WebView, with a toolbar share button. initializeVariate reads the lesson (menuBean) and its
 * course (bean) from the launching Intent, and the navigation, view and server steps then read
 * both without null checks, so both extras must be supplied. onCreate binds the views through
 * ButterKnife; until that binding runs, every view field is null. The lifecycle overrides forward
 * pause, resume and destroy to the WebView.
 */
package com.cyreto.compass.zaojiao.ui.course.detail;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.Map;

//课程 详情 图文

public class CourseDetailArticeAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;

    /**
     * The course that owns the lesson; its state, id, image, name and prices feed the share
     * action.
     */
    private CourseBean bean;
    /**
     * The lesson on display; its id, name, image, content and open counts drive the title, the
     * page body, the share link and the play-count request.
     */
    private CourseBean menuBean;

    WebViewWithProgress wvHtml;
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvCount;
    LinearLayout llCount;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_course_artice_detail, 1};
    }

    @Override
    protected void initializeVariate() {
        // A missing extra leaves the field null, and a later dereference then throws a
        // NullPointerException.
        if (getIntent().hasExtra("menuBean")) {
            menuBean = (CourseBean) getIntent().getSerializableExtra("menuBean");
        }
        if (getIntent().hasExtra("bean")) {
            bean = (CourseBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(menuBean.getCourse_timetable_name());
        znzToolBar.setNavRightImg(R.mipmap.sharenn);
        znzToolBar.setOnNavRightClickListener(view -> {
            // A course_state of "2" blocks sharing and shows a toast that the course has been
            // taken down; any other value, or a blank one, lets sharing continue.
            if (!ZStringUtil.isBlank(bean.getCourse_state()) && bean.getCourse_state().equals("2")) {
                mDataManager.showToast("该课程已下架，无法分享");
                return;
            }
            String path = appUtils.getShareUrl()+"/pages/course/hsDetail?";
            ShareBean shareBean = new ShareBean();
            // With course id 5, lesson id 9 and user id 3, the URL ends
            // "/pages/course/hsDetail?id=5&tid=9&mode=course&user_id=3&u=3"; without a stored user
            // id it stops after "&mode=course".
            String url = path + "id=" + bean.getCourse_id();
            url += "&tid=" + menuBean.getCourse_timetable_id();
            url += "&mode=course";
            if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                url += "&user_id=" + mDataManager.readTempData("USER_ID");
                url += "&u=" + mDataManager.readTempData("USER_ID");
            }
            shareBean.setUrl(url);
            shareBean.setImageUrl(menuBean.getCourse_timetable_head_img());
            shareBean.setTitle(menuBean.getCourse_timetable_name());
            shareBean.setDescription(" ");
            shareBean.setFrom("课程");
            // The poster fields come from the course, while the link, image and title above come
            // from the lesson.
            shareBean.setPoster_image(bean.getCourse_head_img());
             shareBean.setPoster_title(bean.getCourse_name());
             shareBean.setPoster_price(bean.getCourse_vip_price());
             shareBean.setPoster_price_orgain(bean.getCourse_list_price());
            PopupWindowManager.getInstance(activity).showPopShare(activity, znzToolBar, true, shareBean, null);
        });
    }

    @Override
    protected void initializeView() {
        WebSettings webSetting = wvHtml.getSettings();
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport is enabled only above API 19, while overview mode below is set on every
        // version.
        if (Build.VERSION.SDK_INT > 19) {
            webSetting.setUseWideViewPort(true);
        }
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            webSetting.setMediaPlaybackRequiresUserGesture(true);
        }
        wvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true in every branch, including the catch, means the WebView never
                // handles a link load itself.
                try {
                    // 以下固定写法  表示在当前页面打开
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        webView.loadUrl(url);
                        return true;
                    }
                    // 以下固定写法 在其他app打开
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception ex) {
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page does not load over that
                // connection.
                handler.cancel();// Android默认的处理方式
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        wvHtml.setOnKeyListener(new View.OnKeyListener() {// webview can go back
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A back key press first steps back through the WebView's history; returning false
                // lets the activity handle back once no history is left.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (wvHtml.canGoBack()) {
                        wvHtml.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        ivImage.loadRectImage(menuBean.getCourse_timetable_head_img());
        wvHtml.loadContent(menuBean.getCourse_timetable_content());
        mDataManager.setValueToView(tvTitle, menuBean.getCourse_timetable_name());
        // The two counts are added as ints before the text is appended, because the expression is
        // evaluated left to right: open counts "120" and "30" show "150人已观看".
        mDataManager.setValueToView(tvCount, (ZStringUtil.stringToInt(menuBean.getCourse_timetable_open_num()) + ZStringUtil.stringToInt(menuBean.getCourse_timetable_xn_open_num()) + "人已观看"));
    }

    @Override
    protected void loadDataFromServer() {
        // Sends the lesson id to the play-count endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("course_timetable_id", menuBean.getCourse_timetable_id());
        mModel.request(apiService.requestCoursePlayCount(map), new ZnzHttpListener() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The callbacks only call the base listener and read nothing from the response;
                // the viewer count shown comes from menuBean.
                super.onSuccess(jsonObject);

            }

            @Override
            public void onFail(String data) {
                super.onFail(data);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps destroy from failing if the view was never bound.
        if (wvHtml != null) {
            wvHtml.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (wvHtml != null) {
            // The WebView is paused and then reloaded, so its page is loaded again from the start.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the view fields through the ViewBinder above.
        ButterKnife.bind(this);
    }

}
