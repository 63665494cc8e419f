/*
 * Robolectric tests for the Me tab and the screens opened from it: the profile header and counts,
 * nickname and avatar edits, the profile editor with its signature screen, the study centre with
 * its weekly report, and the prompts shown when logged out or without a baby. Each test logs in
 * (or stays logged out), opens the Me tab fragment and clicks real views. It then checks both the
 * visible text and the rows kept in the shared test store, so a UI change is always matched
 * against the data behind it. Screens started by a click are taken with next(), and first() finds
 * a view of a given class by depth-first search.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.zaojiao.ui.mine.study.StudyAct;
import com.cyreto.compass.zaojiao.ui.mine.study.StudyReportAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineJobsTest extends AppTestBase {

    /** The Me tab shows profile and counts; the nickname and avatar change from it. */
    @Test
    public void meTabShowsProfileAndChangesNicknameAndAvatar() throws Exception {
        loginAs("13800000002");
        MineFrag mine = meTab();
        String shown = texts(mine.getView());
        // texts gives the visible text of the whole tree; it is also passed as the failure
        // message, so a failed match prints what was on screen.
        assertTrue(shown, shown.contains("小雨妈妈") && shown.contains("注册用户") && shown.contains("免费领取试听课"));
        assertEquals("30", mine.tvScore.getText().toString());
        assertEquals("1", mine.tvCountCoupon.getText().toString());
        assertEquals(View.VISIBLE, mine.tvRedDotMsg.getVisibility());
        // Opening the Me tab is expected to cache the shop phone in temp data, where other screens
        // can read it.
        assertEquals("400-800-8360", data().readTempData("SHOP_PHONE"));

        click(mine.ivEdit2);
        // The nickname editor is a popup window, so its views are reached through Robolectric's
        // latest popup, not through the fragment's own tree.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Submitting while the field is still empty must be refused with a toast before anything
        // is written.
        click(pop.findViewById(R.id.tvSubmit));
        assertEquals("请输入用户昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.etContent)).setText("雨妈");
        click(pop.findViewById(R.id.tvSubmit));
        // The store row with id "2" is the logged-in account, so the new nickname must reach both
        // the store and the header.
        assertEquals("雨妈", store().get("user", "2").getString("user_nick"));
        assertEquals("雨妈", mine.tvName.getText().toString());

        click(mine.ivEdit);
        pickImage();
        // The avatar upload finishes off the main thread, so the test polls until the stored head
        // image path points under /files/ instead of asserting at once.
        waitFor(() -> store().get("user", "2").getString("user_head_img").contains("/files/"));
    }

    /** Edit my profile: nickname, sex, birthday and signature (own screen), avatar. */
    @Test
    public void editProfile() throws Exception {
        loginAs("13800000002");
        MineFrag mine = meTab();
        clickText(mine.getView(), "小雨妈妈");
        MineInfoAct info = (MineInfoAct) next();
        assertTrue(texts(info).contains("小雨妈妈"));
        assertTrue(texts(info).contains("ZNZ002"));

        click(info.llHeader);
        pickImage();
        waitFor(() -> store().get("user", "2").getString("user_head_img").contains("/files/"));
        // first() returns the first EditText in depth-first order, which is the nickname row of
        // commonRowGroup.
        EditText name = first(info.commonRowGroup, EditText.class);
        name.setText("小雨的妈妈");
        // Setting five characters and appending one gives six, which is over the five-character
        // limit, so saving is refused and the stored nickname keeps its old value.
        name.append("呀");
        clickText(info.findViewById(R.id.znzToolBar), "保存");
        assertEquals("昵称不能大于5个字", ShadowToast.getTextOfLatestToast());
        assertEquals("小雨妈妈", store().get("user", "2").getString("user_nick"));
        name.setText("雨妈");

        clickText(info.commonRowGroup, "性别：");
        clickText(dialog(), "男");
        clickText(info.commonRowGroup, "生日：");
        // The date picker is confirmed without being moved, which is why birthday is later
        // compared with today's date in yyyy-MM-dd form.
        clickText(dialog(), "确定");

        clickText(info.commonRowGroup, "个性签名：");
        MineInfoSignAct sign = (MineInfoSignAct) next();
        clickText(sign.findViewById(R.id.znzToolBar), "保存");
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());
        sign.etContent.setText("天天向上");
        clickText(sign.findViewById(R.id.znzToolBar), "保存");
        // The signature screen closes itself and hands its text back to the row tagged autograph;
        // the store is only checked after the profile's own save.
        assertTrue(sign.isFinishing());
        assertEquals("天天向上", info.commonRowGroup.getDataByTag("autograph"));

        clickText(info.findViewById(R.id.znzToolBar), "保存");
        JSONObject u = store().get("user", "2");
        assertEquals("雨妈", u.getString("user_nick"));
        assertEquals("1", u.getString("user_sex"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), u.getString("birthday"));
        assertEquals("天天向上", u.getString("autograph"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        assertEquals("雨妈", mine.tvName.getText().toString());
    }

    /** The study centre shows the current baby's study time and records; the weekly report opens from it. */
    @Test
    public void studyCentreAndWeeklyReport() {
        loginAs("13800000002");
        // Two records for baby 1 of 600 and 1200 seconds: 600 + 1200 = 1800 s, which is the 30
        // minutes asserted below.
        store().add("study", study("101", "1", "600"));
        store().add("study", study("102", "4", "1200"));
        MineFrag mine = meTab();
        clickText(mine.getView(), "学习记录");
        StudyAct act = (StudyAct) next();
        // Layout forces the RecyclerView to bind its rows, otherwise texts would not see the
        // record lines.
        layout(act);
        String shown = texts(act);
        assertTrue(shown, shown.contains("小雨") && shown.contains("累计学习30分钟"));
        assertTrue(shown, shown.contains("学习记录：第1节 趴着抬头") && shown.contains("学习记录：第1讲 咿呀对话"));
        RecyclerView rv = act.findViewById(R.id.rvCommonRefresh);
        // Two records give three adapter items, so the count includes one item that is not a
        // record.
        assertEquals(3, rv.getAdapter().getItemCount());

        click(act, R.id.tvBaogao);
        StudyReportAct report = (StudyReportAct) next();
        assertEquals("小雨", text(report, R.id.tvName));
        assertEquals("30", text(report, R.id.tvData1));
        // The weekly report repeats the 30 minutes and counts 2, matching the two records added
        // above.
        assertEquals("2", text(report, R.id.tvData2));
    }

    /** Logged out, the Me tab offers login and its entries ask for it first. */
    @Test
    public void meTabLoggedOutAsksToLogIn() {
        // No loginAs here, so the fragment is built for a logged-out user.
        MineFrag mine = meTab();
        assertEquals(View.VISIBLE, mine.llGoLogin.getVisibility());
        assertEquals(View.GONE, mine.llUser.getVisibility());
        clickText(mine.getView(), "收货地址");
        assertTrue(texts(dialog()).contains("您还没有登录，请先登录"));
        clickText(dialog(), "去登录");
        // The login screen is only checked as the next started intent; it is not created.
        assertEquals(LoginAct.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without a baby the study centre asks to add one first; the first baby becomes current; an empty week leaves the report blank. */
    @Test
    public void studyCentreNeedsABabyFirst() {
        loginAs("13800000002");
        // Removing baby 1 leaves the account without a baby, which the study entry checks before
        // opening.
        store().remove("baby", "1");
        MineFrag mine = meTab();
        clickText(mine.getView(), "学习记录");
        assertTrue(texts(dialog()).contains("您还没有添加宝贝，请先添加"));
        clickText(dialog(), "去添加");
        Activity add = next();
        ((EditText) add.findViewById(R.id.etName)).setText("安安");
        clickText(add.getWindow().getDecorView(), "宝宝生日");
        clickText(dialog(), "确定");
        clickText(add.findViewById(R.id.znzToolBar), "确认");
        // The first baby added is marked as the default one (baby_is_def "1").
        assertEquals("1", store().first("baby", "baby_name", "安安").getString("baby_is_def"));

        clickText(mine.getView(), "学习记录");
        StudyAct act = (StudyAct) next();
        assertTrue(texts(act).contains("安安"));
        // With no study records the list holds a single item.
        assertEquals(1, ((RecyclerView) act.findViewById(R.id.rvCommonRefresh)).getAdapter().getItemCount());
        click(act, R.id.tvBaogao);
        // An empty week leaves tvData1 as an empty string rather than showing 0.
        assertEquals("", text(next(), R.id.tvData1));
    }

    /**
     * Builds a study row for user 2 and baby 1; the same seconds value is used as both end time
     * and total time.
     */
    private JSONObject study(String course, String timetable, String secs) {
        return new JSONObject().fluentPut("user_id", "2").fluentPut("baby_id", "1").fluentPut("course_id", course)
                .fluentPut("course_timetable_id", timetable).fluentPut("xx_end_time", secs).fluentPut("xx_total_time", secs);
    }

    /**
     * Unchecked cast is sound because isInstance is tested right before it.
     */
    @SuppressWarnings("unchecked")
    static <V extends View> V first(View v, Class<V> cls) {
        // Pre-order search: the view itself is checked before its children, so a matching parent
        // wins over matching descendants.
        if (cls.isInstance(v)) {
            return (V) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) {
                    return r;
                }
            }
        }
        // Reached when nothing matches, including when v is not a ViewGroup at all.
        return null;
    }
}
