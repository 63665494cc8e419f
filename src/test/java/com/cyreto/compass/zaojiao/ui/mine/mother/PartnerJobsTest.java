/*
 * Robolectric tests for the partner programme screens: partner home, the three application forms
 * and their card checks, the promotion centre, referred customers and team, commissions and
 * performance lists, the leader centre and team messages. The tests log in either as user 1, a
 * partner with a team, or as user 2, a registered user who is not a partner. They drive real views
 * and then check screen text, started intents and rows in the shared test store. The store is also
 * edited directly to set up a case, such as a baby holding a card or a deleted message. Started
 * screens are taken with next() in start order. The private helpers at the end find list rows by
 * their text, count data rows by view type and reach tab pages through the fragment manager.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.common.ArticeListAct;
import com.cyreto.compass.zaojiao.ui.common.PaySuccessAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipPayPopAct;
import com.cyreto.compass.zaojiao.ui.mine.account.AccountAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyHehuorenAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyLinxiu2Act;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyLinxiuAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplySuccessAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.apply.ApplyTianshiAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu.MoFenhongTabAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu.MoTeamAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu.MotherHomeLingxiuAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgDetailAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgListAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgReadTabAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.tianshi.MotherHomeTianshiAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.yeji.YejiGroupTabAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.yeji.YejiTabAct;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The partner programme (partner home, applications, promotion centre, team, commissions, leader centre, team messages). */
public class PartnerJobsTest extends AppTestBase {

    /** Partner home shows the partner's header, balances and card rows; the rules and the entries open. */
    @Test
    public void partnerHomeAndRules() {
        loginAs("13800000001");
        // Kept to compare the header against the stored nickname rather than a fixed string.
        JSONObject me = store().userByPhone("13800000001");
        // 个人中心 "创业中心": 合伙人 (TYPE 2) 进入分享赚钱
        clickText(meTab().getView(), "创业中心");
        MotherHomeAct home = (MotherHomeAct) next();
        String t = texts(home);
        assertTrue(t, t.contains(me.getString("user_nick")));
        // The day count is measured from the 2023.01.01 join date to today, so the pattern only
        // requires at least three digits instead of a fixed number.
        assertTrue(t, t.matches(".*\\|加入时间：2023\\.01\\.01，成为天使妈妈\\d{3,}天\\|.*"));
        // Balances are shown with two decimals, each followed by the '|' separator that texts puts
        // between entries.
        assertTrue(t, t.contains("320.00|") && t.contains("88.50|"));
        assertTrue(t, t.contains("月卡会员|39.00") && t.contains("荣耀卡会员|599.00"));
        // The card list shows the month and honour cards but must not include a trial card.
        assertFalse(t, t.contains("体验卡"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llTop).getVisibility());
        // For a partner the header block is shown and the apply block hidden; the non-partner test
        // checks the reverse.
        assertEquals(View.GONE, home.findViewById(R.id.flApply).getVisibility());

        View screen = home.getWindow().getDecorView();
        clickText(screen, "规则说明");
        Activity rule = next();
        assertEquals(MotherRuleAct.class, rule.getClass());
        assertTrue(texts(rule).contains("规则说明"));
        clickText(screen, "我的团队");
        assertEquals(MotherTuiGuangAct.class, next().getClass());
        clickText(screen, "提现");
        assertEquals(AccountAct.class, next().getClass());
        // 合伙人点卡片的分享: 去海报页
        RecyclerView rv = home.findViewById(R.id.rvRecycler);
        // Only the first laid-out card is used; for a partner its share opens the poster screen,
        // which receives module "3".
        click(rv.getChildAt(0).findViewById(R.id.tvShare));
        Activity share = next();
        assertEquals("3", share.getIntent().getStringExtra("module"));
    }

