/*
 * ImageView that loads an address through Glide with one of several fixed transformations: circle
 * crop, center crop with rounded corners, center crop, fit center, or none. Each public loader
 * builds RequestOptions and passes them to load. load ties the request to this view's lifecycle
 * and uses the view as the target.
 */
package com.cyreto.compass.znzlibray.views.imageloder;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 网络图片控件，Glide 加载（地址可为网络地址、本地图片或本地视频路径）
 */
public class HttpImageView extends AppCompatImageView {

    public HttpImageView(Context context) {
        super(context);
    }

    public HttpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void load(String url, RequestOptions options) {
        Glide.with(this).load(url).apply(options).into(this);
    }

    //圆形头像
    public void loadHeaderImage(String url) {
        load(url, RequestOptions.circleCropTransform());
    }

    public void loadRoundImage(String url) {
        loadRoundImage(url, 8);
    }

    //圆角图片，radius 单位 dp
    public void loadRoundImage(String url, int radius) {
        // The dp radius is converted to pixels and clamped to at least 1 px, since RoundedCorners
        // requires a positive radius. For example, 8 dp at density 3 gives 24 px, and 0 dp gives 1
        // px.
        int px = Math.max(1, (int) (radius * getResources().getDisplayMetrics().density + 0.5f));
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that fills the
        // view.
        load(url, new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px))));
    }

    //按控件自身的 scaleType 显示
    public void loadRectImage(String url) {
        load(url, new RequestOptions());
    }

    public void loadSquareImage(String url) {
        load(url, RequestOptions.centerCropTransform());
    }

    public void loadAdImage(String url) {
        load(url, RequestOptions.fitCenterTransform());
    }
}
