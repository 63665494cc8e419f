/*
 * Binds the view fields of CourseDetailDayAct to the views in its layout, and wires click handling
 * for four of those views. The activity calls ButterKnife.bind(this) from onCreate, and that call
 * runs bind here. Each field is found by resource id and cast to the field's type. The views
 * llSuo, llToupin, llShare and ivPlay also get a debounced listener that forwards the click to the
 * activity's onViewClicked. unbind clears every field that bind set, in the same order, so the
 * activity no longer holds views after unbinding.
 */
package com.cyreto.compass.zaojiao.ui.course.day;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.zaojiao.view.TextSeekBar;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

/**
 * Generic over T so a subclass of CourseDetailDayAct can reuse the binder; it only touches fields
 * and onViewClicked, so those must stay non-private in the activity.
 */
public class CourseDetailDayAct$$ViewBinder<T extends CourseDetailDayAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the view is of another type; the quoted description names the field in that error, so it
        // must match the field if renamed.
        target.znzToolBar = ((ZnzToolBar) (finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'")));
        target.lineNav = ((View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'"));
        target.znzRemind = ((ZnzRemind) (finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'")));
        target.llNetworkStatus = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'")));
        target.detailPlayer = ((StandardGSYVideoPlayer) (finder.castView((View) finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'"), R.id.detailPlayer, "field 'detailPlayer'")));
        target.ivSuo = ((ImageView) (finder.castView((View) finder.findRequiredView(source, R.id.ivSuo, "field 'ivSuo'"), R.id.ivSuo, "field 'ivSuo'")));
        // A single local is reused for every view that needs both a field and a listener, because
        // the found view is needed twice: once for the cast and once for setOnClickListener.
        View view;
        // The description mentions the method as well because this view is required both for the
        // field and for the click binding.
        view = ((View) finder.findRequiredView(source, R.id.llSuo, "field 'llSuo' and method 'onViewClicked'"));
        target.llSuo = ((LinearLayout) (finder.castView(view, R.id.llSuo, "field 'llSuo'")));
        // The debouncing listener drops a second tap that arrives before the first has been
        // dispatched, so a double tap runs onViewClicked once; the activity tells views apart by
        // v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flVideo = ((FrameLayout) (finder.castView((View) finder.findRequiredView(source, R.id.flVideo, "field 'flVideo'"), R.id.flVideo, "field 'flVideo'")));
        target.tvToupin = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tvToupin, "field 'tvToupin'"), R.id.tvToupin, "field 'tvToupin'")));
        // Same pattern as llSuo: the field is cast from the found view, then the shared click
        // handler is attached.
        view = ((View) finder.findRequiredView(source, R.id.llToupin, "field 'llToupin' and method 'onViewClicked'"));
        target.llToupin = ((LinearLayout) (finder.castView(view, R.id.llToupin, "field 'llToupin'")));
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The share button needs the activity's loaded course; onViewClicked returns early if it
        // has not arrived yet.
        view = ((View) finder.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onViewClicked'"));
        target.llShare = ((LinearLayout) (finder.castView(view, R.id.llShare, "field 'llShare'")));
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wvHtmlIntro = ((NestedScrollWebView) (finder.castView((View) finder.findRequiredView(source, R.id.wvHtmlIntro, "field 'wvHtmlIntro'"), R.id.wvHtmlIntro, "field 'wvHtmlIntro'")));
        target.llVideo = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'"), R.id.llVideo, "field 'llVideo'")));
        target.tvTitle = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'")));
        target.wvHtml = ((WebViewWithProgress) (finder.castView((View) finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'")));
        target.llDoc = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.llDoc, "field 'llDoc'"), R.id.llDoc, "field 'llDoc'")));
        target.ivTop = ((ImageView) (finder.castView((View) finder.findRequiredView(source, R.id.ivTop, "field 'ivTop'"), R.id.ivTop, "field 'ivTop'")));
        target.ivImage = ((HttpImageView) (finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'")));
        target.tvTitleAudio = ((TextView) (finder.castView((View) finder.findRequiredView(source, R.id.tvTitleAudio, "field 'tvTitleAudio'"), R.id.tvTitleAudio, "field 'tvTitleAudio'")));
        target.flTop = ((FrameLayout) (finder.castView((View) finder.findRequiredView(source, R.id.flTop, "field 'flTop'"), R.id.flTop, "field 'flTop'")));
        target.seekBar = ((TextSeekBar) (finder.castView((View) finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'")));
        target.ivUp = ((ImageView) (finder.castView((View) finder.findRequiredView(source, R.id.ivUp, "field 'ivUp'"), R.id.ivUp, "field 'ivUp'")));
        // ivPlay is the only ImageView with a click binding; it drives audio play and pause in
        // onViewClicked.
        view = ((View) finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'"));
        target.ivPlay = ((ImageView) (finder.castView(view, R.id.ivPlay, "field 'ivPlay'")));
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivNext = ((ImageView) (finder.castView((View) finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'"), R.id.ivNext, "field 'ivNext'")));
        target.llAudio = ((LinearLayout) (finder.castView((View) finder.findRequiredView(source, R.id.llAudio, "field 'llAudio'"), R.id.llAudio, "field 'llAudio'")));
        // The last required lookup; if any earlier lookup fails, bind stops there and later fields
        // stay unset.
        target.rvRecommend = ((RecyclerView) (finder.castView((View) finder.findRequiredView(source, R.id.rvRecommend, "field 'rvRecommend'"), R.id.rvRecommend, "field 'rvRecommend'")));
    }

    /**
     * Sets each bound field back to null; the listeners stay attached to the views, which hold the
     * target through the anonymous classes until the views themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.detailPlayer = null;
        target.ivSuo = null;
        target.llSuo = null;
        target.flVideo = null;
        target.tvToupin = null;
        target.llToupin = null;
        target.llShare = null;
        target.wvHtmlIntro = null;
        target.llVideo = null;
        target.tvTitle = null;
        target.wvHtml = null;
        target.llDoc = null;
        target.ivTop = null;
        target.ivImage = null;
        target.tvTitleAudio = null;
        target.flTop = null;
        target.seekBar = null;
        target.ivUp = null;
        target.ivPlay = null;
        target.ivNext = null;
        target.llAudio = null;
        target.rvRecommend = null;
    }
}
