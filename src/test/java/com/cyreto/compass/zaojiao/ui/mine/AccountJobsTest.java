/*
 * Drives the Me tab's account screens on a tall Robolectric screen so that every list row is laid
 * out and can be read or clicked: play history, purchases, favourites, coupons, points mall,
 * exchange codes and balance. Tests first seed the store: played adds study records for user 2 and
 * baby 1, and fav adds collection rows for user 2. fromMine then opens a Me-tab entry by its text
 * for a given phone. The tests read tab fragments through the support FragmentManager by index and
 * compare texts() output, started intents or store rows. withdraw wraps the account screen's
 * amount popup for the balance tests.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDetailDayAct;
import com.cyreto.compass.zaojiao.ui.mine.account.AccountAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressListAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyAddNewAct;
import com.cyreto.compass.zaojiao.ui.mine.coupon.CouponTabAct;
import com.cyreto.compass.zaojiao.ui.mine.course.MineCourseTabAct;
import com.cyreto.compass.zaojiao.ui.mine.duihuan.DuihuanAct;
import com.cyreto.compass.zaojiao.ui.mine.fav.FavTabAct;
import com.cyreto.compass.zaojiao.ui.mine.history.HistoryTabAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScorePayPopAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreProductDetailAct;
import com.cyreto.compass.zaojiao.ui.mine.setting.BindAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of the short lists is laid out. */
@Config(qualifiers = "w360dp-h2400dp")
public class AccountJobsTest extends AppTestBase {

    /** Play history, one tab per course kind, each with what this baby played. */
    @Test
    public void playHistory() {
        // Arguments are course, course_type, timetable and seconds; as the assertions expect, type
        // 1 shows on the first (daily) tab, type 2 on the second and type 3 on the third.
        played("101", "2", "1", "240");
        played("102", "2", "4", "300");
        played("104", "3", "8", "180");
        played("111", "1", "16", "60");
        Activity a = fromMine("13800000002", "播放历史");
        assertEquals(HistoryTabAct.class, a.getClass());
        // Tabs are read by index 0, 1 and 2, so the test relies on getFragments listing them in
        // tab order.
        List<Fragment> tabs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        String day = texts(tabs.get(0).getView());
        String zl = texts(tabs.get(1).getView());
        String xly = texts(tabs.get(2).getView());
        assertTrue(day, day.contains("抬头训练|") && day.contains("第220天课程") && day.contains("50.0%"));
        assertTrue(zl, zl.contains("宝宝语言启蒙20讲|第1讲 咿呀对话|100.0%") && zl.contains("0-1岁宝宝大运动训练|第1节 趴着抬头|50.0%"));
        // The course played as type 3 must not leak into the type 2 tab.
        assertFalse(zl.contains("亲子游戏"));
        assertTrue(xly, xly.contains("亲子游戏21天训练营|第一周：认识彼此 | 第1天 躲猫猫|50.0%"));
    }

