/*
 * Robolectric tests for the ability assessment. A user picks a baby in BabySelectAct and answers
 * questions in CepinTabAct, where the top fragment shows the current question and its options and
 * the bottom fragment shows per-domain scores. The tests then check the report stored under
 * exam_report and the report, history and tip screens that read it back. Answers are given by
 * tapping option rows through answer(), and only the last answer of the last domain submits the
 * report. Most tests log in as user 2 and, where needed, add a second, older baby through
 * addOldBaby.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.home.cepin.BabySelectAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinDetailAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinDetailFrag;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinHomeAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinQuestionBottomFrag;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinQuestionTopFrag;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinTabAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyAddNewAct;
import com.cyreto.compass.zaojiao.view.radar.RadarData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ability assessment: take an assessment, its report and history. */
public class CepinJobsTest extends AppTestBase {

    /** Assessment home and its intro, pick a baby (one too old is refused), answer every question, submit. */
    @Test
    public void takeAssessment() {
        loginAs("13800000002");
        // A second baby whose age is above the allowed range, so the selection list has a row to
        // refuse.
        addOldBaby();
        CepinHomeAct home = open(CepinHomeAct.class);
        clickText(home.getWindow().getDecorView(), "关于测评");
        assertEquals("关于宝宝测评|", texts(next()));
        // 还没有当前宝宝: 先请添加
        clickText(home.getWindow().getDecorView(), "开始测评");
        assertTrue(texts(dialog()).contains("您还没有添加宝贝"));
        // Only the dialog appears; no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With a current baby id saved, the same button opens the baby list instead.
        data().saveTempData("CURRENT_BABY_ID", "1");
        clickText(home.getWindow().getDecorView(), "开始测评");
        Activity select = next();
        assertEquals(BabySelectAct.class, select.getClass());
        RecyclerView babies = select.findViewById(R.id.rvRecycler);
        assertEquals(2, babies.getAdapter().getItemCount());
        assertTrue(texts(select).contains("小雨|") && texts(select).contains("大宝|"));
        // 超过 6 岁的宝宝没有测评
        click(babies.getChildAt(1).findViewById(R.id.tvCepin));
        assertEquals("宝宝年龄0-6岁可使用该功能，请先修改宝宝年龄", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(babies.getChildAt(0).findViewById(R.id.tvCepin));
        CepinTabAct tab = (CepinTabAct) next();
        View top = frag(tab, CepinQuestionTopFrag.class).getView();
        // The question text shows position/total, followed by the options, the question count and
        // the domain name.
        assertTrue(texts(top).contains("1/4 宝宝趴着时能抬头45度吗？|能|不能|共4题|大运动|"));
        // 大运动 4 题都答 "能"(对), 中途退回一题; 语言: 对, 错, 对, 错
        answer(top, 0);
        answer(top, 1);
        // Answering yes then no reaches question 3. Stepping back and answering yes three times
        // re-answers questions 2 to 4, and the 4/4 score below proves the earlier "no" was
        // replaced.
        assertTrue(texts(top).contains("3/4 宝宝能独坐一分钟吗？"));
        clickText(top, "上一题");
        assertTrue(texts(top).contains("2/4 宝宝能从仰卧翻到俯卧吗？"));
        answer(top, 0);
        answer(top, 0);
        answer(top, 0);
        assertTrue(texts(top).contains("1/4 宝宝会发出“ba、ma”等音吗？|会|不会|共4题|语言|"));
        View bottom = frag(tab, CepinQuestionBottomFrag.class).getView();
        assertTrue(texts(bottom).contains("大运动|4分/共4分|语言|"));
        // The report button stays hidden until every domain is answered.
        assertEquals(View.GONE, top.findViewById(R.id.tvReport).getVisibility());
        answer(top, 0);
        answer(top, 1);
        answer(top, 0);
        // Nothing is submitted before the last question of the last domain.
        assertTrue(store().all("exam_report").isEmpty());
        answer(top, 1);
        assertEquals(View.VISIBLE, top.findViewById(R.id.tvReport).getVisibility());
        // Language answers right, wrong, right, wrong give 2 of 4.
        assertTrue(texts(bottom).contains("大运动|4分/共4分|语言|2分/共4分|"));
        // 服务端按收到的答案计分
        JSONObject saved = store().first("exam_report", "evaluating_user_second_baby_id", "1");
        JSONArray report = saved.getJSONArray("report");
        assertEquals("4", report.getJSONObject(0).getString("evaluating_user_second_ly_score"));
        assertEquals("2", report.getJSONObject(1).getString("evaluating_user_second_ly_score"));
        // Scores are stored as strings, both per domain and per entry in bq_list.
        assertEquals("1", report.getJSONObject(1).getJSONArray("bq_list").getJSONObject(1).getString("evaluating_user_second_bq_score"));
        assertEquals("2", saved.getString("user_id"));
        // 再答最后一题不再提交
        answer(top, 0);
        // The count stays at one, so the report is submitted only once.
        assertEquals(1, store().all("exam_report").size());
    }

    /** The report after an assessment (scores per domain, radar), then past assessments of the baby. */
    @Test
    public void viewReportAndHistory() {
        loginAs("13800000002");
        Activity select = open(BabySelectAct.class, bundle("from", "测评"));
        RecyclerView babies = select.findViewById(R.id.rvRecycler);
        // 一次全对, 一次大运动错一半
        CepinTabAct tab = assess(babies, 0, 0, 0, 0, 0, 0, 0, 0);
        // Opening the report finishes the question activity.
        assertTrue(tab.isFinishing());
        Activity report = next();
        assertEquals(CepinDetailAct.class, report.getClass());
        assertTrue(texts(report).contains("测评报告|分享|大运动|4分/共4分|抬头翻身|2/2|坐爬|2/2|大运动发展良好"));
        // Motor answers yes, no, yes, no give 2 of 4, with 1 of 2 in each sub-area.
        assess(babies, 0, 1, 0, 1, 0, 0, 0, 0);
        Activity report2 = next();
        // The report pager has one page per domain, here two.
        assertEquals(2, ((ViewPager) report2.findViewById(R.id.commonViewPager)).getAdapter().getCount());
        assertTrue(texts(report2).contains("大运动|2分/共4分|抬头翻身|1/2|坐爬|1/2|"));
        List<Fragment> pages = fragments(report2, CepinDetailFrag.class);
        assertTrue(texts(pages.get(1).getView()).contains("语言|4分/共4分|发音|2/2|理解|2/2|语言发展良好"));
        // 雷达图: 每个领域一条轴, 得分百分比
        List<RadarData> axes = ReflectionHelpers.getField(pages.get(0).getView().findViewById(R.id.radar), "dataList");
        assertEquals("大运动", axes.get(0).getTitle());
        assertEquals(50.0, axes.get(0).getValue(), 0.01);
        assertEquals(100.0, axes.get(1).getValue(), 0.01);
        // 测评记录: 新的在前, 各显示测评那天的月龄 (旧的一份改记在 100 天前); 点开旧的一份
        JSONObject older = store().find("exam_report", "user_id", "2").get(0);
        Calendar before = Calendar.getInstance();
        before.add(Calendar.DAY_OF_MONTH, -100);
        older.put("evaluating_user_second_time", new SimpleDateFormat("yyyy-MM-dd").format(before.getTime()));
        // The stored baby age is moved back by the same 100 days as the date, so that report shows
        // a younger age (3 months instead of 7).
        older.put("evaluating_user_second_baby_day", String.valueOf(older.getIntValue("evaluating_user_second_baby_day") - 100));
        click(babies.getChildAt(0).findViewById(R.id.tvHistory));
        Activity history = next();
        String today = new SimpleDateFormat("MM-dd").format(new Date());
        assertTrue(texts(history).contains("小雨|"));
        RecyclerView rows = history.findViewById(R.id.rvCommonRefresh);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The newest report comes first and is dated today in MM-dd form.
        assertTrue(texts(rows), texts(rows).startsWith(today + "|测评于0岁7个月"));
        assertTrue(texts(rows), texts(rows.getChildAt(1)).contains("|测评于0岁3个月"));
        click(rows.getChildAt(1));
        assertTrue(texts(next()).contains("大运动|4分/共4分|"));
        // 找不到的报告: 显示空页
        Activity none = open(CepinDetailAct.class, bundle("id", "99"));
        assertEquals(View.VISIBLE, none.findViewById(R.id.llNo).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.commonViewPager).getVisibility());
    }