    /** A user who is not a partner sees the apply entry and no team entry (its handler does nothing); sharing a card asks to contact service. */
    @Test
    public void partnerHomeForNonPartner() {
        loginAs("13800000002");
        clickText(meTab().getView(), "创业中心");
        // A non-partner gets no screen from the entry, only a popup asking to contact service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(texts(popup()), texts(popup()).contains("请联系客服或商家帮您开通"));
        // 其他入口 (课程详情、消息) 仍可进入
        MotherHomeAct home = open(MotherHomeAct.class);
        assertEquals(View.GONE, home.findViewById(R.id.llTop).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.flApply).getVisibility());
        // byText returns null when no view shows the text, so the team entry is absent from the
        // screen.
        assertNull(byText(home.getWindow().getDecorView(), "我的团队"));
        click(home, R.id.llTeam);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView rv = home.findViewById(R.id.rvRecycler);
        // The earlier popup is closed first, so the popup still showing at the end can only come
        // from the share click.
        popup().findViewById(R.id.ivClose).performClick();
        click(rv.getChildAt(0).findViewById(R.id.tvShare));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** From the partner home: angel mother: empty name refused, no annual card leads to buying one, with a card the application is kept. */
    @Test
    public void applyAngelMother() {
        loginAs("13800000002");
        MotherHomeAct home = open(MotherHomeAct.class);
        clickText(home.getWindow().getDecorView(), "申请");
        ApplyHomeAct apply = (ApplyHomeAct) next();
        assertTrue(texts(apply), texts(apply).contains("已有1妈妈加入"));
        clickText(apply.getWindow().getDecorView(), "天使妈妈");
        assertTrue(texts(apply), texts(apply).contains("已有1位妈妈成为天使妈妈"));
        clickText(apply.getWindow().getDecorView(), "分享");
        // Sharing from the apply home opens the share screen with module "5".
        assertEquals("5", next().getIntent().getStringExtra("module"));
        clickText(apply.getWindow().getDecorView(), "立即申请");
        Activity form = next();
        assertEquals(ApplyTianshiAct.class, form.getClass());
        click(form, R.id.tvSubmit);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etName)).setText("王小雨");
        ((EditText) form.findViewById(R.id.etWeixin)).setText("wx_xiaoyu");
        // Name and WeChat pass the local checks, so this submit reaches the card check; no
        // application row is written while the card is missing.
        click(form, R.id.tvSubmit);
        // 20000: 没有年卡, 弹窗去开通
        clickText(popup(), "开通");
        Activity buy = next();
        assertEquals(VipBuyAct.class, buy.getClass());
        assertEquals("天使妈妈", buy.getIntent().getStringExtra("from"));
        assertEquals("wx_xiaoyu", buy.getIntent().getStringExtra("wx_number"));
        // The refused application must leave the apply table empty.
        assertTrue(store().all("apply").isEmpty());

        // 有年卡的宝宝: 申请成功
        JSONObject baby = store().first("baby", "user_id", "2");
        // The baby row returned by the store is edited in place, giving it VIP fields with an
        // expiry far in the future; the same form is then submitted again without reopening.
        baby.put("baby_is_vip", "2");
        baby.put("baby_vip_type", "5");
        baby.put("baby_vip_time", "2099-01-01 00:00:00");
        click(form, R.id.tvSubmit);
        Activity ok = next();
        assertEquals(ApplySuccessAct.class, ok.getClass());
        assertTrue(texts(ok).contains("恭喜你成为天使妈妈"));
        // The form finishes after a successful application.
        assertTrue(form.isFinishing());
        JSONObject a = store().first("apply", "user_id", "2");
        assertEquals("1", a.getString("apply_type"));
        assertEquals("王小雨", a.getString("user_name"));
        // A kept application changes the user's user_tg_group_state to "2".
        assertEquals("2", store().userByPhone("13800000002").getString("user_tg_group_state"));
        // 分享赚钱页收到刷新: 显示合伙人信息
        assertEquals(View.VISIBLE, home.findViewById(R.id.llTop).getVisibility());
        // Joining today is shown as 1 day, not 0.
        assertTrue(texts(home), texts(home).contains("成为天使妈妈1天"));
        clickText(ok.getWindow().getDecorView(), "分享海报");
        assertEquals("天使妈妈海报", ((ShareBean) next().getIntent().getSerializableExtra("bean")).getTitle());
        clickText(ok.getWindow().getDecorView(), "返回首页");
        assertEquals(MotherHomeAct.class, next().getClass());
    }

    /** Without an annual card the angel-mother form leads to buying one: unpaid keeps the user out, paid makes her an angel mother. */
    @Test
    public void angelMotherBuysAnnualCard() throws Exception {
        loginAs("13800000002");
        // The bundle carries the applicant's details as the angel-mother form would pass them to
        // the card purchase.
        Bundle b = new Bundle();
        b.putString("from", "天使妈妈");
        b.putString("user_name", "王小雨");
        b.putString("wx_number", "wx_xiaoyu");
        VipBuyAct buy = open(VipBuyAct.class, b);
        clickText(buy.findViewById(R.id.commonTabLayout), "VIP会员");
        // The VIP tab lists exactly the stored vip rows with vip_type "5".
        assertEquals(store().find("vip", "vip_type", "5").size(), ((RecyclerView) buy.findViewById(R.id.rvRecycler)).getAdapter().getItemCount());
        click(bound(buy.getWindow().getDecorView(), R.id.tvSubmit));
        Activity pay = next();
        assertEquals(VipPayPopAct.class, pay.getClass());
        // Before answerPaidForTest(true) the payment is not reported as paid, so the order stays
        // at order_state "1" and the user's state stays "1".
        click(pay, R.id.tvSubmit);
        JSONObject order = store().first("order", "user_id", "2", "vip_id", "5");
        assertEquals("2", order.getString("is_tk_yw"));
        assertEquals("王小雨", order.getString("user_name"));
        assertEquals("1", order.getString("order_state"));
        assertEquals("1", store().userByPhone("13800000002").getString("user_tg_group_state"));
        assertTrue(pay.isFinishing());

        // From here the WeChat pay check reports the order as paid.
        WXPayUtil.answerPaidForTest(true);
        click(bound(buy.getWindow().getDecorView(), R.id.tvSubmit));
        Activity pay2 = next();
        click(pay2, R.id.tvSubmit);
        // The second order is the vip "5" order whose code differs from the unpaid one created
        // above.
        JSONObject paid = store().filter("order", o -> "5".equals(o.getString("vip_id"))
                && !order.getString("order_code").equals(o.getString("order_code"))).get(0);
        awaitPaid();
        assertEquals("天使妈妈", store().userByPhone("13800000002").getString("user_tg_group_name"));
        List<Class<?>> started = new ArrayList<>();
        // Every started intent is drained; both the success screens must appear, in any order, and
        // the application success screen must carry the angel-mother origin.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(classOf(i));
            if (classOf(i) == ApplySuccessAct.class) {
                assertEquals("天使妈妈", i.getStringExtra("from"));
            }
        }
        assertTrue(started.toString(), started.contains(ApplySuccessAct.class) && started.contains(PaySuccessAct.class));
        assertTrue(buy.isFinishing());
    }

    /** Mummy leader (needs the honour card) and business partner applications. */
    @Test
    public void applyLeaderAndBusinessPartner() {
        loginAs("13800000001");
        // The leader form's city picker reads the region list from temp data, so it is seeded
        // before the form opens.
        data().saveTempData("CITY_LIST", store().json("region"));
        ApplyHomeAct apply = open(ApplyHomeAct.class);
        clickText(apply.getWindow().getDecorView(), "妈咪领袖");
        assertTrue(texts(apply).contains("您选择了妈咪领袖"));
        clickText(apply.getWindow().getDecorView(), "立即申请");
        Activity intro = next();
        assertEquals(ApplyLinxiuAct.class, intro.getClass());
        // No one is a mummy leader yet, so the count reads 0.
        assertTrue(texts(intro), texts(intro).contains("已有0位妈妈成为妈咪领袖"));
        clickText(intro.getWindow().getDecorView(), "下一步");
        Activity form = next();
        assertEquals(ApplyLinxiu2Act.class, form.getClass());
        ((EditText) form.findViewById(R.id.etName)).setText("李领袖");
        ((EditText) form.findViewById(R.id.etIdCard)).setText("110101199001011234");
        ((EditText) form.findViewById(R.id.etPhone)).setText("1380000");
        ((EditText) form.findViewById(R.id.etWeixin)).setText("wx_li");
        // A seven-digit phone number is refused before any other check.
        click(form, R.id.tvSubmit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etPhone)).setText("13800000001");
        clickText(form.getWindow().getDecorView(), "请选择所在城市");
        // Confirming the picker without scrolling keeps its first entries, which gives 北京市东城区.
        clickText(dialog(), "确定");
        assertEquals("北京市东城区", ((TextView) form.findViewById(R.id.tvArea)).getText().toString());
        // 宝宝是年卡, 不是荣耀卡
        click(form, R.id.tvSubmit);
        assertEquals("请先开通荣耀卡会员", ShadowToast.getTextOfLatestToast());
        // The stored baby is changed in place, then a refresh event is posted and the main looper
        // drained before the same form is submitted again, which this time succeeds.
        store().first("baby", "user_id", "1").put("baby_vip_type", "6");
        EventBus.getDefault().post(new EventRefresh<>(265));
        idle();
        click(form, R.id.tvSubmit);
        Activity ok = next();
        assertTrue(texts(ok).contains("恭喜你成为妈咪领袖"));
        JSONObject a = store().first("apply", "apply_type", "2");
        assertEquals("110101199001011234", a.getString("user_idcard"));
        // The province is stored separately from the district shown in tvArea.
        assertEquals("北京市", a.getString("province"));

        Activity partner = open(ApplyHehuorenAct.class);
        click(partner, R.id.tvSubmit);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) partner.findViewById(R.id.etName)).setText("赵合伙");
        ((EditText) partner.findViewById(R.id.etPhone)).setText("13900000000");
        ((EditText) partner.findViewById(R.id.etTuijian)).setText("李领袖");
        // 不选地区也能提交: 省市为空
        click(partner, R.id.tvSubmit);
        // The business partner form only shows a toast and finishes; no success screen is checked.
        assertEquals("已提交申请", ShadowToast.getTextOfLatestToast());
        assertTrue(partner.isFinishing());
        JSONObject p = store().first("apply", "apply_type", "3");
        assertEquals("李领袖", p.getString("tj_user_name"));
        // With no region picked, province is stored as an empty string rather than being left out.
        assertEquals("", p.getString("province"));
    }

    /** Promotion centre: counts, balances, promoted courses with share; its entries open. */
    @Test
    public void promotionCentre() {
        loginAs("13800000001");
        MotherTuiGuangAct centre = open(MotherTuiGuangAct.class);
        String t = texts(centre);
        assertTrue(t, t.contains(store().userByPhone("13800000001").getString("user_nick")));
        assertEquals("天使妈妈", text(centre, R.id.tvType));
        assertEquals("1", text(centre, R.id.tvCount1));
        assertEquals("320.00", text(centre, R.id.tvMoney));
        assertEquals("88.50", centre.tvPrice.getText().toString());
        RecyclerView rv = centre.findViewById(R.id.rvRecycler);
        // One row per stored course with is_tg "1"; more than one row makes sure row 0 is a real
        // choice.
        assertEquals(store().find("course", "is_tg", "1").size(), rv.getAdapter().getItemCount());
        assertTrue(rv.getAdapter().getItemCount() > 1);
        clickText(rv.getChildAt(0), "推广");
        clickText(popup(), "生成海报");
        Activity share = next();
        ShareBean bean = (ShareBean) share.getIntent().getSerializableExtra("bean");
        // The poster link carries user_id=1&u=1 for the sharer and must end with the platform
        // parameter.
        assertTrue(bean.getUrl(), bean.getUrl().contains("user_id=1&u=1") && bean.getUrl().endsWith("&platform=Android"));

        View screen = centre.getWindow().getDecorView();
        clickText(screen, "累计天使妈妈");
        Activity users = next();
        assertEquals("天使妈妈", users.getIntent().getStringExtra("from"));
        clickText(screen, "账户明细");
        assertEquals("账户明细", next().getIntent().getStringExtra("from"));
        clickText(screen, "累计订单");
        assertEquals(YejiTabAct.class, next().getClass());

        // 旧的天使妈妈中心: 同样的内容
        Activity old = open(MotherHomeTianshiAct.class);
        // The older angel-mother centre must show the same count and team name as the promotion
        // centre.
        assertEquals(text(centre, R.id.tvCount1), text(old, R.id.tvCount1));
        assertEquals(store().get("ff_group", "1").getString("ff_group_name"), text(old, R.id.tvNameZhan));
    }

    /** Referred customers (all / angel mothers, search) and team members. */
    @Test
    public void customersAndTeam() {
        loginAs("13800000001");
        String nick2 = store().userByPhone("13800000002").getString("user_nick");
        Bundle b = new Bundle();
        b.putString("from", "邀请好友");
        MoUserListAct users = open(MoUserListAct.class, b);
        // Each referred customer is shown with the amount of their order, ¥49.90 here.
        assertTrue(texts(users), texts(users).contains(nick2 + "|¥49.90"));
        EditText search = users.findViewById(R.id.etSerachHome);
        // A search of only whitespace counts as empty and is refused with a toast.
        search.setText(" ");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Idle drains the main looper so the search result is applied before the list text is
        // read.
        idle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search.setText("不存在");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertFalse(texts(users).contains(nick2));
        // Clearing the text restores the full list without pressing done.
        search.setText("");
        idle();
        assertTrue(texts(users).contains(nick2));
        b.putString("from", "天使妈妈");
        // The angel-mother filter only lists user 2 while user_tg_group_state is "2"; the state is
        // put back to "1" before the team checks.
        assertFalse(texts(open(MoUserListAct.class, b)).contains(nick2));
        store().userByPhone("13800000002").put("user_tg_group_state", "2");
        assertTrue(texts(open(MoUserListAct.class, b)).contains(nick2));
        store().userByPhone("13800000002").put("user_tg_group_state", "1");

        b = new Bundle();
        b.putString("id", "1");
        MoTeamAct team = open(MoTeamAct.class, b);
        assertEquals("2人", text(team, R.id.tvCount));
        RecyclerView rv = team.findViewById(R.id.rvCommonRefresh);
        // listCount counts only data rows, so the team has two members.
        assertEquals(2, listCount(team));
        layout(team);
        assertTrue(texts(team), texts(team).contains(nick2) && texts(team).contains("注册用户") && texts(team).contains("天使妈妈"));
        clickText(rv.getChildAt(0), "拨打电话");
        // Calling a member starts a dial intent rather than a screen of the app.
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /** Account records, commissions, team dividends (all / today), personal and team performance. */
    @Test
    public void commissionsDividendsPerformance() {
        loginAs("13800000001");
        // An older dividend record dated 2024-01-01 is added for user 1; it raises the account
        // records to 3 and the full dividend list to 2, but not today's list.
        JSONObject old = new JSONObject();
        old.put("user_id", "1");
        old.put("data_type", "2");
        old.put("sm_type", "2");
        old.put("money", "8.00");
        old.put("order_title", "上月分红");
        old.put("buy_user_name", "");
        old.put("day_time", "2024-01-01");
        store().add("balance_record", old);
        Bundle b = new Bundle();
        b.putString("from", "账户明细");
        assertEquals(3, listCount(open(MoneyListAct.class, b)));
        b.putString("from", "个人佣金");
        Activity money = open(MoneyListAct.class, b);
        // Filtering by personal commission leaves the one promotion reward out of the three
        // account records.
        assertEquals(1, listCount(money));
        assertTrue(texts(money), texts(money).contains("个人佣金|推广奖励|+\u00A5 29.90|")
                && texts(money).contains("|购买人：" + store().userByPhone("13800000002").getString("user_nick")));

        Activity fenhong = open(MoFenhongTabAct.class);
        assertTrue(texts(fenhong), texts(fenhong).contains("全部分红|今日分红"));
        assertEquals(2, listCount(page(fenhong, 0)));
        assertTrue(texts(page(fenhong, 0)), texts(page(fenhong, 0)).contains("上月分红|+\u00A5 8.00|2"));
        // Today's dividends exclude the older record, so only 1 of the 2 remains.
        assertEquals(1, listCount(page(fenhong, 1)));

        // 个人业绩: 客户小雨妈妈的已付订单未结算
        Activity yeji = open(YejiTabAct.class);
        // The first performance tab is empty; the paid but unsettled order from user 2 is on the
        // second tab.
        assertEquals(0, listCount(page(yeji, 0)));
        View row = page(yeji, 1).findViewById(R.id.rvCommonRefresh);
        assertEquals(1, listCount(page(yeji, 1)));
        String order = store().all("order").get(0).getString("order_code");
        assertTrue(texts(row), texts(row).contains(order + "|¥49.90|") && texts(row).contains("|未结算|"));
        // Clicking the option button expands the row; after layout it also shows the buyer's
        // nickname.
        click(clickable(((RecyclerView) row).getChildAt(0).findViewById(R.id.ivOption)));
        layout(yeji);
        assertTrue(texts(row), texts(row).contains("|购买人：" + store().userByPhone("13800000002").getString("user_nick")));
        // The order's js_state is set to "3" before the team performance screens are opened.
        store().all("order").get(0).put("js_state", "3");
        b = new Bundle();
        b.putString("id", "1");
        Activity group = open(YejiGroupTabAct.class, b);
        assertEquals(1, listCount(page(group, 0)));
        assertEquals(0, listCount(page(group, 1)));
        b.putString("id", "2");
        // Team id "2" has no orders, so its first tab is empty.
        assertEquals(0, listCount(page(open(YejiGroupTabAct.class, b), 0)));
    }

    /** Mummy-leader centre: team info, rename the team, its menu: team, academy articles, posters; the FAQ list. */
    @Test
    public void leaderCentre() {
        loginAs("13800000001");
        JSONObject me = store().userByPhone("13800000001");
        MotherHomeLingxiuAct centre = open(MotherHomeLingxiuAct.class);
        assertEquals("ID:1", text(centre, R.id.tvId));
        assertEquals(store().get("ff_group", "1").getString("ff_group_name"), text(centre, R.id.tvNameZhan));
        assertEquals("加入时间：2023.01.01", text(centre, R.id.tvTime));
        assertEquals("所属区域：" + me.getString("shop_name"), text(centre, R.id.tvArea));
        assertEquals("88.50", text(centre, R.id.tvMoney));

        // Renaming the team goes through a popup; an empty name is refused before any request.
        click(centre, R.id.ivEdit);
        click(popup().findViewById(R.id.tvSubmit));
        assertEquals("请输入战队名称", ShadowToast.getTextOfLatestToast());
        ((EditText) popup().findViewById(R.id.etContent)).setText("星光妈妈团");
        click(popup().findViewById(R.id.tvSubmit));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The new name must reach both the stored ff_group row and the header.
        assertEquals("星光妈妈团", store().get("ff_group", "1").getString("ff_group_name"));
        assertEquals("星光妈妈团", text(centre, R.id.tvNameZhan));

        // Layout binds the menu rows so row() can find them among the RecyclerView's children.
        layout(centre);
        RecyclerView menu = centre.findViewById(R.id.rvRecycler);
        clickText(row(menu, "团队人数"), "团队人数");
        Activity team = next();
        // The team screen receives the group id "1" and counts two members, as in the team test.
        assertEquals("1", team.getIntent().getStringExtra("id"));
        assertEquals("2人", text(team, R.id.tvCount));

        clickText(row(menu, "妈咪领袖学院"), "妈咪领袖学院");
        Activity academy = next();
        assertEquals(MoArticeListAct.class, academy.getClass());
        assertEquals(2, listCount(academy));
        layout(academy);
        assertTrue(texts(academy), texts(academy).contains("妈咪领袖第一课") && texts(academy).contains("社群运营技巧"));
        click(row(academy.findViewById(R.id.rvCommonRefresh), "社群运营技巧"));
        Activity article = next();
        assertTrue(texts(article), texts(article).contains("妈咪领袖学院|") && texts(article).contains("社群运营技巧"));
        // The article body is loaded into the WebView through loadDataWithBaseURL, so the check
        // reads the last data passed to it.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.wvHtml)).getLastLoadDataWithBaseURL().data.contains("早晚各一次干货分享"));

        clickText(row(menu, "推广中心"), "推广中心");
        Activity posters = next();
        click(posters, R.id.ivImage3);
        ShareBean bean = (ShareBean) next().getIntent().getSerializableExtra("bean");
        assertEquals("妈咪领袖海报", bean.getTitle());
        // The leader poster link points to the apply page with tabIndex=1 after the sharer's ids.
        assertTrue(bean.getUrl(), bean.getUrl().endsWith("apply?user_id=1&u=1&tabIndex=1"));

        Bundle b = new Bundle();
        b.putString("from", "常见问题");
        Activity faq = open(ArticeListAct.class, b);
        // The FAQ list has one row per stored img_text row with img_text_type "2".
        assertEquals(store().find("img_text", "img_text_type", "2").size(), listCount(faq));
        // The list screen's text begins with its title.
        assertTrue(texts(faq), texts(faq).startsWith("常见问题|") && texts(faq).contains("会员卡如何使用？"));
    }

    /** Team messages: list, publish (empty title refused, with a photo), edit, delete. */
    @Test
    public void teamMessagesPublishEditDelete() throws Exception {
        loginAs("13800000001");
        MoMsgListAct list = open(MoMsgListAct.class);
        // Two stored messages to start with; a successful publish raises the count to 3.
        assertEquals(2, listCount(list));
        clickText(list.getWindow().getDecorView(), "发布");
        Activity publish = next();
        // The title is checked before the body, so the two refusals come in this order.
        clickText(publish.getWindow().getDecorView(), "发布");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.etTitle)).setText("周末线下活动");
        clickText(publish.getWindow().getDecorView(), "发布");
        assertEquals("请输入正文", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.etContent)).setText("周六上午十点公园集合");
        clickText(publish.getWindow().getDecorView(), "+");
        // A three-byte temp file stands as the picked image; only its path is passed to the
        // picker.
        File photo = File.createTempFile("msg", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.setPath(photo.getPath());
        // deliverPicked must return true, otherwise the picked image did not reach the publish
        // screen.
        assertTrue(ImagePicker.deliverPicked(new ArrayList<>(Collections.singletonList(item))));
        clickText(publish.getWindow().getDecorView(), "发布");
        // 图片在工作线程上传, 等它的结果到达主线程
        waitFor(() -> store().all("mo_msg").size() >= 3);
        JSONObject msg = store().first("mo_msg", "title", "周末线下活动");
        assertEquals("周六上午十点公园集合", msg.getString("content"));
        assertEquals(1, msg.getJSONArray("file_path_list").size());
        // The stored photo path points under /files/, the upload location also used for avatars.
        assertTrue(msg.getJSONArray("file_path_list").getJSONObject(0).getString("path").contains("/files/"));
        assertTrue(publish.isFinishing());
        assertEquals(3, listCount(list));

        layout(list);
        RecyclerView rv = list.findViewById(R.id.rvCommonRefresh);
        // The 月度表彰 row is message "2", which the edit and delete checks below read from the store.
        clickText(row(rv, "月度表彰"), "编辑");
        Activity edit = next();
        assertTrue(texts(edit), texts(edit).contains("编辑动态"));
        ((EditText) edit.findViewById(R.id.etContent)).setText("恭喜两位妈妈获得本月新人奖");
        clickText(edit.getWindow().getDecorView(), "发布");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Editing updates the existing row rather than adding a new one.
        assertEquals("恭喜两位妈妈获得本月新人奖", store().get("mo_msg", "2").getString("content"));

        layout(list);
        clickText(row(rv, "月度表彰"), "删除");
        // Deleting only takes effect after the confirm dialog, after which the list is back to 2
        // rows.
        clickText(dialog(), "确定");
        assertNull(store().get("mo_msg", "2"));
        assertEquals(2, listCount(list));
    }

    /** A member reads a team message; the author sees the read and unread counts and who read it. */
    @Test
    public void teamMessageReadAndReaders() {
        loginAs("13800000002");
        // Opening the detail as user 2 writes a read record for message 1 and user 2.
        MoMsgDetailAct detail = open(MoMsgDetailAct.class, bundle("id", "1"));
        String t = texts(detail);
        assertTrue(t, t.contains("本周团队任务|每人分享两次训练营海报"));
        assertTrue(t, t.contains(store().userByPhone("13800000001").getString("user_nick")));
        assertEquals("1已读", text(detail, R.id.tvReaded));
        assertEquals("0未读", text(detail, R.id.tvUnRead));
        assertEquals(1, store().find("mo_msg_read", "msg_id", "1", "user_id", "2").size());

        // The author logs in within the same test, so user 2's read record is still in the store.
        loginAs("13800000001");
        MoMsgListAct list = open(MoMsgListAct.class);
        layout(list);
        RecyclerView rv = list.findViewById(R.id.rvCommonRefresh);
        click(row(rv, "本周团队任务"));
        Activity mine = next();
        assertEquals("1已读", text(mine, R.id.tvReaded));
        assertEquals("0未读", text(mine, R.id.tvUnRead));
        clickText(row(rv, "本周团队任务"), "查看");
        Activity readers = next();
        assertEquals(MoMsgReadTabAct.class, readers.getClass());
        assertTrue(texts(readers), texts(readers).contains("已读|未读"));
        String nick2 = store().userByPhone("13800000002").getString("user_nick");
        // The first tab lists readers and the second non-readers; user 2 is the only reader.
        assertEquals(1, listCount(page(readers, 0)));
        assertTrue(texts(page(readers, 0)), texts(page(readers, 0)).contains(nick2 + "|20"));
        assertTrue(texts(page(readers, 0)), texts(page(readers, 0)).endsWith("|已读|"));
        assertEquals(0, listCount(page(readers, 1)));
    }

    /** Application forms: the agreement ticks are checked first; the leader form can go on to buy the honour card with its details. */
    @Test
    public void applicationFormRules() {
        loginAs("13800000002");
        data().saveTempData("CITY_LIST", store().json("region"));
        Activity angel = open(ApplyTianshiAct.class);
        ((EditText) angel.findViewById(R.id.etName)).setText("王小雨");
        ((EditText) angel.findViewById(R.id.etWeixin)).setText("wx_xiaoyu");
        // The agreement tick starts checked, so one click unticks it and the submit is refused.
        click(angel, R.id.ivCheck);
        click(angel, R.id.tvSubmit);
        assertEquals("请先阅读并勾选课程协议", ShadowToast.getTextOfLatestToast());
        Activity partner = open(ApplyHehuorenAct.class);
        click(partner, R.id.ivCheck);
        click(partner, R.id.tvSubmit);
        assertEquals("请先阅读并勾选课程协议", ShadowToast.getTextOfLatestToast());

        Activity leader = open(ApplyLinxiu2Act.class);
        // The leader form has two ticks, checked in order: the leader agreement first, then the
        // course agreement.
        click(leader, R.id.ivCheckXieyiMami);
        click(leader, R.id.tvSubmit);
        assertEquals("请先阅读妈咪领袖协议", ShadowToast.getTextOfLatestToast());
        click(leader, R.id.ivCheckXieyiMami);
        click(leader, R.id.ivCheckCourse);
        click(leader, R.id.tvSubmit);
        assertEquals("请先阅读课程协议", ShadowToast.getTextOfLatestToast());
        ((EditText) leader.findViewById(R.id.etName)).setText("李领袖");
        ((EditText) leader.findViewById(R.id.etIdCard)).setText("110101199001011234");
        ((EditText) leader.findViewById(R.id.etPhone)).setText("13800000002");
        ((EditText) leader.findViewById(R.id.etWeixin)).setText("wx_li");
        // Going on to buy the card needs the city first.
        click(leader, R.id.tvVipGo);
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        clickText(leader.getWindow().getDecorView(), "请选择所在城市");
        clickText(dialog(), "确定");
        click(leader, R.id.tvVipGo);
        // The purchase screen is only checked as a started intent carrying the form's details.
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipBuyAct.class.getName(), buy.getComponent().getClassName());
        assertEquals("妈咪领袖", buy.getStringExtra("from"));
        assertEquals("110101199001011234", buy.getStringExtra("user_idcard"));
        assertEquals("北京市", buy.getStringExtra("province"));
        // Going on to buy writes no application row.
        assertTrue(store().all("apply").isEmpty());
    }

    /** Server-side refusals reach the screen: renaming a team one does not lead, reading a deleted message. */
    @Test
    public void teamRefusals() {
        loginAs("13800000002");
        String name = store().get("ff_group", "1").getString("ff_group_name");
        MotherHomeLingxiuAct centre = open(MotherHomeLingxiuAct.class);
        assertEquals(name, text(centre, R.id.tvNameZhan));
        // User 2 leads no team, so the rename is refused and the name stays the same in the store
        // and on screen.
        click(centre, R.id.ivEdit);
        ((EditText) popup().findViewById(R.id.etContent)).setText("我的团");
        click(popup().findViewById(R.id.tvSubmit));
        assertEquals("您还没有团队", ShadowToast.getTextOfLatestToast());
        assertEquals(name, store().get("ff_group", "1").getString("ff_group_name"));
        assertEquals(name, text(centre, R.id.tvNameZhan));

        // Message 2 is removed before opening, so the detail shows a toast and an empty title and
        // writes no read record.
        store().remove("mo_msg", "2");
        MoMsgDetailAct gone = open(MoMsgDetailAct.class, bundle("id", "2"));
        assertEquals("消息不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(gone, R.id.tvTitle));
        assertTrue(store().all("mo_msg_read").isEmpty());
    }

    // ---------------------------------------------------------------------------------------

    private static Class<?> classOf(Intent i) {
        // Turns a started intent into its activity class so classes can be compared.
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }

    /** The list row showing this text. */
    private static View row(View list, String text) {
        // Only the RecyclerView's current children are searched, so the list must be laid out
        // first; when no row matches, the error lists all its text.
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (byText(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(rv));
    }

    /** The list rows of a list screen or list fragment view. */
    private static int listCount(Activity a) {
        // Counts the rows of the list found in the activity's whole window.
        return listCount(a.getWindow().getDecorView());
    }

    private static int listCount(View root) {
        // The list must have the id rvCommonRefresh, or this lookup fails.
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(R.id.rvCommonRefresh)).getAdapter();
        int n = 0;
        for (int i = 0; i < a.getItemCount(); i++) {
            // 0: a data row (not the header or the "暂无数据" row)
            n += a.getItemViewType(i) == 0 ? 1 : 0;
        }
        return n;
    }

    /** The view of the tab page at this index of a tab screen. */
    private static View page(Activity a, int index) {
        // The index is the position in the fragment manager's list of fragments, which these tests
        // use as the tab index.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(index).getView();
    }
}
