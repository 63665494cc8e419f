/*
 * Shows the HTML body of a banner in a web view, with a share button in the toolbar. The banner
 * comes in as the serializable "bean" intent extra. initializeNavigation and initializeView then
 * read its title, id, image path and description, so the extra must be present. Links in the page
 * either load in place or go to an external activity. A long press on an image offers to download
 * it in the background and, once permissions are granted, save it to the gallery. The lifecycle
 * callbacks pause, reload, resume and destroy the web view.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

/**
 * 网页内容详情
 */
public class WebContentViewAct extends BaseAppActivity {


    /**
     * Filled by the generated ViewBinder when ButterKnife.bind runs in onCreate, and nulled by its
     * unbind.
     */
    WebViewWithProgress wvHtml;
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    /**
     * Stays null if the intent carries no "bean" extra, yet the navigation and view setup call its
     * getters directly, so callers must always supply it.
     */
    private BannerBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_webview_content, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")) {
            bean = (BannerBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void initializeNavigation() {
        // A blank or missing title becomes an empty toolbar title rather than being passed through
        // unchanged.
        if (!StringUtil.isBlank(bean.getTitle())) {
            setTitleName(bean.getTitle());
        } else {
            setTitleName("");
        }
        znzToolBar.setNavRightImg(R.mipmap.sharenn);
        znzToolBar.setOnNavRightClickListener(view -> {
            // Builds the share link. With banner id 12 and stored user id 7 it ends in
            // detail?id=12&user_id=7&u=7&mode=home&type=banner, and with no user id stored it ends
            // in detail?id=12&mode=home&type=banner.
            String url = appUtils.getShareUrl() + "/pages/cProblem/detail?";
            ShareBean shareBean = new ShareBean();
            url += ("id=" + bean.getBanner_id());
            // Both user_id and u carry the same stored USER_ID, and both are added only when that
            // value is not blank.
            if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                url += ("&user_id=" + mDataManager.readTempData("USER_ID"));
                url += ("&u=" + mDataManager.readTempData("USER_ID"));
            }
            url += "&mode=home&type=banner";
            shareBean.setUrl(url);
            shareBean.setImageUrl(bean.getImg_path());
            shareBean.setTitle(bean.getTitle());
            shareBean.setDescription(" ");
            shareBean.setFrom("banner");
            // The share popup is anchored to the toolbar whose right button triggered it.
            PopupWindowManager.getInstance(activity).showPopShare(activity, znzToolBar, false, shareBean, null);
        });
    }

    @Override
    protected void initializeView() {
        WebSettings webSettings = wvHtml.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置 排版方式
        // Only on versions newer than KitKat, so the viewport setting is left at its default on
        // KitKat and older.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webSettings.setUseWideViewPort(true);    //将图片调整到适合webview的大小
        }
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
//设置支持执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // 允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
//应用缓存
        webSettings.setAppCacheEnabled(true);
//启用DOM存储
        webSettings.setDomStorageEnabled(true);
//设置是否允许访问文件数据
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true/* 是否允许WebView使用ContentProvider的页面，默认值 true。*/);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许HTTPS页面加载HTTP资源
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // This method exists only from JELLY_BEAN_MR1 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(true); // 在呼叫 Play() 之前，音效来源必须经过使用者的手势动作( 例如用户点击)
        }
        // The banner's depict text is the HTML shown in the view; no remote URL is loaded at
        // start.
        wvHtml.loadContent(bean.getDepict());
        wvHtml.setWebViewClient(new WebViewClient() {
            //监听网页中的点击功能
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load in this same view. Any other scheme, such as tel: or
                // mailto:, goes to an ACTION_VIEW intent. Component and selector are cleared so
                // the system picks the handler from the URI alone. If startActivity throws because
                // no app handles the scheme, the exception is swallowed. Either way the method
                // returns true, so the WebView never loads the URL on its own.
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent.setSelector(null);
                        }
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    return true;
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // There is no proceed path, so a page with any certificate error stays unloaded.
                handler.cancel(); // 证书错误时取消加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        wvHtml.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key down. If the view has history, back steps within the page and
                // the event is consumed; otherwise false lets the activity handle back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && wvHtml.canGoBack()) {
                        wvHtml.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        wvHtml.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Captured at press time, because the sheet callback runs later and reads the
                // image URL from getExtra on this result.
                final WebView.HitTestResult hitTestResult = wvHtml.getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // The sheet callback gets an index, which is mapped back to the label string;
                    // the switch must match the label text exactly.
                    List<String> data = new ArrayList<>();
                    data.add("保存图片到相册");
                    new UIActionSheetDialog(activity).builder().addSheetItemList(data, null,
                            which -> {
                                switch (data.get(which)) {
                                    case "保存图片到相册":
                                        // 获取图片的路径
                                        final String saveImgUrl = hitTestResult.getExtra();
                                        try {
                                            //启动新线程 保存到本地相册
                                            new Thread() {
                                                // Glide's submit().get() blocks until the bitmap is
                                                // ready, which is why it runs on its own thread. The
                                                // permission request and all dialogs are posted back
                                                // to the UI thread.
                                                public void run() {
                                                    try {
                                                        final Bitmap bitmap = Glide.with((Activity) activity)
                                                                .asBitmap()
                                                                .load(saveImgUrl)
                                                                .submit()
                                                                .get();
                                                        // RxPermissions emits true only when all three
                                                        // permissions are granted; only then is the bitmap
                                                        // saved and the success dialog shown.
                                                        runOnUiThread(() -> new RxPermissions(activity)
                                                                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                                .subscribe(granted -> {
                                                                    if (granted) {
                                                                        BitmapUtil.saveImageToGallery(activity, bitmap);
                                                                        PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "图片已保存至相册", "好的"}, false, null);
                                                                    } else {
                                                                        // On denial the user is sent to the app's settings
                                                                        // screen instead of being asked again.
                                                                        new AlertDialog.Builder(activity)
                                                                                .setTitle("权限申请")
                                                                                .setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限")
                                                                                .setCancelable(false)
                                                                                .setNegativeButton("取消", null)
                                                                                .setPositiveButton("去设置", (dialog, which1) -> {
                                                                                    mDataManager.openSettingPermissions(activity);
                                                                                })
                                                                                .show();
                                                                    }
                                                                }));
                                                    } catch (Exception e) {
                                                        // Any failure, whether in loading the image or in
                                                        // posting to the UI thread, ends in the "save
                                                        // failed" dialog.
                                                        e.printStackTrace();
                                                        runOnUiThread(() -> PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "图片保存失败", "好的"}, false, null));
                                                    }
                                                }
                                            }.start();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }).show();
                }
                // Returns true for every long press, image or not, so the view's default
                // long-click handling never runs.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the fields having been nulled by unbind or never bound.
        if (wvHtml != null) {
            wvHtml.destroy();
        }
    }

    // 离开页面时暂停网页并重新加载
    @Override
    protected void onPause() {
        super.onPause();
        if (wvHtml != null) {
            wvHtml.onPause();
            // onResume only resumes the view, so on return the user sees the page as freshly
            // reloaded here.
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
        // Fills the view fields through the generated ViewBinder; views are usable only after this
        // call.
        ButterKnife.bind(this);
    }
}