    /** From the assessment a tap on a baby changes nothing; elsewhere it makes it the current baby; at most three babies. */
    @Test
    public void babyListRules() {
        loginAs("13800000002");
        addOldBaby();
        Activity fromCepin = open(BabySelectAct.class, bundle("from", "测评"));
        RecyclerView rows = fromCepin.findViewById(R.id.rvRecycler);
        // Opened from the assessment, a row tap neither closes the list nor changes the default
        // baby.
        click(rows.getChildAt(1));
        assertFalse(fromCepin.isFinishing());
        assertEquals("1", store().first("baby", "user_id", "2", "baby_is_def", "1").getString("baby_id"));
        clickText(fromCepin.getWindow().getDecorView(), "添加宝宝");
        assertEquals(BabyAddNewAct.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Opened without the "from" extra, a row tap closes the list, makes that baby the default
        // and stores its id as CURRENT_BABY_ID.
        Activity plain = open(BabySelectAct.class);
        click(((RecyclerView) plain.findViewById(R.id.rvRecycler)).getChildAt(1));
        assertTrue(plain.isFinishing());
        assertEquals("大宝", store().first("baby", "user_id", "2", "baby_is_def", "1").getString("baby_name"));
        assertEquals(store().first("baby", "baby_name", "大宝").getString("baby_id"), data().readTempData("CURRENT_BABY_ID"));
        // A second call brings user 2 to three babies, so adding is refused with a toast and
        // starts nothing.
        addOldBaby();
        Activity full = open(BabySelectAct.class, bundle("from", "测评"));
        clickText(full.getWindow().getDecorView(), "添加宝宝");
        assertEquals("不能添加超过3个宝宝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Arrows switch between questions and domains; stepping back stays within a domain; a report tip explains a score. */
    @Test
    public void questionPagesAndReportTip() {
        loginAs("13800000002");
        Activity select = open(BabySelectAct.class, bundle("from", "测评"));
        click(((RecyclerView) select.findViewById(R.id.rvRecycler)).getChildAt(0).findViewById(R.id.tvCepin));
        CepinTabAct tab = (CepinTabAct) next();
        ViewPager pager = tab.findViewById(R.id.viewPager);
        View top = frag(tab, CepinQuestionTopFrag.class).getView();
        // On the first question the back control is invisible rather than gone.
        assertEquals(View.INVISIBLE, top.findViewById(R.id.llUp).getVisibility());
        // The arrows page between the top and bottom fragments of the pager.
        click(top.findViewById(R.id.ivArrow));
        assertEquals(1, pager.getCurrentItem());
        click(frag(tab, CepinQuestionBottomFrag.class).getView().findViewById(R.id.ivArrow));
        assertEquals(0, pager.getCurrentItem());
        // Four "no" answers finish the motor domain and move on to language.
        for (int i = 0; i < 4; i++) {
            answer(top, 1);
        }
        // 第二个领域的第一题: 不能退回上一个领域
        click(top.findViewById(R.id.llUp));
        assertTrue(texts(top).contains("1/4 宝宝会发出“ba、ma”等音吗？"));
        for (int i = 0; i < 4; i++) {
            answer(top, 0);
        }
        // All-wrong motor answers give 0/4 and show the advice text.
        click(top.findViewById(R.id.tvReport));
        Activity report = next();
        assertTrue(texts(report).contains("大运动|0分/共4分|抬头翻身|0/2|坐爬|0/2|建议每天增加趴卧和爬行练习。"));
        View tip = frag(report, CepinDetailFrag.class).getView().findViewById(R.id.rvRecycler);
        // ivOption on a report row opens a popup window; its text is read from the latest popup.
        click(((RecyclerView) tip).getChildAt(1).findViewById(R.id.ivOption));
        assertEquals("信息提示|多做爬行游戏|好的|",
                texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
    }

    /** Starts an assessment for baby row 0, gives the answers in order, opens the report. */
    private CepinTabAct assess(RecyclerView babies, int... answers) {
        // Always assesses baby row 0. The varargs are tapped in order, so eight values cover both
        // domains and the last one submits before tvReport opens the report.
        click(babies.getChildAt(0).findViewById(R.id.tvCepin));
        CepinTabAct tab = (CepinTabAct) next();
        View top = frag(tab, CepinQuestionTopFrag.class).getView();
        for (int a : answers) {
            answer(top, a);
        }
        click(top.findViewById(R.id.tvReport));
        return tab;
    }

    private void addOldBaby() {
        // The fastjson constructor with true keeps keys in insertion order. baby_is_def "2" leaves
        // the existing baby as the default, and each call adds another row.
        JSONObject b = new JSONObject(true);
        b.put("user_id", "2");
        b.put("baby_name", "大宝");
        b.put("baby_birthday", "2018-03-01");
        b.put("baby_sex", "1");
        b.put("baby_is_def", "2");
        b.put("baby_is_vip", "1");
        store().add("baby", b);
    }

    /** Taps option i of the question shown. */
    private static void answer(View top, int i) {
        RecyclerView options = top.findViewById(R.id.rvRecycler);
        // getChildAt indexes laid-out child views, so i must be an option that is currently shown.
        click(options.getChildAt(i));
    }

    private static List<Fragment> fragments(Activity a, Class<?> cls) {
        List<Fragment> l = new ArrayList<>();
        // Only top-level fragments are searched, in the order the manager returns them, which is
        // why pages.get(1) is the second domain's page.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                l.add(f);
            }
        }
        return l;
    }
}
