/*
 * Robolectric tests that run the course screens end to end: each test opens activities, clicks
 * rows and buttons, lets the main looper run, and then checks either the text on screen or the
 * rows written to the store returned by store(). Every test starts from the state that
 * CourseJobsTest.playable sets up in the @Before method. Play time is simulated with idleFor(200)
 * before pressing back. Leaving a player is the point where a study row is expected to be saved,
 * so study rows are always checked after onBackPressed and idle. Lesson rows sit inside nested
 * RecyclerViews, which the lesson helpers unwrap.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailArticeAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAudioAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailVideoAct;
import com.cyreto.compass.zaojiao.ui.home.HomeDayFrag;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;

import static com.cyreto.compass.zaojiao.ui.course.CourseJobsTest.playable;
import static com.cyreto.compass.zaojiao.ui.course.CourseJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoursePlayJobsTest extends AppTestBase {

    @Before
    public void wifiAndMedia() {
        // Runs before each test, so every test begins from the same prepared store;
        // videoPlayerMobileDataAndFullscreen later replaces the active network with a mobile one
        // on top of this.
        playable(store());
    }

    /** Lesson row i of series s in the centre tab's today list. */
    static View lesson(CourseFrag tab, int s, int i) {
        // getView() is null until the fragment's view has been created, so call this only after
        // the tab has been clicked and shown.
        return lesson(tab.getView(), s, i);
    }

    /**
     * Takes a plain view so the same lookup also works for HomeDayFrag, whose layout has the same
     * rvCourse list.
     */
    static View lesson(View tab, int s, int i) {
        // The outer rvCourse has one row per series at index s, and each series row holds its own
        // inner rvRecycler whose row i is the lesson; for example, lesson(tab, 1, 0) is the first
        // lesson of the second series.
        View series = row((RecyclerView) tab.findViewById(R.id.rvCourse), s);
        return row((RecyclerView) series.findViewById(R.id.rvRecycler), i);
    }

    /** A daily lesson is for VIPs only; as a VIP the video plays and the watch is saved on leaving; an audio lesson too, and the day's check-in then succeeds. */
    @Test
    public void watchDailyLesson() {
        loginAs("13800000002");
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.llMiddle);
        CourseFrag tab = frag(home, CourseFrag.class);
        // Without VIP the tap only raises a popup and starts no activity.
        click(lesson(tab, 0, 0));
        assertTrue(texts(popup()).contains("开通会员或领取试听卡才可以观看"));
        // A VIP expiry far in the future plus a VIP type opens the daily lessons; the store row is
        // edited directly, so the screen only sees it after the refresh event below.
        store().get("baby", "1").fluentPut("baby_vip_time", "2099-01-01 00:00:00").put("baby_vip_type", "5");
        // idle() lets the posted EventBus event be delivered and the tab reload; dailyLessonRules
        // posts the same code to the same end.
        EventBus.getDefault().post(new EventRefresh<>(274));
        idle();
        click(lesson(tab, 0, 0));
        Activity day = next();
        assertEquals(CourseDetailDayAct.class, day.getClass());
        assertTrue(texts(day).contains("抬头训练"));
        // Lets the video run before leaving; nothing is expected in the store until the activity
        // is left.
        idleFor(200);
        day.onBackPressed();
        idle();
        // first() takes alternating key and value pairs; the saved row links user 2, course 111,
        // timetable 16 and baby 1.
        JSONObject study = store().first("study", "user_id", "2", "course_id", "111");
        assertEquals("16", study.getString("course_timetable_id"));
        assertEquals("1", study.getString("baby_id"));
        assertTrue(day.isFinishing());
        // The first lesson of the second series is an audio one, so its player shows the audio
        // panel and hides the video panel.
        click(lesson(tab, 1, 0));
        Activity listen = next();
        assertEquals(View.VISIBLE, listen.findViewById(R.id.llAudio).getVisibility());
        assertEquals(View.GONE, listen.findViewById(R.id.llVideo).getVisibility());
        assertTrue(texts(listen).contains("黑白卡追视"));
        // 音频播放后离开: 记下学习, 当天课程学完即可打卡
        idleFor(200);
        listen.onBackPressed();
        idle();
        assertNotNull(store().first("study", "user_id", "2", "course_id", "112"));
        // Both of today's lessons now have study rows, which is what lets the check-in succeed.
        click(tab.getView().findViewById(R.id.tvDaka));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
    }

    /** The home page's 每日课程 tab. */
    static HomeDayFrag homeDayTab(Activity home) {
        // HomeDayFrag is nested inside a top-level fragment, so the search walks each top-level
        // fragment's child manager and returns the first match.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof HomeDayFrag) {
                    return (HomeDayFrag) c;
                }
            }
        }
        // Fails the test with a clear message rather than a NullPointerException later.
        throw new AssertionError("no HomeDayFrag");
    }

    /** Today's lessons on the home page's 每日课程 tab: a guest sees the visitor baby's lessons, is asked to log in to watch; logged in, 小雨's lessons. */
    @Test
    public void homeDailyTab() {
        // No login yet, so the guest view with the login bar is expected.
        HomeDayFrag guest = homeDayTab(open(TabHomeActivity.class));
        assertEquals(View.VISIBLE, guest.getView().findViewById(R.id.llLogin).getVisibility());
        assertTrue(texts(guest.getView()).contains("第220天课程"));
        click(lesson(guest.getView(), 0, 0));
        assertTrue(texts(dialog()).contains("请先登录"));
        // The login link starts LoginAct instead of the lesson.
        clickText(guest.getView(), "登录");
        assertEquals(LoginAct.class, next().getClass());
        loginAs("13800000002");
        // The home page is reopened after login so the tab is built for the logged-in user rather
        // than the guest.
        HomeDayFrag day = homeDayTab(open(TabHomeActivity.class));
        String txt = texts(day.getView());
        assertEquals(View.GONE, day.getView().findViewById(R.id.llLogin).getVisibility());
        // txt is passed as the failure message so the whole screen text is printed; each expected
        // piece ends in "|", which separates the view texts.
        assertTrue(txt, txt.contains("小雨|") && txt.contains("抬头训练|") && txt.contains("黑白卡追视|") && txt.contains("第221天课程|"));
    }

    /** Logs in and lets the home page save the current baby, as the app does on start. */
    void loginWithBaby(String phone) {
        // loginAs alone does not give a current baby; opening the home page does, and the study
        // rows below expect that baby id.
        loginAs(phone);
        open(TabHomeActivity.class);
    }

    Activity course(String id) {
        // The type "2" passed here reappears as course_type "2" in the study row saved by
        // playVideoLesson.
        return open(CourseDetailAct.class, bundle("id", id, "type", "2"));
    }

    /** A VIP opens a video lesson from the catalogue: it plays, is counted, a lesson not bought is refused; once bought, the watch is saved on exit. */
    @Test
    public void playVideoLesson() {
        loginWithBaby("13800000001");
        Activity detail = course("101");
        click(row(detail, R.id.rvCommonRefresh, 0));
        Activity video = next();
        assertEquals(CourseDetailVideoAct.class, video.getClass());
        idleFor(200);
        assertTrue(shown(video).contains("第1节 趴着抬头"));
        // Opening the lesson increments its open counter from nothing to "1".
        assertEquals("1", store().get("course_timetable", "1").getString("course_timetable_open_num"));
        // Row 2 of the player's own lesson list belongs to a part of the course not bought, so
        // only a toast appears.
        click(row(video, R.id.rvCourse, 2));
        assertEquals("该课程购买后才能观看", ShadowToast.getTextOfLatestToast());
        video.onBackPressed();
        idle();
        // 试听没买的课程不记学习; 买了以后看完离开时记下
        assertNull(store().first("study", "user_id", "1"));
        // A my_course row for user 1 and course 101 is what marks the course as bought.
        store().add("my_course", new JSONObject().fluentPut("user_id", "1").fluentPut("my_course_course_id", "101"));
        click(row(course("101"), R.id.rvCommonRefresh, 0));
        Activity owned = next();
        idleFor(200);
        owned.onBackPressed();
        idle();
        JSONObject study = store().first("study", "user_id", "1", "course_timetable_id", "1");
        assertEquals("101", study.getString("course_id"));
        assertEquals("2", study.getString("course_type"));
        // Baby "2" is the current baby that loginWithBaby set up for this user.
        assertEquals("2", study.getString("baby_id"));
    }

    /** Join a free course, its first lesson is audio: it plays and is counted, pause and play again. */
    @Test
    public void playAudioLesson() {
        loginWithBaby("13800000002");
        Activity detail = course("105");
        // tap finds the button by its text (the spaced-out "加 入 学 习").
        tap(detail, "加 入 学 习");
        Activity audio = next();
        assertEquals(CourseDetailAudioAct.class, audio.getClass());
        idleFor(200);
        assertTrue(shown(audio).contains("情绪从哪里来"));
        assertEquals("1", store().get("course_timetable", "12").getString("course_timetable_open_num"));
        ImageView play = audio.findViewById(R.id.ivPlay);
        // After start the icon is zantingda; each click swaps it, so two clicks check both
        // directions of the toggle.
        assertEquals(R.mipmap.zantingda, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(play);
        assertEquals(R.mipmap.bofangda, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(play);
        assertEquals(R.mipmap.zantingda, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /** An article lesson of a bought course is shown and counted; one of a course not bought is refused. */
    @Test
    public void readArticleLesson() {
        loginWithBaby("13800000002");
        Activity notBought = course("101");
        // Row 2 of course 101 is an article that user 2 has not bought.
        click(row(notBought, R.id.rvCommonRefresh, 2));
        assertEquals("该课程购买后才能观看", ShadowToast.getTextOfLatestToast());
        Activity bought = course("103");
        click(row(bought, R.id.rvCommonRefresh, 1));
        Activity article = next();
        assertEquals(CourseDetailArticeAct.class, article.getClass());
        assertTrue(shown(article).contains("辅食添加顺序"));
        // html() reads the content loaded into the WebView, which shown() would not include.
        assertTrue(html((WebView) article.findViewById(R.id.wvHtml)).contains("从强化铁米粉开始"));
        assertEquals("1", store().get("course_timetable", "7").getString("course_timetable_open_num"));
    }

    /** Daily lessons: tomorrow's lesson is locked (no playing, nothing saved); an earlier day shows its list without check-in; a baby under 210 days gets no lessons. */
    @Test
    public void dailyLessonRules() {
        // VIP is set before login, so no refresh event is needed in this test.
        store().get("baby", "1").fluentPut("baby_vip_time", "2099-01-01 00:00:00").put("baby_vip_type", "5");
        loginAs("13800000002");
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.llMiddle);
        CourseFrag tab = frag(home, CourseFrag.class);
        // rvCourse2 is the second list, which holds tomorrow's locked lessons.
        View series = row((RecyclerView) tab.getView().findViewById(R.id.rvCourse2), 0);
        click(row((RecyclerView) series.findViewById(R.id.rvRecycler), 0));
        Activity day = next();
        assertTrue(shown(day).contains("蹬腿游戏"));
        // llSuo is the lock overlay shown instead of playback.
        assertEquals(View.VISIBLE, day.findViewById(R.id.llSuo).getVisibility());
        idleFor(200);
        day.onBackPressed();
        idle();
        // A locked lesson saves no study row even after the same play time as an open one.
        assertNull(store().first("study", "user_id", "2", "course_id", "113"));
        // Row 2 of the tab's day strip selects an earlier day; that day hides both the check-in
        // bar and the second list.
        click(row((RecyclerView) tab.getView().findViewById(R.id.rvRecycler), 2));
        assertTrue(texts(tab.getView()).contains("第219天课程"));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.llDaka).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.llCourse2).getVisibility());
        // A birthday 100 days back puts the baby below the 210-day minimum, so after the refresh
        // only the no-lessons panel is visible.
        store().get("baby", "1").put("baby_birthday", LocalDate.now().minusDays(100).toString());
        EventBus.getDefault().post(new EventRefresh<>(274));
        idle();
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.llDayNo).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.llDay).getVisibility());
    }

    /** Catalogue: sort order flips, "last listened" after a saved lesson, a VIP-free lesson is refused to a non-VIP and opens for a VIP. */
    @Test
    public void catalogueRules() {
        loginWithBaby("13800000001");
        // This preloaded study row for timetable 2 is what the catalogue reads to show "last
        // listened" and the continue button.
        store().add("study", new JSONObject().fluentPut("user_id", "1").fluentPut("baby_id", "2").fluentPut("course_id", "101")
                .fluentPut("course_type", "2").fluentPut("course_timetable_id", "2"));
        Activity detail = course("101");
        String txt = shown(detail);
        // indexOf positions show ascending order by default; after ivSort the same comparison is
        // reversed.
        assertTrue(txt, txt.indexOf("第1节 趴着抬头") < txt.indexOf("第3节 爬行引导"));
        assertTrue(txt.contains("上次听到：第2节 翻身练习") && txt.contains("继续听"));
        click(detail, R.id.ivSort);
        txt = shown(detail);
        assertTrue(txt.indexOf("第3节 爬行引导") < txt.indexOf("第1节 趴着抬头"));
        // Continue opens timetable 2 from the saved row, which plays in the audio activity.
        tap(detail, "继续听");
        assertEquals(CourseDetailAudioAct.class, next().getClass());
        // Row 1 of course 106 is free for VIPs, so user 1 opens it while user 2 (logged in next)
        // gets the toast and a link to VipBuyAct.
        Activity vipCourse = course("106");
        click(row(vipCourse, R.id.rvCommonRefresh, 1));
        assertEquals(CourseDetailArticeAct.class, next().getClass());
        loginWithBaby("13800000002");
        Activity nonVip = course("106");
        click(row(nonVip, R.id.rvCommonRefresh, 1));
        assertEquals("该课程购买后或者开通会员后才能观看", ShadowToast.getTextOfLatestToast());
        tap(nonVip, "开通VIP免费学");
        assertEquals(VipBuyAct.class, next().getClass());
    }

    /** Video player: on mobile data a lesson waits and warns before playing; fullscreen, the first back leaves fullscreen, the second closes and saves. */
    @Test
    public void videoPlayerMobileDataAndFullscreen() {
        store().get("baby", "1").fluentPut("baby_vip_time", "2099-01-01 00:00:00").put("baby_vip_type", "5");
        loginWithBaby("13800000002");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a connected mobile one, so the player warns about data
        // use before starting.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        Bundle b = new Bundle();
        b.putString("id", "111");
        Activity day = open(CourseDetailDayAct.class, b);
        ViewGroup player = day.findViewById(R.id.detailPlayer);
        ArrayList<View> start = new ArrayList<>();
        // The player's start control is found through its content description, not its visible
        // text.
        player.findViewsWithText(start, "播放", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(start.get(0));
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前非wifi网络，继续播放将消耗流量", shadowOf(tip).getMessage().toString());
        // Only the positive button lets playback start.
        click(tip.getButton(DialogInterface.BUTTON_POSITIVE));
        idleFor(200);
        click(((StandardGSYVideoPlayer) player).getFullscreenButton());
        assertTrue(texts(day).contains("退出全屏"));
        // The first back only leaves fullscreen: the activity stays open and no study row exists
        // yet.
        day.onBackPressed();
        idle();
        assertTrue(!texts(day).contains("退出全屏") && !day.isFinishing());
        assertNull(store().first("study", "user_id", "2", "course_id", "111"));
        // The second back finishes the activity, which is when the study row for timetable 16 is
        // written.
        day.onBackPressed();
        idle();
        assertTrue(day.isFinishing());
        assertEquals("16", store().first("study", "user_id", "2", "course_id", "111").getString("course_timetable_id"));
    }
}
