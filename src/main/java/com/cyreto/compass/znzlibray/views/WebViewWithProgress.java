/*
 * WebView that lays a 3 dp horizontal progress bar across its top and hides the bar once loading
 * reaches 100. Progress arrives through the installed chrome client. loadContent wraps an HTML
 * fragment in a page whose viewport and style rule scale images to the screen width.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView
 */
public class WebViewWithProgress extends WebView {

    private ProgressBar mProgressBar;

    public WebViewWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so these params take x and y after the size; 0,0 pins the
        // bar to the top-left corner.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Any progress below 100 makes the bar visible again, so each new load shows it.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 加载服务端返回的 html 片段，图片按屏幕宽度缩放
     */
    public void loadContent(String html) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head>";
        // A null fragment gives an empty body rather than the text "null".
        loadDataWithBaseURL(null, "<html>" + head + "<body>" + (html == null ? "" : html) + "</body></html>",
                "text/html", "utf-8", null);
    }
}
