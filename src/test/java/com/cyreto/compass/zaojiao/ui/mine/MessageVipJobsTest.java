/*
 * Robolectric tests cover the message centre and the VIP card flows: reading, linking and marking
 * messages, the VIP home and purchase screens, WeChat Pay answers, and a free trial claim. msg()
 * stores messages for user 2 dated a few minutes ahead, so they sort before the seeded ones.
 * Payment goes through WXPayUtil's test hooks, which record prepay parameters and can be told to
 * answer paid. vipOrder() fetches the newest order for a card, and the tests read order_state and
 * the baby's VIP fields to confirm the outcome.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.PaySuccessAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanDetailAct;
import com.cyreto.compass.zaojiao.ui.home.message.MessageDetailAct;
import com.cyreto.compass.zaojiao.ui.home.message.MessageMenuAct;
import com.cyreto.compass.zaojiao.ui.home.message.MessageSystemListAct;
import com.cyreto.compass.zaojiao.ui.home.message.tui.MessageTuiHomeAct;
import com.cyreto.compass.zaojiao.ui.home.message.tui.MessageTuiListAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipHomeAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipPayPopAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgDetailAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsHotListAct;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MessageVipJobsTest extends AppTestBase {

    /** Message centre: latest per category with unread dots, a list, read one, follow its link, mark all read. */
    @Test
    public void readMessages() {
        loginAs("13800000002");
        // The first argument is the menu category: types 1, 2 and 4 fill tvMessage1, tvMessage2
        // and tvMessage4. The "|" pairs mark the link text, and state "0" means unread.
        msg("1", "16", "会员到期提醒", "小雨的会员即将到期，|去看看|。", "0", 1);
        msg("2", "13", "月卡会员", "月卡已开通", "1", 1);
        msg("4", "23", "订单已发货", "您的绘本已发货", "0", 1);
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        click(home, R.id.ivMessage);
        Activity menu = next();
        assertEquals(MessageMenuAct.class, menu.getClass());
        assertEquals("小雨的会员即将到期，|去看看|。", text(menu, R.id.tvMessage1));
        assertEquals("月卡已开通", text(menu, R.id.tvMessage2));
        assertEquals("您的绘本已发货", text(menu, R.id.tvMessage4));
        // Dot 2 is hidden because the 会员服务 message is stored as read; dot 3 shows for an unread
        // seeded promotion message.
        assertDots(menu, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE);

        clickText(menu.getWindow().getDecorView(), "系统通知");
        Activity list = next();
        assertEquals(MessageSystemListAct.class, list.getClass());
        RecyclerView rv = list(list);
        // The new message plus one seeded system message.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(rv.getChildAt(0)).contains("会员到期|"));
        assertTrue(texts(rv.getChildAt(1)).contains("系统消息|完善宝宝信息，开始每日课程吧|"));
        click(rv.getChildAt(1));           // 已读, 无链接: 不跳转
        // Message "1" is the seeded system message in row 1, not the one msg() added.
        assertEquals("1", store().get("message", "1").getString("state"));
        idleFor(600);                      // 列表和菜单重新加载
        assertEquals(View.GONE, list(list).getChildAt(1).findViewById(R.id.tvRedDot).getVisibility());

        // Row 0 is the added message, the newest.
        click(list(list).getChildAt(0));
        Activity detail = next();
        assertEquals(MessageDetailAct.class, detail.getClass());
        assertEquals("会员到期提醒", text(detail, R.id.tvTitle));
        // The detail shows the content with the "|" markers removed.
        assertEquals("小雨的会员即将到期，去看看。", text(detail, R.id.tvContent));
        CharSequence content = ((TextView) detail.findViewById(R.id.tvContent)).getText();
        ((Spanned) content).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(detail.findViewById(R.id.tvContent));
        assertEquals(VipHomeAct.class, next().getClass());
        assertDots(menu, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);

        clickText(menu.getWindow().getDecorView(), "全部已读");
        click(byText(dialog(), "确定"));
        // No message of user 2 is left with state "0".
        assertTrue(store().filter("message", m -> "2".equals(m.getString("user_id")) && "0".equals(m.getString("state"))).isEmpty());
        assertDots(menu, View.GONE, View.GONE, View.GONE, View.GONE);
        clickText(menu.getWindow().getDecorView(), "会员服务");
        // Each category label opens its own list, read through next().
        assertTrue(texts(list(next())).contains("月卡会员|月卡已开通|"));
        clickText(menu.getWindow().getDecorView(), "订单通知");
        assertTrue(texts(list(next())).contains("发货|您的绘本已发货|"));
    }

    /** A message whose content has a single "|" shows in the list and in its detail. */
    @Test
    public void messageWithOneSeparator() {
        loginAs("13800000002");
        JSONObject m = msg("1", "16", "会员到期提醒", "会员即将到期，|去看看", "0", 1);
        Activity list = open(MessageSystemListAct.class);
        // In the list the single "|" is dropped from the content.
        assertTrue(texts(list(list)).contains("|会员即将到期，去看看|"));
        // The detail screen takes the message id from its extras.
        Activity detail = open(MessageDetailAct.class, bundle("id", m.getString("id")));
        assertEquals("会员即将到期，去看看", text(detail, R.id.tvContent));
    }

    /** VIP centre: a member sees card and expiry, VIP courses and goods; a non-member is offered to join. */
    @Test
    public void vipHome() {
        loginAs("13800000001");
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        clickText(home.getWindow().getDecorView(), "续费会员");
        Activity vip = next();
        assertEquals(VipHomeAct.class, vip.getClass());
        JSONObject baby = store().get("baby", "2");
        String t = texts(vip);
        // The expiry shown is the date part, the first 10 characters, of baby 2's baby_vip_time.
        assertTrue(t, t.contains("|每天早教官方|年卡|有效期:" + baby.getString("baby_vip_time").substring(0, 10) + "|剩余"));
        assertTrue(t, t.contains("|豆豆|") && t.endsWith("|立即升级|"));
        int courses = ((RecyclerView) vip.findViewById(R.id.rvCourse)).getAdapter().getItemCount();
        int goods = ((RecyclerView) vip.findViewById(R.id.rvGoods)).getAdapter().getItemCount();
        // Both VIP lists hold more than one and at most six items.
        assertTrue(courses > 1 && courses <= 6);
        assertTrue(goods > 1 && goods <= 6);
        clickText(vip.getWindow().getDecorView(), "更多商品");
        assertEquals(GoodsHotListAct.class, next().getClass());

        // Logging in again switches to a non-member within the same test.
        loginAs("13800000002");
        Activity plain = open(VipHomeAct.class);
        assertTrue(texts(plain).contains("|小雨妈妈|注册用户|有效期:无|您还不是会员哦，开通福利多多|"));
        // bound() is used because list rows may reuse tvSubmit, and only the screen's own button
        // has the click bound.
        assertEquals("立即开通", ((TextView) bound(plain, R.id.tvSubmit)).getText().toString());
        click(bound(plain, R.id.tvSubmit));
        assertEquals(VipBuyAct.class, next().getClass());
        // a user with no baby yet is offered to join too
        store().remove("baby", "1");
        assertTrue(texts(open(VipHomeAct.class)).contains("|注册用户|有效期:无|"));
    }

    /** Choose a card (daily-course and VIP tabs), agreement unticked is refused; WeChat Pay answers unpaid. */
    @Test
    public void buyVipUnpaid() {
        loginAs("13800000002");
        VipBuyAct buy = open(VipBuyAct.class);
        // The daily-course tab lists two cards, and the first is preselected at ¥199.00.
        assertEquals(2, ((RecyclerView) buy.findViewById(R.id.rvRecyclerMT)).getAdapter().getItemCount());
        assertEquals("每日课程年卡专享价：", text(buy, R.id.tvVipName));
        assertEquals("¥199.00", text(buy, R.id.tvVipPrice));
        // The VIP tab has four cards, and its first is the month card.
        click(byText(buy.findViewById(R.id.commonTabLayout), "VIP会员"));
        assertEquals(4, ((RecyclerView) buy.findViewById(R.id.rvRecycler)).getAdapter().getItemCount());
        assertEquals("月卡专享价：", text(buy, R.id.tvVipName));
        String t = texts(buy);
        assertTrue(t, t.contains("小雨妈妈|您还不是会员哦，开通福利多多|") && t.contains("|新人无门槛券|") && t.contains("|课程8折券|"));
        click(bound(buy, R.id.tvXieyi));
        assertEquals("VIP会员服务协议", next().getIntent().getStringExtra("from"));

        // The agreement box starts ticked, so this click unticks it and the submit is refused.
        click(bound(buy, R.id.ivCheck));
        click(bound(buy, R.id.tvSubmit));
        assertEquals("请勾选已阅读并同意每天早教VIP课程协议", ShadowToast.getTextOfLatestToast());
        click(bound(buy, R.id.ivCheck));
        click(bound(buy, R.id.tvSubmit));
        Activity pay = next();
        assertEquals(VipPayPopAct.class, pay.getClass());
        // The month card is vip id "2", passed to the pay screen as "id".
        assertEquals("2", pay.getIntent().getStringExtra("id"));
        assertEquals("小雨", text(pay, R.id.tvName));
        assertEquals("立即支付", text(pay, R.id.tvSubmit));
        click(pay, R.id.tvSubmit);
        JSONObject order = vipOrder("2");
        // The order is created unpaid (state "1") at 39.00, and its prepay id is "wx" followed by
        // the order code.
        assertEquals("1", order.getString("order_state"));
        assertEquals("39.00", order.getString("pay_price"));
        assertEquals("wx" + order.getString("order_code"), WXPayUtil.getLastParamsForTest().get("prepayid"));
        assertTrue(pay.isFinishing());     // 支付取消: 关闭
        // An unpaid order leaves the baby's VIP time empty.
        assertEquals("", store().get("baby", "1").getString("baby_vip_time"));
    }

    /** Paid: the test's own billing answer and the provider's callback make the card live; PaySuccessAct opens. */
    @Test
    public void buyVipPaid() throws Exception {
        loginAs("13800000002");
        // Makes the WeChat Pay stub answer paid.
        WXPayUtil.answerPaidForTest(true);
        VipBuyAct buy = open(VipBuyAct.class);
        click(bound(buy, R.id.tvSubmit));  // 每日课程年卡
        Activity pay = next();
        click(pay, R.id.tvSubmit);
        // Vip id "7" is the daily-course year card chosen above.
        JSONObject order = vipOrder("7");
        awaitPaid();
        Activity done = next();
        assertEquals(PaySuccessAct.class, done.getClass());
        assertTrue(texts(done).contains("专属客服"));
        assertTrue(pay.isFinishing());
        assertTrue(buy.isFinishing());
        // The order was read before awaitPaid and is checked after it, so this relies on the store
        // updating that same row object in place.
        assertEquals("2", order.getString("order_state"));
        assertEquals("7", store().get("baby", "1").getString("baby_vip_type"));
        Activity vip = open(VipHomeAct.class);
        assertEquals(View.VISIBLE, vip.findViewById(R.id.ivMt).getVisibility());   // 每日课程会员: 只显示说明图
        assertEquals(View.GONE, vip.findViewById(R.id.llVip).getVisibility());
        // Payment also stores a type "2" message for user 2.
        assertEquals("会员开通成功", store().first("message", "user_id", "2", "type", "2").getString("title"));
    }

    /** Rules of the card centre: a member can't buy the daily-course card again; no baby asks to add one first. */
    @Test
    public void vipBuyRules() {
        loginAs("13800000001");
        VipBuyAct buy = open(VipBuyAct.class);
        // User 1 already holds a year card, so the daily-course card is refused and no screen
        // starts.
        assertTrue(text(buy, R.id.tvVip).startsWith("年卡用户 有效期至"));
        click(bound(buy, R.id.tvSubmit));
        assertEquals("您已经是会员，无需重复开通！", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());

        store().remove("baby", "1");
        // CURRENT_BABY_ID is cleared before logging in again, so no current baby is left over from
        // user 1.
        data().saveTempData("CURRENT_BABY_ID", "");
        loginAs("13800000002");
        VipBuyAct noBaby = open(VipBuyAct.class);
        click(bound(noBaby, R.id.tvSubmit));
        assertTrue(texts(dialog()).contains("您还没有添加宝贝，请先添加"));
    }

    /** Promotion centre: its sub-lists filter by kind; a team notice opens the team message with its read count. */
    @Test
    public void promotionCentreLists() {
        loginAs("13800000002");
        // The first seeded mo_msg row is the team message that the notice will link to through
        // fk_id.
        JSONObject team = store().first("mo_msg");
        msg("3", "3", "团队消息", "本周团队活动", "0", 2).put("fk_id", team.getString("id"));
        msg("3", "20", "加入团队", "新成员加入", "0", 1);
        msg("3", "21", "入账", "佣金入账 3.90", "0", 1);
        msg("3", "22", "提现", "提现成功 20.00", "0", 1);
        Activity menu = open(MessageMenuAct.class);
        clickText(menu.getWindow().getDecorView(), "推广中心");
        Activity tui = next();
        assertEquals(MessageTuiHomeAct.class, tui.getClass());
        RecyclerView all = list(tui);
        // Four new messages plus a seeded promotion notice, the oldest, at row 4.
        assertEquals(5, all.getAdapter().getItemCount());
        // Scrolls first so that row 4 is laid out and has a view holder.
        all.scrollToPosition(4);
        click(list(tui).findViewHolderForAdapterPosition(4).itemView);   // 推广通知: 跳到体验课
        Intent jump = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseTiyanDetailAct.class.getName(), jump.getComponent().getClassName());
        assertEquals("1", jump.getStringExtra("id"));
        // Opening the notice marks message "2" read and starts the trial-course detail with id
        // "1".
        assertEquals("1", store().get("message", "2").getString("state"));
        clickText(tui.getWindow().getDecorView(), "账户通知");
        Activity account = next();
        assertEquals(MessageTuiListAct.class, account.getClass());
        String t = texts(account);
        // The account list holds only the big types 21 and 22, so the team-join message is not
        // shown.
        assertTrue(t, t.contains("佣金入账 3.90") && t.contains("提现成功 20.00") && !t.contains("新成员加入"));
        clickText(tui.getWindow().getDecorView(), "公告通知");
        Activity notice = next();
        assertEquals(1, list(notice).getAdapter().getItemCount());
        int read = Integer.parseInt(team.getString("read_count"));
        click(list(notice).getChildAt(0));
        Activity mo = next();
        assertEquals(MoMsgDetailAct.class, mo.getClass());
        assertEquals(team.getString("title"), text(mo, R.id.tvTitle));
        // Opening the team message adds one read; for example, a seeded read_count of 5 shows as
        // "6已读".
        assertEquals((read + 1) + "已读", text(mo, R.id.tvReaded));
    }

    /** Claiming a free VIP trial needs no payment ("20"); the trial card can be claimed only once. */
    @Test
    public void vipClaimFree() {
        loginAs("13800000002");
        // pay_type "1" on trial class 2 makes the card free, so the button offers 免费领取.
        store().get("trial_class", "2").put("pay_type", "1");
        Bundle b = new Bundle();
        b.putString("id", "1");
        b.putString("trial_class_id", "2");
        b.putString("from", "体验卡");
        Activity pop = open(VipPayPopAct.class, b);
        assertEquals("免费领取", ((TextView) bound(pop, R.id.tvSubmit)).getText().toString());
        click(bound(pop, R.id.tvSubmit));
        PopupWindow pw = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(pw.getContentView()).contains("领取成功"));
        click(pw.getContentView().findViewById(R.id.tvSubmit));
        assertTrue(pop.isFinishing());
        // The claim gives baby 1 vip type "1" and stores its order as paid, state "2".
        assertEquals("1", store().get("baby", "1").getString("baby_vip_type"));
        assertEquals("2", vipOrder("1").getString("order_state"));

        // The same extras a second time are refused, and the screen stays open.
        Activity again = open(VipPayPopAct.class, b);
        click(bound(again, R.id.tvSubmit));
        assertEquals("体验卡只能领取一次", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    // ---------------- helpers ----------------

    /** The view with this id that the screen bound a click to (lists inside may reuse the id). */
    private static View bound(Activity a, int id) {
        // The View overload comes from the test base; a missing view fails here with an assertion
        // instead of a later NullPointerException.
        View v = bound(a.getWindow().getDecorView(), id);
        assertTrue(v != null);
        return v;
    }

    /** Stores a message for user 2, minutes newer than the seed ones. */
    private JSONObject msg(String type, String bigType, String title, String content, String state, int minutes) {
        JSONObject m = new JSONObject();
        m.put("user_id", "2");
        m.put("type", type);
        m.put("big_type", bigType);
        m.put("title", title);
        m.put("content", content);
        m.put("state", state);
        // These columns are stored as blank strings rather than left out of the row.
        for (String k : new String[]{"fk_id", "img_path", "jump_type", "jump_path", "jump_module", "jump_module_param", "depict"}) {
            m.put(k, "");
        }
        // minutes * 60000L is long arithmetic; with minutes 1 the time is one minute after now,
        // newer than the seeded messages.
        m.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + minutes * 60000L)));
        return store().add("message", m);
    }

    private JSONObject vipOrder(String vipId) {
        List<JSONObject> l = store().find("order", "user_id", "2", "vip_id", vipId);
        // The last matching row is the newest order, given that find returns rows in insertion
        // order.
        return l.get(l.size() - 1);
    }

    private static void assertDots(Activity menu, int... visibility) {
        // The four dots follow categories 1 to 4; fewer than four visibility values throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.tvRedDot1, R.id.tvRedDot2, R.id.tvRedDot3, R.id.tvRedDot4};
        for (int i = 0; i < ids.length; i++) {
            assertEquals("dot " + (i + 1), visibility[i], menu.findViewById(ids[i]).getVisibility());
        }
    }
}
