/*
 * Runs the launch screen, which takes one of two paths depending on the stored boolean
 * IS_ARGEE_XIEYI. When it is true, a timed splash image is shown and then the home tabs open.
 * Otherwise a panel appears whose text links to two ProtocolCommonAct pages and whose buttons
 * either close the app or save agreement and go home. doLaunch and doGotoHome are the shared
 * exits, and isClickImg keeps the splash callbacks from launching twice. loadDataFromServer
 * refreshes the cached splash URL SPLASH_IMG_URL from the first APP_START banner.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppApplication;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.zaojiao.view.SplashView;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

public class SplashAct extends BaseAppActivity {
    ImageView ivImage;
    TextView tvXieyi;
    TextView tvCancel;
    TextView tvSubmit;
    LinearLayout llPricy;

    private boolean isClickImg; // 标记广告是否被点击过
    private boolean isNoSplash; // 标记是否没有闪屏图片

    @Override
    protected int[] getLayoutResource() {
        // Fullscreen is requested here, as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return new int[]{R.layout.act_splash};
    }

    @Override
    protected void initializeVariate() {
        // When the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity finishes
        // straight away and skips the rest of its setup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        isOpenSdk=false;
    }

    @Override
    protected void initializeNavigation() {
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeView() {
        // isNoSplash is set only here, from the URL cached by an earlier loadDataFromServer, so a
        // URL saved later in this run does not change it.
        if (StringUtil.isBlank(mDataManager.readTempData("SPLASH_IMG_URL"))) {
            isNoSplash = true;
        }
        if (mDataManager.readBooleanTempData("IS_ARGEE_XIEYI")) {
            mDataManager.setViewVisibility(llPricy, false);
            // Only a stored agreement leads to the splash; both its click and dismiss callbacks
            // end in doLaunch.
            SplashView.showSplashView(this, 3, 0, new SplashView.OnSplashViewActionListener() {
                @Override
                public void onSplashImageClick(String actionUrl) {
                    // 没有闪屏图片或链接无效时不处理点击
                    if (isNoSplash) {
                        return;
                    }
                    if (StringUtil.isBlank(actionUrl)) {
                        return;
                    }
                    if (actionUrl.equals("-1")) {
                        return;
                    }
                    // isClickImg is set before launching so the dismissal that follows does not
                    // call doLaunch a second time.
                    isClickImg = true;
                    doLaunch();
                }

                @Override
                public void onSplashViewDismiss(boolean initiativeDismiss) {
                    if (!isClickImg) {
                        doLaunch();
                    }
                }
            });
        } else {
            // Without a stored agreement no splash runs, and leaving this screen depends on
            // tvCancel or tvSubmit.
            mDataManager.setViewVisibility(llPricy, true);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(
                "我们依据最新的监管要求更新了每天早教的协议，特向您说明如下：你也可直接阅读《隐私政策》和《服务协议》。");
        // Offsets count characters of the 51-character text: 0–37 is the lead-in, 37–43 the first
        // bracketed title, 43–44 the joining character, and 44–51 the second bracketed title plus
        // the closing full stop.
        builder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 0, 37, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 37, 43, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each ClickableSpan draws its range green without underline and opens ProtocolCommonAct
        // with a "from" extra naming the matching title; the two links differ only in that string.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "隐私政策");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, 37, 43, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 43, 44, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 44, 51, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "服务协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, 44, 51, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvXieyi.setText(builder);
        tvXieyi.setOnTouchListener(new LoginAct.ClickableSpanTouchListener());

        // Cancelling hides the panel and closes without saving agreement, so the panel appears
        // again on the next launch.
        tvCancel.setOnClickListener(v -> {
            mDataManager.setViewVisibility(llPricy, false);
            finish();
        });
        tvSubmit.setOnClickListener(v -> {
            mDataManager.setViewVisibility(llPricy, false);
            mDataManager.saveBooleanTempData("IS_ARGEE_XIEYI", true);
            // The flag is read back right after saving, and only when it reads true is
            // AppApplication's privacy SDK setup run before moving on to the home tabs.
            if (mDataManager.readBooleanTempData("IS_ARGEE_XIEYI")) {
                AppApplication.instance.initPrivacySdk();
            }
            doGotoHome();
        });
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        params.put("plate", "APP_START");
        mModel.request(apiService.requestBannerList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                // Only the first banner of the "object" array is used; an empty list leaves the
                // cache and splash data untouched.
                List<BannerBean> list = JSONArray.parseArray(jo.getString("object"), BannerBean.class);
                if (!list.isEmpty()) {
                    bean = list.get(0);
                    // The image goes to SplashView.updateSplashData and into the cache only when
                    // its path differs from the stored URL, so an unchanged path skips both.
                    // updateSplashActUrl still runs on every non-empty response.
                    if (!bean.getImg_path().equals(mDataManager.readTempData("SPLASH_IMG_URL"))) {
                        SplashView.updateSplashData(activity, bean.getImg_path(), bean.getImg_path());
                        mDataManager.saveTempData("SPLASH_IMG_URL", bean.getImg_path());
                    }

                    SplashView.updateSplashActUrl(activity, bean.getImg_path());
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * With agreement stored it hides the panel and goes home; otherwise it shows the panel
     * instead.
     */
    private void doLaunch() {
        if (mDataManager.readBooleanTempData("IS_ARGEE_XIEYI")) {
            mDataManager.setViewVisibility(llPricy, false);
            doGotoHome();
        } else {
            mDataManager.setViewVisibility(llPricy, true);
        }
    }

    private void doGotoHome() {
        mDataManager.gotoActivity(TabHomeActivity.class);
        // Finishing after starting TabHomeActivity removes the splash from the back stack, so Back
        // from home does not return here.
        finish();
    }

    /**
     * Holds the first banner from the latest successful response.
     */
    private BannerBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields through SplashAct$$ViewBinder once super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }
}
