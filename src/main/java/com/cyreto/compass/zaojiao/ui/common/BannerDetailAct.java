/*
 * Shows the detail for one banner. The toolbar and web view are set up in initializeNavigation and
 * initializeView. loadDataFromServer fetches the banner by the inherited id_2, stores it in bean
 * and acts on its jump type: it renders the banner's HTML in wvHtml, opens another screen or an
 * external page and closes this one, or simply closes. The toolbar's share button reads the same
 * bean, so it does nothing until the request has succeeded. The web view is paused, reloaded,
 * resumed and destroyed along with the activity.
 */
package com.cyreto.compass.zaojiao.ui.common;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.course.CourseHotListAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.parent.CourseParentTabAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanDetailAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanListAct;
import com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct;
import com.cyreto.compass.zaojiao.ui.home.SignAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinHomeAct;
import com.cyreto.compass.zaojiao.ui.home.toutiao.ToutiaoDetailAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreProductDetailAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsHotListAct;
import com.cyreto.compass.zaojiao.ui.shop.HuibenAct;
import com.cyreto.compass.zaojiao.ui.shop.MiaoshaAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

public class BannerDetailAct extends BaseAppActivity {

    /**
     * These fields are package-visible, not private, because BannerDetailAct$$ViewBinder assigns
     * and clears them directly; they are null until ButterKnife.bind runs in onCreate.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    WebViewWithProgress wvHtml;
    TextView tvTitle;

    /**
     * Set by loadDataFromServer's success callback; it stays null until then, and the share
     * listener checks for that.
     */
    private BannerBean bean;


    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_webview_content, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields above through BannerDetailAct$$ViewBinder; any use of those fields
        // before this line sees null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        znzToolBar.setNavRightImg(R.mipmap.sharenn);
        // Builds the share link from the banner. For example, with banner_id 42 and a stored
        // USER_ID of 7 it becomes getShareUrl() +
        // "/pages/cProblem/detail?id=42&user_id=7&u=7&mode=home&type=banner"; with a blank USER_ID
        // both user parameters are left out.
        znzToolBar.setOnNavRightClickListener(v -> {
            if (BannerDetailAct.this.bean == null) {
                return;
            }
            String url = appUtils.getShareUrl() + "/pages/cProblem/detail?";
            // This local ShareBean shadows the field, so the banner is reached as
            // BannerDetailAct.this.bean or this.bean; inside a lambda, this is the activity, so
            // both mean the BannerBean.
            ShareBean bean = new ShareBean();
            url += "id=" + BannerDetailAct.this.bean.getBanner_id();
            if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                url += "&user_id=" + mDataManager.readTempData("USER_ID");
                url += "&u=" + mDataManager.readTempData("USER_ID");
            }
            url += "&mode=home";
            url += "&type=banner";
            bean.setUrl(url);
            bean.setImageUrl(this.bean.getImg_path());
            bean.setTitle(this.bean.getTitle());
            bean.setDescription(" ");
            bean.setFrom("banner");
            PopupWindowManager.getInstance(activity).showPopShare(activity,
                    znzToolBar, false, bean, null);
        });
    }

    @Override
    protected void initializeView() {
        WebSettings webSettings = wvHtml.getSettings();
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //不显示内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //支持内容重新布局(自适应屏幕宽度)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport is turned on only from API 20 up (SDK_INT > 19); older versions keep the
        // WebView default.
        if (Build.VERSION.SDK_INT > 19) {
            webSettings.setUseWideViewPort(true);
        }
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启缓存模式，提升性能
        webSettings.setAppCacheEnabled(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //支持文件访问
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // setMixedContentMode exists only from Lollipop (API 21), hence the guard; compatibility
        // mode lets an HTTPS page load some HTTP content such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // With true, audio or video in the page starts only after the user taps it.
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setMediaPlaybackRequiresUserGesture(true);
        }
        wvHtml.setWebViewClient(new WebViewClient() {
            // Keeps http and https links inside this web view and hands any other scheme, such as
            // tel: or mailto:, to the system as an ACTION_VIEW intent; returning true in every
            // path stops the WebView from loading the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    // startActivity throws when no app handles the scheme; the link is then
                    // dropped rather than shown as an error page.
                    return true;
                }
            }

            // Cancelling the handler aborts the load whenever the certificate check fails, so
            // pages with certificate errors are not shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
        // Back presses step through the web view's history first. When there is no history,
        // returning false lets the key reach the activity, which handles back as usual. Only
        // ACTION_DOWN is consumed, so the matching ACTION_UP still returns false.
        wvHtml.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && wvHtml.canGoBack()) {  //表示按返回键
                    wvHtml.goBack();   //后退
                    return true;    //已处理
                }
            }
            return false;
        });
    }

    @Override
    protected void loadDataFromServer() {
        // Requests the banner identified by the inherited id_2; the response's object field
        // carries the BannerBean.
        Map<String, String> map = new HashMap<>();
        map.put("banner_id", id_2);
        mModel.request(apiService.requestBannerDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // Replaces bean with the parsed banner, which the share button reads from then on.
                bean = JSON.parseObject(response.getString("object"), BannerBean.class);
                Bundle bundle = new Bundle();
                // jump_type is first turned into an internal code and then dispatched, and the
                // codes are not in string order: "1" gives 1 (HTML), "2" gives 3 (external page),
                // "3" gives 2 (in-app screen) and "99" gives 0 (close). Any other value leaves -1,
                // so no branch runs and the activity stays open with nothing loaded.
                int i = -1;
                switch (bean.getJump_type()) {
                    case "1"://富文本
                        i = 1;
                        break;
                    case "2"://网页跳转
                        i = 3;
                        break;
                    case "3"://app功能跳转
                        i = 2;
                        break;
                    case "99"://其他，移动端忽略
                        i = 0;
                        break;
                }
                switch (i) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        // With blank content the method returns without setting the title, leaving
                        // the activity open with nothing loaded.
                        if (ZStringUtil.isBlank(bean.getDepict())) {
                            return;
                        }
                        setTitleName(bean.getTitle());
                        // Rich-text banners are the only case that stays on this screen.
                        wvHtml.loadContent(bean.getDepict());
                        break;
                    case 2:
                        // A missing module closes the activity at once, since there is no screen
                        // to open.
                        if (ZStringUtil.isBlank(bean.getJump_module())) {
                            finish();
                            return;
                        }
                        // i is reused for the module code. Each known jump_module string maps to a
                        // code from 0 to 25; an unknown one maps to -1, which matches no case
                        // below, opens nothing and reaches the finish() after the switch. For
                        // example, "TYK_COURSE_INFO" gives 9, which opens CourseTiyanDetailAct
                        // with jump_module_param as the id.
                        switch (bean.getJump_module()) {
                            case "SIGN_IN"://签到
                                i = 1;
                                break;
                            case "ZL_COURSE_INFO"://系列课详情
                                i = 2;
                                break;
                            case "XLY_COURSE_INFO"://系列课详情
                                i = 3;
                                break;
                            case "VIP_COURSEVIP"://vip会员免费课程
                                i = 4;
                                break;
                            case "RM_COURSE"://热门课程列表
                                i = 5;
                                break;
                            case "RM_GOODS"://热门商品列表
                                i = 6;
                                break;
                            case "COURSE_CLASS"://课程分类tab
                                i = 7;
                                break;
                            case "TYK_COURSE"://体验课列表
                                i = 8;
                                break;
                            case "TYK_COURSE_INFO"://体验课详情页面
                                i = 9;
                                break;
                            case "VIP"://VIP会员购买
                                i = 10;
                                break;
                            case "CYZX"://晒幸福
                                i = 11;
                                break;
                            case "JFSC"://积分商城
                                i = 12;
                                break;
                            case "JF_GOODS_INFO"://积分商品详情
                                i = 13;
                                break;
                            case "DAY_GOODS_INFO"://每日学详情
                                i = 14;
                                break;
                            case "MS_GOODS_INFO"://秒杀详情
                                i = 15;
                                break;
                            case "TG_GOODS_INFO"://团购详情
                                i = 16;
                                break;
                            case "HB_GOODS"://绘本（列表）
                                i = 17;
                                break;
                            case "MS_GOODS"://秒杀
                                i = 18;
                                break;
                            case "PT_GOODS"://拼团
                                i = 19;
                                break;
                            case "PC"://育儿测评
                                i = 20;
                                break;
                            case "QZ"://手机端圈子
                                i = 21;
                                break;
                            case "QZAPP"://app端圈子
                                i = 22;
                                break;
                            case "VIP_COURSE"://vip课程
                                i = 23;
                                break;
                            case "DAY_COURSE"://每日课程
                                i = 24;
                                break;
                            case "CS_HOME"://超省
                                i = 25;
                                break;
                            case "IMGTEXT_INFO"://头条详情页
                                i = 0;
                                break;
                            default:
                                i = -1;
                                break;
                        }
                        // Screens that show a single item take jump_module_param as the bundle's
                        // id; list and home screens take no extras. ZL_COURSE_INFO and
                        // XLY_COURSE_INFO both open CourseDetailAct and differ only in type "2"
                        // versus "3".
                        switch (i) {
                            case 0://头条详情页
                                bundle.putString("id", bean.getJump_module_param());
                                mDataManager.gotoActivity(ToutiaoDetailAct.class, bundle);
                                break;
                            case 1://签到
                                mDataManager.gotoActivity(SignAct.class);
                                break;
                            case 2://系列课详情
                                bundle.putString("id", bean.getJump_module_param());
                                bundle.putString("from", "系列课程");
                                bundle.putString("type", "2");
                                mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                                break;
                            case 3://系列课详情
                                bundle.putString("id", bean.getJump_module_param());
                                bundle.putString("from", "系列课程");
                                bundle.putString("type", "3");
                                mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                                break;
                            case 4://vip会员免费课程
                                bundle.putString("id", bean.getJump_module_param());
                                bundle.putString("from", "会员免费");
                                bundle.putString("type", "2");
                                mDataManager.gotoActivity(CourseDetailAct.class, bundle);
                                break;
                            case 5://热课列表页
                                mDataManager.gotoActivity(CourseHotListAct.class);
                                break;
                            case 6://热品列表页
                                mDataManager.gotoActivity(GoodsHotListAct.class);
                                break;
                            case 7://课程分类tab
                                mDataManager.gotoActivity(CourseParentTabAct.class);
                                break;
                            case 8://体验课列表
                                mDataManager.gotoActivity(CourseTiyanListAct.class);
                                break;
                            case 9://体验课详情页面
                                bundle.putString("id", bean.getJump_module_param());
                                bundle.putString("from", "体验课");
                                mDataManager.gotoActivity(CourseTiyanDetailAct.class, bundle);
                                break;
                            case 10://VIP会员购买
                                mDataManager.gotoActivity(VipBuyAct.class);
                                break;
                            case 11://晒幸福
                                mDataManager.gotoActivity(ApplyHomeAct.class);
                                break;
                            case 12://积分商城
                                mDataManager.gotoActivity(ScoreHomeAct.class);
                                break;
                            case 13://积分商品详情
                                bundle.putString("id", bean.getJump_module_param());
                                mDataManager.gotoActivity(ScoreProductDetailAct.class, bundle);
                                break;
                            case 14://每日学详情
                                bundle.putString("id", bean.getJump_module_param());
                                mDataManager.gotoActivity(GoodsDetailAct.class, bundle);
                                break;
                            case 15://秒杀详情
                                bundle.putString("id", bean.getJump_module_param());
                                bundle.putString("from", "秒杀");
                                // MS_GOODS_INFO opens the same ScoreProductDetailAct as
                                // JF_GOODS_INFO; only the extra from value "秒杀" sets it apart.
                                mDataManager.gotoActivity(ScoreProductDetailAct.class, bundle);
                                break;
                            case 16://团购详情

                                break;
                            case 17://绘本列表页
                                mDataManager.gotoActivity(HuibenAct.class);
                                break;
                            case 18://秒杀列表页
                                mDataManager.gotoActivity(MiaoshaAct.class);
                                break;
                            case 19://拼团

                                break;
                            case 20://育儿测评
                                mDataManager.gotoActivity(CepinHomeAct.class);
                                break;
                            // Both circle codes share one branch. When appUtils.doBabyJudge
                            // returns false, the activity closes and returns before the shared
                            // finish(). Otherwise TabHomeActivity opens with the task stack
                            // cleared and from set to "quanzi".
                            case 21://手机端圈子
                            case 22://app端圈子
                                if (!appUtils.doBabyJudge(activity)) {
                                    finish();
                                    return;
                                }
                                bundle.putString("from", "quanzi");
                                mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                                break;
                            case 23://vip课程
                                mDataManager.gotoActivity(CourseVipHomeAct.class);
                                break;
                            case 24://每日课程
                                if (!appUtils.doBabyJudge(activity)) {
                                    finish();
                                    return;
                                }
                                bundle.putString("from", "today");
                                mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                                break;
                            // Unlike the quanzi and today branches, this one opens TabHomeActivity
                            // without the doBabyJudge check.
                            case 25://超省
                                bundle.putString("from", "shop");
                                mDataManager.gotoActivityWithClearStack(TabHomeActivity.class, bundle);
                                break;
                        }
                        // Every in-app jump closes this activity after starting its target, so
                        // backing out of that screen does not return to an empty banner page; this
                        // also runs for codes that open nothing.
                        finish();
                        break;
                    case 3:
                        // External pages open in WebViewAct with the banner's jump_path and title,
                        // and this activity then closes.
                        bundle.putString("url", bean.getJump_path());
                        bundle.putString("title", bean.getTitle());
                        mDataManager.gotoActivity(WebViewAct.class, bundle);
                        finish();
                        break;
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 3);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers views that were never bound; after destroy the web view must not
        // be used again.
        if (wvHtml != null) {
            wvHtml.destroy();//销毁webview
        }
    }

    /**
     * 暂停WebView并重新加载页面
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (wvHtml != null) {
            wvHtml.onPause();
            // Reloading while paused makes the page load again, so state inside the page is reset
            // each time the activity leaves the foreground.
            wvHtml.reload();
        }
    }

    /**
     * 恢复WebView
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wvHtml != null) {
            wvHtml.onResume();
        }
    }

}
