/*
 * Full-window splash overlay. showSplashView reads the saved image and link, adds the view to the
 * activity's decor view so it covers the whole window, and starts a once-per-second countdown on
 * the main-thread handler. The countdown, the skip label and an image tap all end in dismiss,
 * which runs once and reports whether the user ended it. updateSplashData and updateSplashActUrl
 * write the same preferences that the next show reads.
 */
package com.cyreto.compass.zaojiao.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * 闪屏: 盖在页面上显示保存的闪屏图 durationSec 秒(右上角可跳过), 然后消失;
 * 图片地址和点击链接由 updateSplashData/updateSplashActUrl 保存, 下次启动显示
 */
public class SplashView extends FrameLayout {
    private static final String PREFS = "splash_view";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView ivSplash;
    private final TextView tvSkip;
    private int duration;
    private String actionUrl;
    private boolean isDismissed;
    private OnSplashViewActionListener listener;

    /**
     * Shows the remaining seconds, then decrements. With duration 3 the label reads 3, 2, 1 one
     * second apart, and dismiss(false) runs on the fourth tick. With 0 it dismisses on the first
     * run without ever showing a count.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (duration <= 0) {
                dismiss(false);
                return;
            }
            tvSkip.setText("跳过 " + duration);
            duration--;
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Private, so instances come only from showSplashView; sizes scale by density, e.g. 8dp
     * padding is 24px at density 3.
     */
    private SplashView(Activity activity) {
        super(activity);
        float density = getResources().getDisplayMetrics().density;
        ivSplash = new ImageView(activity);
        ivSplash.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivSplash, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvSkip = new TextView(activity);
        tvSkip.setTextColor(Color.WHITE);
        tvSkip.setBackgroundColor(Color.parseColor("#66000000"));
        int padding = (int) (8 * density);
        tvSkip.setPadding(padding * 2, padding, padding * 2, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(0, padding * 4, padding * 2, 0);
        addView(tvSkip, params);
        // An image tap passes the saved link to the listener, which is null if none was stored,
        // then dismisses as user-initiated.
        ivSplash.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashImageClick(actionUrl);
            }
            dismiss(true);
        });
        tvSkip.setOnClickListener(v -> dismiss(true));
    }

    /**
     * @param durationSec   显示秒数
     * @param defaultImgRes 没有保存的图片时显示的图, 0 为不显示
     */
    public static void showSplashView(Activity activity, int durationSec, int defaultImgRes, OnSplashViewActionListener listener) {
        SharedPreferences sp = getPrefs(activity);
        SplashView splashView = new SplashView(activity);
        splashView.duration = durationSec;
        splashView.listener = listener;
        splashView.actionUrl = sp.getString("act_url", null);
        String imgUrl = sp.getString("img_url", null);
        if (imgUrl != null) {
            Glide.with(activity).load(imgUrl).into(splashView.ivSplash);
        } else if (defaultImgRes != 0) {
            splashView.ivSplash.setImageResource(defaultImgRes);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(splashView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        splashView.handler.post(splashView.countDown);
    }

    /**
     * 保存下次显示的闪屏图和点击链接, 并预先下载图片
     */
    public static void updateSplashData(Activity activity, String imgUrl, String actionUrl) {
        getPrefs(activity).edit().putString("img_url", imgUrl).putString("act_url", actionUrl).apply();
        // Preloading with the application context fetches the image into Glide's cache without
        // tying the download to this activity, so the next show can load it from there.
        Glide.with(activity.getApplicationContext()).load(imgUrl).preload();
    }

    public static void updateSplashActUrl(Activity activity, String actionUrl) {
        getPrefs(activity).edit().putString("act_url", actionUrl).apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void dismiss(boolean initiativeDismiss) {
        // The timer, the skip label and the image tap can each call this, so the flag keeps the
        // listener from being told twice.
        if (isDismissed) {
            return;
        }
        isDismissed = true;
        // Removing the callback stops further countdown ticks after a manual dismiss.
        handler.removeCallbacks(countDown);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onSplashViewDismiss(initiativeDismiss);
        }
    }

    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl);

        void onSplashViewDismiss(boolean initiativeDismiss);
    }
}
