/*
 * Opens the page named by the intent's "url" extra in a WebViewWithProgress, with JavaScript and
 * DOM storage turned on and the page fitted to the screen width. Links with http or https schemes
 * load in this same view. The back key steps back through page history before it leaves the
 * screen. The web view is paused, resumed and destroyed along with the activity.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;

/**
 * 打开网页: extra "url" 地址, "title" 标题
 */
public class WebViewAct extends BaseAppActivity {

    WebViewWithProgress wvHtml;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_webview_content, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initializeView() {
        WebSettings webSettings = wvHtml.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 网页里的链接继续在本页打开
        wvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself. Any other scheme, for
                // example tel: or mailto:, returns true, so the WebView skips it and nothing here
                // opens it.
                return !(url.startsWith("http:") || url.startsWith("https:"));
            }
        });
        wvHtml.setOnKeyListener((v, keyCode, event) -> {
            // Checking ACTION_DOWN handles each press once, since the key-up event also reaches
            // this listener. With no history left it returns false, and the normal back handling
            // closes the screen.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && wvHtml.canGoBack()) {
                wvHtml.goBack();
                return true;
            }
            return false;
        });
        // Loading starts only after the client and key listener are set, so the first page already
        // follows their rules.
        wvHtml.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvHtml != null) {
            // Pausing the web view with the activity stops its work, such as animations, while the
            // screen is hidden; onResume restarts it.
            wvHtml.onPause();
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
    protected void onDestroy() {
        super.onDestroy();
        if (wvHtml != null) {
            wvHtml.destroy();
        }
    }
}
