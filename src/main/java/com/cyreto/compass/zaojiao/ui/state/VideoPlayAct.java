/*
 * Single-video screen: initializeView configures the player from the intent URL and starts
 * playback, and the lifecycle overrides pause, resume and release the player in step with the
 * activity.
 */
package com.cyreto.compass.zaojiao.ui.state;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.libvideo.videoplayer.builder.GSYVideoOptionBuilder;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

/**
 * 播放动态的视频: extra "videoUrl" 为本地路径或网址
 */
public class VideoPlayAct extends BaseAppActivity {

    StandardGSYVideoPlayer detailPlayer;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_video_play, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("视频");
    }

    @Override
    protected void initializeView() {
        // Configures the player with play-time caching off, touch gestures on, and automatic
        // rotation and landscape lock off, then applies the settings to detailPlayer.
        new GSYVideoOptionBuilder()
                .setUrl(getIntent().getStringExtra("videoUrl"))
                .setCacheWithPlay(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setNeedLockFull(false)
                .setSeekRatio(1)
                .build(detailPlayer);
        // The fullscreen button opens the player in a window-level fullscreen view, which
        // onBackPressed closes before leaving the screen.
        detailPlayer.getFullscreenButton().setOnClickListener(v -> detailPlayer.startWindowFullscreen(activity, true, true));
        detailPlayer.startPlayLogic();
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing with the activity stops playback while the screen is in the background, and
        // onResume continues it.
        detailPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // 全屏时先退出全屏
        if (StandardGSYVideoPlayer.backFromWindowFull(activity)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player, not just this one, because releaseAllVideos is static.
        GSYVideoPlayer.releaseAllVideos();
    }
}
