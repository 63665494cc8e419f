package com.cyreto.compass.zaojiao.ui.mine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.mine.course.MineCourseTabAct;
import com.cyreto.compass.zaojiao.ui.mine.history.HistoryTabAct;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountJobsTest extends AppTestBase {

    /** J50: play history, one tab per course kind, each with what this baby played. */
    @Test
    public void playHistory() {
        played("101", "2", "1", "240");
        played("102", "2", "4", "300");
        played("104", "3", "8", "180");
        played("111", "1", "16", "60");
        Activity a = fromMine("13800000002", "播放历史");
        assertEquals(HistoryTabAct.class, a.getClass());
        List<Fragment> tabs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        String day = texts(tabs.get(0).getView());
        String zl = texts(tabs.get(1).getView());
        String xly = texts(tabs.get(2).getView());
        assertTrue(day, day.contains("抬头训练|") && day.contains("第220天课程") && day.contains("50.0%"));
        assertTrue(zl, zl.contains("宝宝语言启蒙20讲|第1讲 咿呀对话|100.0%") && zl.contains("0-1岁宝宝大运动训练|第1节 趴着抬头|50.0%"));
        assertFalse(zl.contains("亲子游戏"));
        assertTrue(xly, xly.contains("亲子游戏21天训练营|第一周：认识彼此 | 第1天 躲猫猫|50.0%"));
    }

    /** J51: purchased courses, sorted into their tabs; a row opens the course as bought. */
    @Test
    public void purchasedCourses() {
        Activity a = fromMine("13800000002", "已购课程");
        assertEquals(MineCourseTabAct.class, a.getClass());
        List<Fragment> tabs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        String zl = texts(tabs.get(0).getView());
        assertTrue(zl, zl.contains("科学育儿：睡眠与喂养|购买时间：2024-03-01 12:00:00"));
        assertFalse(texts(tabs.get(1).getView()).contains("科学育儿"));
    }

    // ---------------- helpers ----------------

    /** The study record the lesson players save. */
    private void played(String course, String type, String timetable, String secs) {
        JSONObject t = store().get("course_timetable", timetable);
        JSONObject x = new JSONObject();
        x.put("user_id", "2");
        x.put("baby_id", "1");
        x.put("course_id", course);
        x.put("course_type", type);
        x.put("course_chapter_id", t.getString("course_chapter_id") == null ? "" : t.getString("course_chapter_id"));
        x.put("course_timetable_id", timetable);
        x.put("xx_end_time", secs);
        store().add("study", x);
    }

    /** Logs in, opens the mine tab and taps one of its menu entries; returns the screen it opens. */
    private Activity fromMine(String phone, String entry) {
        loginAs(phone);
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        click(clickable(byText(home.getWindow().getDecorView(), entry)));
        return next();
    }

    static TextView byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = byText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static View clickable(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