    /** Purchased courses, sorted into their tabs; a row opens the course as bought. */
    @Test
    public void purchasedCourses() {
        Activity a = fromMine("13800000002", "已购课程");
        assertEquals(MineCourseTabAct.class, a.getClass());
        List<Fragment> tabs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        String zl = texts(tabs.get(0).getView());
        assertTrue(zl, zl.contains("科学育儿：睡眠与喂养|购买时间：2024-03-01 12:00:00"));
        // The second tab must not show the first tab's course, proving that purchases are split by
        // kind.
        assertFalse(texts(tabs.get(1).getView()).contains("科学育儿"));
        RecyclerView rv = tabs.get(0).getView().findViewById(R.id.rvCommonRefresh);
        // Row 0 of the first tab must open course 103 in CourseDetailAct with isMineBuy true, so
        // it opens as already bought.
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailAct.class.getName(), open.getComponent().getClassName());
        assertEquals("103", open.getStringExtra("id"));
        assertTrue(open.getBooleanExtra("isMineBuy", false));
    }

    /** Favourite courses and goods in two tabs; manage, pick one, un-favourite it. */
    @Test
    public void favouritesBulkDelete() {
        // fav's first argument is collection_type: 2 for courses and 1 for goods, matching the
        // first and second tabs.
        fav("2", "101");
        fav("2", "103");
        fav("1", "302");
        Activity a = fromMine("13800000002", "收藏");
        assertEquals(FavTabAct.class, a.getClass());
        List<Fragment> tabs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        View courses = tabs.get(0).getView();
        assertTrue(texts(courses), texts(courses).contains("科学育儿：睡眠与喂养") && texts(courses).contains("0-1岁宝宝大运动训练"));
        assertTrue(texts(tabs.get(1).getView()).contains("宝宝布书早教套装"));
        clickText(a.getWindow().getDecorView(), "管理");
        assertEquals(View.VISIBLE, courses.findViewById(R.id.llBottom).getVisibility());
        // Submitting in manage mode with nothing picked must only toast.
        click(courses.findViewById(R.id.tvSubmit));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = courses.findViewById(R.id.rvCommonRefresh);
        // Row 0 turns out to be course 103, whose create_time ends :01 against :00 for course 101,
        // as the single remaining row 101 shows.
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        click(courses.findViewById(R.id.tvSubmit));
        confirm("确定");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> left = store().find("collection", "user_id", "2", "collection_type", "2");
        assertEquals(1, left.size());
        assertEquals("101", left.get(0).getString("collection_fk_id"));
        assertFalse(texts(courses).contains("科学育儿"));
        assertTrue(texts(courses).contains("0-1岁宝宝大运动训练"));
        // After the delete, manage mode closes, the goods row of type 1 is untouched, and the 管理
        // entry is offered again.
        assertEquals(View.GONE, courses.findViewById(R.id.llBottom).getVisibility());
        assertEquals(1, store().find("collection", "user_id", "2", "collection_type", "1").size());
        assertTrue(byText(a.getWindow().getDecorView(), "管理") != null);
    }

    /** My coupons, unused and used tabs, each card with its amount, limit and dates. */
    @Test
    public void myCoupons() {
        // Copies coupon_info row 1 through a JSON round trip, drops its coupon_info_id, overlays
        // coupon 2's fields and sets state 2, which the test expects on the used tab.
        JSONObject ci = JSONObject.parseObject(store().get("coupon_info", "1").toJSONString());
        ci.remove("coupon_info_id");
        ci.putAll(store().get("coupon", "2"));
        ci.put("coupon_info_state", "2");
        store().add("coupon_info", ci);
        // A second copy whose validity end date lies in the past must appear on neither tab.
        JSONObject old = JSONObject.parseObject(ci.toJSONString());
        old.remove("coupon_info_id");
        old.put("coupon_name", "过期的券");
        old.put("coupon_info_yxq_end_time", "2024-01-01");
        store().add("coupon_info", old);
        Activity a = fromMine("13800000002", "优惠券");
        assertEquals(CouponTabAct.class, a.getClass());
        List<Fragment> tabs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        String unused = texts(tabs.get(0).getView());
        String used = texts(tabs.get(1).getView());
        // Each card reads amount, limit, name and validity in that order; a zero limit shows as
        // 无门槛, while coupon 2 shows its 100.00 threshold.
        assertTrue(unused, unused.contains("10.00|无门槛|新人无门槛券|有效期："));
        assertTrue(unused, unused.contains("20.00|满100.00可用|满100减20|"));
        assertTrue(unused.contains("未使用") && !unused.contains("课程8折券"));
        assertTrue(used, used.contains("课程8折券") && used.contains("已使用") && !used.contains("新人无门槛券"));
        assertFalse(unused.contains("过期的券") || used.contains("过期的券"));
    }

    /** Points mall: balance and products, redeem one (first short of points), then both logs. */
    @Test
    public void pointsMallRedeem() {
        Activity home = fromMine("13800000002", "积分商城");
        assertEquals(ScoreHomeAct.class, home.getClass());
        String shown = texts(home);
        // The seeded balance is 30 points, with products at 100 and 200 points.
        assertTrue(shown, shown.contains("30|") && shown.contains("宝宝纯棉围兜|100积分") && shown.contains("早教闪卡|200积分"));
        RecyclerView rv = home.findViewById(R.id.rvCommonRefresh);
        // Position 1 of the mall list is expected to open the 100-point bib.
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        Activity detail = next();
        assertTrue(texts(detail), texts(detail).contains("宝宝纯棉围兜") && texts(detail).contains("100积分"));
        click(detail, R.id.tvSubmit);
        Activity pay = next();
        assertEquals(ScorePayPopAct.class, pay.getClass());
        assertTrue(texts(pay), texts(pay).contains("王小雨|13800000002|广东省广州市天河区体育西路100号"));
        // Row 1 of the address list replaces the default address on the pay screen, and picking it
        // finishes the list.
        click(pay, R.id.llAddress);
        Activity addresses = next();
        click(((RecyclerView) addresses.findViewById(R.id.rvCommonRefresh)).findViewHolderForAdapterPosition(1).itemView);
        assertTrue(addresses.isFinishing());
        assertTrue(texts(pay), texts(pay).contains("北京市北京市朝阳区建国路88号"));
        // 30 points is less than 100, so the first submit is refused and the pay screen stays
        // open.
        click(pay, R.id.tvSubmit);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // Raising the balance to 150 in the store lets the redeem pass, leaving 150 − 100 = 50,
        // which the still-open mall home also shows.
        store().userByPhone("13800000002").put("user_balance_integral", "150");
        click(pay, R.id.tvSubmit);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        JSONObject order = store().first("order", "user_id", "2", "order_kind", "jf");
        assertEquals("100", order.getString("integral_price"));
        assertEquals("建国路88号", order.getString("add_address"));
        assertEquals("50", store().userByPhone("13800000002").getString("user_balance_integral"));
        assertTrue(texts(home).contains("50|"));
        clickText(home.getWindow().getDecorView(), "积分流水");
        String log = texts(next());
        // The points log must hold both the −100 redemption and the +30 registration gift.
        assertTrue(log, log.contains("兑换宝宝纯棉围兜|") && log.contains("-100") && log.contains("注册赠送|") && log.contains("+30"));
        clickText(home.getWindow().getDecorView(), "兑换记录");
        String orders = texts(next());
        assertTrue(orders, orders.contains("宝宝纯棉围兜") && orders.contains("100积分") && orders.contains("兑换时间：" + order.getString("pay_time")));
    }

    /** Exchange code: empty, unknown, then a card code for the baby; used again; the record. */
    @Test
    public void exchangeCode() {
        Activity a = fromMine("13800000002", "兑换中心");
        assertEquals(DuihuanAct.class, a.getClass());
        // Empty and unknown codes are refused with toasts before the valid code is tried.
        click(a, R.id.tvSubmit);
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        EditText et = a.findViewById(R.id.etContent);
        et.setText("NOSUCHCODE");
        click(a, R.id.tvSubmit);
        assertEquals("兑换码不存在", ShadowToast.getTextOfLatestToast());
        et.setText("ZNZVIP30");
        click(a, R.id.tvSubmit);
        // Success shows in a popup and clears the input; the code is marked used by user 2, and
        // baby 1 takes the vip type of vip row 2 along with a non-empty vip time.
        assertTrue(texts(popup()).contains("兑换成功"));
        assertEquals("", et.getText().toString());
        assertEquals("2", store().get("exchange_code", "ZNZVIP30").getString("used_user_id"));
        assertEquals(store().get("vip", "2").getString("vip_type"), store().get("baby", "1").getString("baby_vip_type"));
        assertFalse(store().get("baby", "1").getString("baby_vip_time").isEmpty());
        // The same code a second time is refused as already used.
        et.setText("ZNZVIP30");
        click(a, R.id.tvSubmit);
        assertEquals("兑换码已被使用", ShadowToast.getTextOfLatestToast());
        clickText(a.getWindow().getDecorView(), "兑换记录");
        String records = texts(next());
        assertTrue(records, records.contains("月卡会员|兑换时间："));
    }

    /** My balance; withdraw more than there is (refused), then 20 yuan; the withdrawal record. */
    @Test
    public void balanceWithdraw() {
        // Withdrawal needs a WeChat open id, as withdrawRules shows, so user 1 gets one first.
        store().userByPhone("13800000001").put("app_open_id", "wx-open-1");
        Activity a = fromMine("13800000001", "我的账户");
        assertEquals(AccountAct.class, a.getClass());
        // Seeded balance is 88.50: 100 exceeds it and is refused, while 20 leaves 88.50 − 20 =
        // 68.50 in both the store and the screen, and the cash_out row stores 20.00.
        assertEquals("88.50", ((TextView) a.findViewById(R.id.tvPrice)).getText().toString());
        withdraw(a, "100");
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(a, "20");
        assertEquals("提现申请成功，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals("68.50", store().userByPhone("13800000001").getString("user_balance_money"));
        assertEquals("20.00", store().first("cash_out", "user_id", "1").getString("money"));
        assertEquals("68.50", ((TextView) a.findViewById(R.id.tvPrice)).getText().toString());
        clickText(a.getWindow().getDecorView(), "提现记录");
        Activity list = next();
        String rows = texts(list);
        // The record shows the amount as a minus, the U+00A5 currency sign, a space and 20.00;
        // membership purchases must not appear in it.
        assertTrue(rows, rows.contains("提现记录") && rows.contains("提现|") && rows.contains("-\u00A5 20.00"));
        assertFalse(rows, rows.contains("年卡会员"));
    }

    /** A daily lesson more than 4 days behind the baby's day is refused, one 4 days behind opens. */
    @Test
    public void dailyHistoryTimeLimit() {
        // Setting the birthday 225 days back fixes the baby's day, so timetables 16 and 20 show as
        // the day-220 and day-222 lessons, which lie on either side of the limit.
        store().get("baby", "1").put("baby_birthday", LocalDate.now().minusDays(225).toString());
        played("111", "1", "16", "60");
        played("115", "1", "20", "60");
        Activity a = fromMine("13800000002", "播放历史");
        View day = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = day.findViewById(R.id.rvCommonRefresh);
        assertTrue(texts(day), texts(day).contains("被动操|第222天课程") && texts(day).contains("抬头训练|第220天课程"));
        clickText(day, "第220天课程");
        assertEquals("该每日课程已经超过时限，暂时无法学习", ShadowToast.getTextOfLatestToast());
        // The refused lesson starts no activity, while the allowed one opens CourseDetailDayAct
        // for course 115.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        clickText(day, "第222天课程");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailDayAct.class.getName(), open.getComponent().getClassName());
        assertEquals("115", open.getStringExtra("id"));
    }

    /** Play history needs a baby; without one the app offers to add one. */
    @Test
    public void historyNeedsBaby() {
        // With baby 1 removed, the play-history entry shows a dialog instead of opening, and its
        // confirm opens BabyAddNewAct.
        store().remove("baby", "1");
        Activity home = mine("13800000002");
        clickText(home.getWindow().getDecorView(), "播放历史");
        assertTrue(texts(dialog()).contains("您还没有添加宝贝，请先添加"));
        confirm("去添加");
        assertEquals(BabyAddNewAct.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Select all on the goods tab un-favourites every goods item and leaves manage mode on both tabs. */
    @Test
    public void favouritesSelectAll() {
        fav("1", "301");
        fav("1", "302");
        fav("2", "101");
        Activity a = fromMine("13800000002", "收藏");
        List<Fragment> tabs = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        View goods = tabs.get(1).getView();
        clickText(a.getWindow().getDecorView(), "管理");
        // 全选 on the goods tab picks both goods rows, 301 and 302, while course 101 on the other
        // tab survives.
        clickText(goods, "全选");
        click(goods.findViewById(R.id.tvSubmit));
        confirm("确定");
        assertTrue(store().find("collection", "user_id", "2", "collection_type", "1").isEmpty());
        assertEquals(1, store().find("collection", "user_id", "2", "collection_type", "2").size());
        assertFalse(texts(goods).contains("宝宝布书早教套装"));
        assertEquals(View.GONE, goods.findViewById(R.id.llBottom).getVisibility());
        // After the delete, both tabs' bottom bars are hidden, so manage mode ends on both tabs.
        assertEquals(View.GONE, tabs.get(0).getView().findViewById(R.id.llBottom).getVisibility());
        assertTrue(byText(a.getWindow().getDecorView(), "管理") != null);
    }

    /** Without an address nothing is redeemed; the address row leads to the address list. */
    @Test
    public void redeemNeedsAddress() {
        // User 1 is expected to have no address and 120 points, and the refused submit must leave
        // both untouched.
        loginAs("13800000001");
        Bundle b = new Bundle();
        b.putString("id", "401");
        click(open(ScoreProductDetailAct.class, b), R.id.tvSubmit);
        Activity pay = next();
        assertEquals(View.GONE, pay.findViewById(R.id.llAddressYes).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.llAddressNo).getVisibility());
        click(pay, R.id.tvSubmit);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertTrue(store().find("order", "user_id", "1", "order_kind", "jf").isEmpty());
        assertEquals("120", store().userByPhone("13800000001").getString("user_balance_integral"));
        click(pay, R.id.llAddress);
        // The address row opens AddressListAct with from set to 选择地址, so that it is used for
        // picking an address.
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListAct.class.getName(), list.getComponent().getClassName());
        assertEquals("选择地址", list.getStringExtra("from"));
    }

    /** WeChat must be bound first; balance under 2 yuan; blank and too small amounts. */
    @Test
    public void withdrawRules() {
        loginAs("13800000001");
        AccountAct a = open(AccountAct.class);
        // User 1 has no app_open_id yet, so submit shows the bind popup, whose button opens the
        // settings BindAct.
        click(a, R.id.tvSubmit);
        View dialog = popup();
        assertTrue(texts(dialog).contains("您还未绑定微信，请先绑定微信"));
        click(dialog.findViewById(R.id.tvSubmit));
        assertEquals(BindAct.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        store().userByPhone("13800000001").put("app_open_id", "wx-open-1");
        a = open(AccountAct.class);
        click(a, R.id.tvSubmit);
        View pop = popup();
        // An empty amount toasts and leaves the same popup open, which is what the identity check
        // with popup() proves.
        click(pop.findViewById(R.id.tvSubmit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(popup() == pop);
        ((EditText) pop.findViewById(R.id.etContent)).setText("1.5");
        // 1.5 is under the 2 yuan minimum, so no cash_out row is written.
        click(pop.findViewById(R.id.tvSubmit));
        assertEquals("暂不可提现，可提现金额小于最低2元提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(store().all("cash_out").isEmpty());

        // The test expects user 2's balance to be under 2 yuan, so submit reports the minimum in a
        // popup at once, even with WeChat bound.
        store().userByPhone("13800000002").put("app_open_id", "wx-open-2");
        loginAs("13800000002");
        a = open(AccountAct.class);
        click(a, R.id.tvSubmit);
        assertTrue(texts(popup()).contains("暂不可提现，可提现金额小于最低2元提现金额"));
    }

    // ---------------- helpers ----------------

    private void withdraw(Activity a, String amount) {
        // Opens the amount popup from the account submit, types the amount and submits it; the
        // caller checks the toast that follows.
        click(a, R.id.tvSubmit);
        View pop = popup();
        ((EditText) pop.findViewById(R.id.etContent)).setText(amount);
        click(pop.findViewById(R.id.tvSubmit));
    }

    private void fav(String type, String id) {
        JSONObject c = new JSONObject();
        c.put("user_id", "2");
        c.put("collection_type", type);
        c.put("collection_fk_id", id);
        // create_time ends in the count of collection rows already stored, so successive calls get
        // :00, :01 and :02; each test here adds at most three, so the seconds stay one digit.
        c.put("create_time", "2024-05-01 10:00:0" + store().all("collection").size());
        store().add("collection", c);
    }

    /** The study record the lesson players save. */
    private void played(String course, String type, String timetable, String secs) {
        // Copies course_chapter_id from the timetable row, using an empty string when the row has
        // none; user 2 and baby 1 are fixed, so every record belongs to the seeded user and baby.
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
}
