/*
 * Exercises the course screens end to end against the seeded store, usually logged in as
 * 13800000002, whose rows carry user_id 2: free and paid trial classes, the centre tab with
 * check-in, catalogues and filtered lists, course and package details, and checkout with
 * addresses, coupons and the two pay utilities. Before each test the network is made Wi-Fi and
 * every lesson and trial video URL in the store is registered with the shadow media player, so
 * screens that start playback can prepare. Small helpers wrap the repeated steps, and the tests
 * read outcomes back from store rows, toasts, popups, dialogs and the next started activity.
 */
package com.cyreto.compass.zaojiao.ui.course;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.PaySuccessAct;
import com.cyreto.compass.zaojiao.ui.course.day.CourseDayMoreListAct;
import com.cyreto.compass.zaojiao.ui.course.day.CoursePlanLeftFrag;
import com.cyreto.compass.zaojiao.ui.course.day.CoursePlanRightFrag;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAudioAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailVideoAct;
import com.cyreto.compass.zaojiao.ui.course.parent.CourseParentTabAct;
import com.cyreto.compass.zaojiao.ui.course.taocan.TaocanDetailAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanDetailAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanListAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.TiyanPayWithAddressPopAct;
import com.cyreto.compass.zaojiao.ui.course.vip.CourseVipHomeAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipPayPopAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressListAct;
import com.cyreto.compass.zaojiao.ui.mine.coupon.CouponUseListAct;
import com.cyreto.compass.znzpay.alipay.AliPayUtil;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseJobsTest extends AppTestBase {

    @Before
    public void wifiAndMedia() {
        // playable reads the store's course_timetable and trial_class rows, so the media it
        // registers is the media the store holds when each test starts.
        playable(store());
    }

    /** On Wi-Fi (lessons start by themselves), every lesson's media known to the media player. */
    static void playable(Store st) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every caller asking for the active network now gets a connected network of type Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Rows whose path is null or empty are skipped, so no data source is registered for a
        // blank URL.
        for (JSONObject t : st.all("course_timetable")) {
            String url = t.getString("course_timetable_path");
            if (url != null && !url.isEmpty()) {
                // MediaInfo(5000, 100) gives the URL a 5000 ms duration and a 100 ms preparation
                // delay in the shadow player.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 100));
            }
        }
        for (JSONObject t : st.all("trial_class")) {
            String url = t.getString("video_url");
            if (url != null && !url.isEmpty()) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 100));
            }
        }
    }

    /** Taps the visible control showing this word on a screen. */
    static void tap(Activity a, String word) {
        // Searches the whole decor view, so words in bars outside the content view are found too.
        clickText(a.getWindow().getDecorView(), word);
    }

    /** 0元体验 list, claim the free class; the claimed course is kept and the detail turns to "去学习". */
    @Test
    public void browseAndClaimTrialClass() {
        loginAs("13800000002");
        CourseTiyanListAct list = open(CourseTiyanListAct.class);
        String txt = shown(list);
        assertTrue(txt, txt.contains("父母情绪管理课|") && txt.contains("体验卡|") && txt.contains("0-1岁宝宝大运动训练|"));
        // Row 0 is the 父母情绪管理 trial, whose claim below is recorded as course 105.
        click(row(list, R.id.rvCommonRefresh, 0));
        Activity detail = next();
        assertEquals(CourseTiyanDetailAct.class, detail.getClass());
        assertTrue(texts(detail).contains("0元体验：父母情绪管理"));
        // A free claim answers with a popup, not a new screen; the popup text, the my_course row
        // for 105 and the detail's 去学习 label are all checked before the popup's button opens the
        // course.
        click(detail, R.id.tvSubmit);
        assertEquals("领取成功", ((TextView) popup().findViewById(R.id.tvContent)).getText().toString());
        assertNotNull(store().first("my_course", "user_id", "2", "my_course_course_id", "105"));
        assertTrue(texts(detail).contains("去学习"));
        click(popup().findViewById(R.id.tvSubmit));
        Activity course = next();
        assertEquals(CourseDetailAct.class, course.getClass());
        assertTrue(texts(course).contains("父母情绪管理课"));
    }

    /** A trial that ships materials: no default address is refused, an address chosen from the list is sent. */
    @Test
    public void trialWithAddress() {
        loginAs("13800000002");
        // Trial 3 gets pay_type 1 and address 1 gets def 2, so the detail opens the address popup
        // and the popup starts with no address chosen.
        store().get("trial_class", "3").put("pay_type", "1");
        store().get("address", "1").put("def", "2");
        Bundle b = new Bundle();
        b.putString("id", "3");
        Activity detail = open(CourseTiyanDetailAct.class, b);
        click(detail, R.id.tvSubmit);
        Activity pop = next();
        assertEquals(TiyanPayWithAddressPopAct.class, pop.getClass());
        click(pop, R.id.tvSubmit);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        tap(pop, "请选择收货地址");
        Activity addresses = next();
        assertEquals(AddressListAct.class, addresses.getClass());
        // Row 1 of the address list is the Beijing one; the popup shows its full text, while the
        // order keeps only 建国路88号 in add_address.
        click(row(addresses, R.id.rvCommonRefresh, 1));
        assertTrue(texts(pop).contains("北京市北京市朝阳区建国路88号"));
        click(pop, R.id.tvSubmit);
        JSONObject order = store().first("order", "user_id", "2", "trial_class_id", "3");
        assertEquals("建国路88号", order.getString("add_address"));
        assertNotNull(store().first("my_course", "user_id", "2", "my_course_course_id", "101"));
        click(popup().findViewById(R.id.tvSubmit));
        Activity course = next();
        assertEquals(CourseDetailAct.class, course.getClass());
        assertTrue(texts(course).contains("0-1岁宝宝大运动训练"));
    }

    /** Centre tab of the home screen for the stored user's current baby (the home page saves the baby first). */
    CourseFrag openTodayTab(String phone) {
        loginAs(phone);
        Activity home = open(TabHomeActivity.class);
        // The tab screen is opened first so the centre tab finds the current baby the home page
        // has saved.
        click(home, R.id.llMiddle);
        return frag(home, CourseFrag.class);
    }

    /** Buy a paid trial class: the checkout takes the trial price and has no coupon; WeChat is not paid, so the order waits. */
    @Test
    public void buyTrialClassUnpaid() {
        loginAs("13800000002");
        Bundle b = new Bundle();
        b.putString("id", "3");
        Activity detail = open(CourseTiyanDetailAct.class, b);
        String txt = shown(detail);
        assertTrue(txt, txt.contains("19.9元体验大运动训练") && txt.contains("¥19.90") && txt.contains("原价¥199.00"));
        tap(detail, "立即购买");
        Activity pay = next();
        assertEquals(CoursePayPopAct.class, pay.getClass());
        assertTrue(shown(pay).contains("¥19.90|") && shown(pay).contains("19.9元体验大运动训练"));
        // A trial checkout hides the coupon row, so the ¥19.90 trial price is what gets charged.
        assertEquals(View.GONE, pay.findViewById(R.id.llCoupon).getVisibility());
        // No paid answer is set for WeChat here, so the submit leaves an order at state 1 for
        // 19.90, and the prepayid handed to WXPayUtil is wx followed by the order code.
        click(pay, R.id.tvSubmit);
        assertTrue(pay.isFinishing());
        JSONObject order = store().first("order", "user_id", "2", "trial_class_id", "3");
        assertEquals("19.90", order.getString("pay_price"));
        assertEquals("1", order.getString("order_state"));
        assertEquals("wx" + order.getString("order_code"), WXPayUtil.getLastParamsForTest().get("prepayid"));
    }

    /** Today's lessons for 小雨 (day 220) and tomorrow's; check-in refused until every lesson is done; study notes. */
    @Test
    public void todayLessonsCheckIn() {
        CourseFrag tab = openTodayTab("13800000002");
        String shown = texts(tab.getView());
        // The tab shows 小雨's day 220 and the next day, 221, with two lessons each.
        assertTrue(shown, shown.contains("小雨|") && shown.contains("第220天课程|运动发展|"));
        assertTrue(shown.contains("抬头训练|") && shown.contains("黑白卡追视|"));
        assertTrue(shown.contains("第221天课程|") && shown.contains("蹬腿游戏|") && shown.contains("听音辨声|"));
        // With no study rows the check-in is refused in a popup and no daka row is written.
        click(tab.getView().findViewById(R.id.tvDaka));
        assertTrue(texts(popup()).contains("课程还没有学习结束哟"));
        assertTrue(store().all("daka").isEmpty());
        // Study rows for lessons 111 and 112, for user 2 and baby 1, are what make today's lessons
        // count as done.
        for (String id : new String[]{"111", "112"}) {
            store().add("study", new JSONObject().fluentPut("user_id", "2").fluentPut("baby_id", "1").fluentPut("course_id", id));
        }
        // Posting the refresh event and then idling lets the tab reload, so the second tap sees
        // the new study rows.
        EventBus.getDefault().post(new EventRefresh<>(295));
        idle();
        click(tab.getView().findViewById(R.id.tvDaka));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", store().first("daka", "user_id", "2").getString("baby_id"));
        // After a check-in the same button turns into the share-for-points action.
        assertEquals("分享领积分", ((TextView) tab.getView().findViewById(R.id.tvDaka)).getText().toString());
        clickText(tab.getView(), "上课须知");
        Activity notes = next();
        assertEquals(CourseXuzhiAct.class, notes.getClass());
        assertTrue(texts(notes).contains("上课须知"));
        assertTrue(html((WebView) notes.findViewById(R.id.wvHtml)).contains("学完记得打卡"));
    }

    /** 父母大学 catalogue with its category tabs and the featured package; 家庭托育 lists its own courses, 亲子游戏 its column course. */
    @Test
    public void catalogueAndPackage() {
        loginAs("13800000002");
        Activity parent = open(CourseParentTabAct.class);
        String txt = shown(parent);
        assertTrue(txt, txt.contains("全部|科学育儿|家庭教育|"));
        assertTrue(txt.contains("新手爸妈成长套餐|") && txt.contains("¥99.00|"));
        assertTrue(txt.contains("0-1岁宝宝大运动训练|") && txt.contains("科学育儿：睡眠与喂养|"));
        // 宝宝语言启蒙20讲 belongs to the 家庭托育 catalogue, so the default catalogue must not list it.
        assertTrue(!txt.contains("宝宝语言启蒙20讲"));
        click(parent, R.id.tvBuy);
        Activity pkg = next();
        assertEquals(TaocanDetailAct.class, pkg.getClass());
        assertTrue(shown(pkg).contains("新手爸妈成长套餐"));
        Bundle b = new Bundle();
        // The from extra chooses which catalogue the same activity shows, with its own category
        // tabs.
        b.putString("from", "家庭托育");
        Activity tuoyu = open(CourseParentTabAct.class, b);
        assertTrue(shown(tuoyu).contains("家庭托育|"));
        assertTrue(shown(tuoyu).contains("全部|生活照护|亲子游戏|"));
        assertTrue(shown(tuoyu).contains("宝宝语言启蒙20讲|"));
        clickText(tuoyu.findViewById(R.id.commonTabLayout), "亲子游戏");
        ViewPager pager = tuoyu.findViewById(R.id.commonViewPager);
        // instantiateItem on the current item returns the fragment the pager already holds, so its
        // list reflects the switch to 亲子游戏.
        String games = texts(list((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())));
        assertTrue(games, games.contains("亲子游戏：藏猫猫|") && !games.contains("宝宝语言启蒙20讲"));
    }

    /** 专项训练 list (two courses, opening one) and the hot list (three). */
    @Test
    public void trainingAndHotLists() {
        Bundle b = new Bundle();
        b.putString("from", "专项训练");
        Activity list = open(CourseListAct.class, b);
        String txt = shown(list);
        assertTrue(txt, txt.contains("专项训练|") && txt.contains("0-1岁宝宝大运动训练|") && txt.contains("专注力专项训练|"));
        assertTrue(!txt.contains("宝宝语言启蒙20讲"));
        // Row 1 of this list is 专注力专项训练, which the detail must then show.
        click(row(list, R.id.rvCommonRefresh, 1));
        Activity detail = next();
        assertEquals(CourseDetailAct.class, detail.getClass());
        assertTrue(shown(detail).contains("专注力专项训练"));
        Activity hot = open(CourseHotListAct.class);
        txt = shown(hot);
        assertTrue(txt, txt.contains("热门课程|") && txt.contains("0-1岁宝宝大运动训练|")
                && txt.contains("科学育儿：睡眠与喂养|") && txt.contains("亲子游戏21天训练营|"));
    }

    /** VIP courses, filtered by first- and second-level category. */
    @Test
    public void vipCoursesByCategory() {
        Activity vip = open(CourseVipHomeAct.class);
        String txt = shown(vip);
        assertTrue(txt, txt.contains("全部|启蒙课程|能力提升|"));
        assertTrue(txt.contains("宝宝语言启蒙20讲") && txt.contains("科学育儿：睡眠与喂养") && txt.contains("专注力专项训练"));
        // rvRecycler1 holds the first-level categories; row 1 is 启蒙课程, which fills rvRecycler2
        // with its own sub-categories and drops 专注力专项训练 from the list.
        click(row(vip, R.id.rvRecycler1, 1));
        txt = shown(vip);
        assertTrue(txt, txt.contains("全部|语言启蒙|动作发展|"));
        assertTrue(txt.contains("宝宝语言启蒙20讲") && !txt.contains("专注力专项训练"));
        // Row 2 of 全部|语言启蒙|动作发展 is 动作发展, which keeps 科学育儿：睡眠与喂养 and drops the language course.
        click(row(vip, R.id.rvRecycler2, 2));
        txt = shown(vip);
        assertTrue(txt.contains("科学育儿：睡眠与喂养") && !txt.contains("宝宝语言启蒙20讲"));
        // Row 0, 全部, brings back the courses of every category.
        click(row(vip, R.id.rvRecycler1, 0));
        assertTrue(shown(vip).contains("专注力专项训练"));
    }

    /** A free column course: catalogue and intro, favourite, join; not logged in asks to log in first. */
    @Test
    public void freeCourseFavouriteAndJoin() {
        Bundle b = new Bundle();
        b.putString("id", "105");
        b.putString("type", "2");
        b.putString("from", "免费课程");
        Activity guest = open(CourseDetailAct.class, b);
        // A guest's favourite tap is turned into a login dialog rather than a request.
        click(guest, R.id.ivFav);
        assertTrue(texts(dialog()).contains("请先登录"));
        loginAs("13800000002");
        Activity detail = open(CourseDetailAct.class, b);
        String txt = shown(detail);
        assertTrue(txt, txt.contains("父母情绪管理课|") && txt.contains("目录|详情页|"));
        assertTrue(txt.contains("情绪从哪里来|") && txt.contains("停一停再说话|"));
        assertTrue(txt.contains("加 入 学 习"));
        click(detail, R.id.ivFav);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(store().first("collection", "user_id", "2", "collection_fk_id", "105"));
        // Joining writes the my_course row, relabels the button and also starts the audio detail,
        // which next() then returns.
        tap(detail, "加 入 学 习");
        assertNotNull(store().first("my_course", "user_id", "2", "my_course_course_id", "105"));
        assertTrue(shown(detail).contains("去 学 习"));
        assertEquals(CourseDetailAudioAct.class, next().getClass());
        // A second tap on the same icon removes the collection row.
        click(detail, R.id.ivFav);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertNull(store().first("collection", "user_id", "2", "collection_fk_id", "105"));
    }

    /** A training camp shows its chapters; a locked chapter's lesson does not open. */
    @Test
    public void trainingCampChapters() {
        loginAs("13800000002");
        Bundle b = new Bundle();
        b.putString("id", "104");
        b.putString("type", "3");
        Activity detail = open(CourseDetailAct.class, b);
        String txt = shown(detail);
        assertTrue(txt, txt.contains("亲子游戏21天训练营|") && txt.contains("第一周：认识彼此") && txt.contains("第二周：游戏进阶"));
        // Chapters start collapsed, so no lesson title shows until a chapter row is tapped.
        assertTrue(!txt.contains("第1天 躲猫猫"));
        View week2 = row(detail, R.id.rvCommonRefresh, 1);
        click(week2);
        // The first lesson of the second week is locked; tapping it only toasts, and no activity
        // is started.
        click(row((RecyclerView) week2.findViewById(R.id.rvRecycler), 0));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该课程还未解锁"));
        View week1 = row(detail, R.id.rvCommonRefresh, 0);
        click(week1);
        assertTrue(shown(detail).contains("第1天 躲猫猫"));
        click(row((RecyclerView) week1.findViewById(R.id.rvRecycler), 0));
        assertEquals(CourseDetailVideoAct.class, next().getClass());
    }

    /** Buy a course that ships materials: address required then chosen, a coupon, Alipay; the payment is not made, so the order stays unpaid. */
    @Test
    public void buyCourseUnpaid() {
        loginAs("13800000002");
        // With address 1 no longer the default, the checkout starts with no address, so the first
        // submit is refused.
        store().get("address", "1").put("def", "2");
        Bundle b = new Bundle();
        b.putString("id", "101");
        b.putString("type", "2");
        Activity detail = open(CourseDetailAct.class, b);
        tap(detail, "立即购买");
        Activity pay = next();
        assertEquals(CoursePayPopAct.class, pay.getClass());
        assertTrue(shown(pay).contains("¥99.00|"));
        click(pay, R.id.tvSubmit);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        tap(pay, "请选择收货地址");
        // Row 0 of the address list is the Guangzhou address, which the order keeps as 体育西路100号.
        click(row(next(), R.id.rvCommonRefresh, 0));
        assertTrue(shown(pay).contains("广东省广州市天河区体育西路100号"));
        tap(pay, "优惠券");
        Activity coupons = next();
        assertEquals(CouponUseListAct.class, coupons.getClass());
        assertTrue(shown(coupons).contains("新人无门槛券"));
        // The seeded 新人无门槛券 takes 10.00 off: ¥99.00 becomes ¥89.00.
        click(row(coupons, R.id.rvCommonRefresh, 0));
        assertTrue(shown(pay).contains("¥89.00|") && shown(pay).contains("新人无门槛券"));
        tap(pay, "支付方式");
        clickText(dialog(), "支付宝支付");
        assertTrue(shown(pay).contains("支付宝支付"));
        // Alipay reports a cancel, so 支付取消 is toasted, the checkout closes, the order stays at
        // state 1 for 89.00 and no my_course row is written.
        click(pay, R.id.tvSubmit);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        JSONObject order = store().first("order", "user_id", "2", "course_ids", "101");
        assertEquals("1", order.getString("order_state"));
        assertEquals("89.00", order.getString("pay_price"));
        assertEquals("体育西路100号", order.getString("add_address"));
        assertTrue(AliPayUtil.getLastOrderInfoForTest().contains(order.getString("order_code")));
        assertNull(store().first("my_course", "user_id", "2", "my_course_course_id", "101"));
    }

    /** A package: price, contents; paid by WeChat (the test's own payment), the success page, then it counts as bought. */
    @Test
    public void buyPackagePaid() throws Exception {
        loginAs("13800000002");
        Bundle b = new Bundle();
        b.putString("id", "121");
        Activity pkg = open(TaocanDetailAct.class, b);
        String txt = shown(pkg);
        // The detail shows ¥99.00 and ¥148.90, while the checkout below asks ¥129.00; the coupon
        // test relies on that 129.00.
        assertTrue(txt, txt.contains("新手爸妈成长套餐|") && txt.contains("¥99.00|") && txt.contains("¥148.90|"));
        assertTrue(txt.contains("商品详情|课程目录|"));
        assertTrue(txt.contains("0-1岁宝宝大运动训练") && txt.contains("科学育儿：睡眠与喂养"));
        click(pkg, R.id.tvSubmit);
        Activity pay = next();
        assertTrue(shown(pay).contains("¥129.00|"));
        // Set before the submit so the WeChat call reports a completed payment.
        WXPayUtil.answerPaidForTest(true);
        click(pay, R.id.tvSubmit);
        JSONObject order = store().first("order", "user_id", "2", "course_ids", "121");
        // The prepayid is wx followed by the order code; substring(2) removes those two letters.
        assertEquals(order.getString("order_code"), WXPayUtil.getLastParamsForTest().get("prepayid").substring(2));
        // The paid state is awaited before the success page is expected, as it does not arrive
        // with the submit itself.
        awaitPaid();
        Activity done = next();
        assertEquals(PaySuccessAct.class, done.getClass());
        assertTrue(shown(done).contains("购买成功"));
        assertEquals("2", store().get("order", order.getString("order_code")).getString("order_state"));
        // Buying package 121 grants course 101, one of its listed courses; a later attempt to buy
        // the package is refused with a toast.
        assertNotNull(store().first("my_course", "user_id", "2", "my_course_course_id", "101"));
        Activity again = open(TaocanDetailAct.class, b);
        assertTrue(shown(again).contains("已购买"));
        click(again, R.id.tvSubmit);
        assertEquals("您已经购买过了", ShadowToast.getTextOfLatestToast());
    }

    /** Shows a fragment the program has no screen for in a plain host activity. */
    FragmentActivity host(Fragment f) {
        FragmentActivity a = open(FragmentActivity.class);
        // commitNow attaches the fragment synchronously into the activity's content frame, so its
        // view exists before idle lets its loads finish.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return a;
    }

    /** The yearly plan lists each series with its lessons, a series' day list for the baby's month, the monthly plan. */
    @Test
    public void plansAndSeriesDayList() {
        loginAs("13800000002");
        // The tab screen is opened first so the plans find the current baby the home page saves.
        open(TabHomeActivity.class);
        FragmentActivity left = host(new CoursePlanLeftFrag());
        String txt = shown(left);
        assertTrue(txt, txt.contains("运动发展") && txt.contains("感知觉"));
        assertTrue(txt.contains("抬头训练") && txt.contains("黑白卡追视") && txt.contains("抚触时光"));
        // 更多 on row 0, 运动发展, opens the day list for that series only, so 黑白卡追视 from the other
        // series is absent.
        clickText(row(left, R.id.rvRecycler, 0), "更多");
        Activity days = next();
        assertEquals(CourseDayMoreListAct.class, days.getClass());
        txt = shown(days);
        assertTrue(txt, txt.contains("运动发展|") && txt.contains("抬头训练") && txt.contains("蹬腿游戏") && txt.contains("被动操"));
        assertTrue(!txt.contains("黑白卡追视"));
        // The fragment is kept, because host returns only the activity and the WebView is read
        // from the fragment's view.
        CoursePlanRightFrag right = new CoursePlanRightFrag();
        host(right);
        assertTrue(html((WebView) right.getView().findViewById(R.id.wvHtml)).contains("0-12个月"));
    }

    /** A valid coupon of user 2, like the seeded one but with these terms. */
    void coupon(String name, String type, String smType, String full, String reduce, String discount) {
        // Round-tripping through JSON text makes a new object, and removing coupon_info_id keeps
        // the seeded coupon's id off the added row.
        JSONObject c = JSON.parseObject(store().get("coupon_info", "1").toJSONString());
        c.remove("coupon_info_id");
        c.fluentPut("coupon_name", name).fluentPut("coupon_type", type).fluentPut("coupon_sm_type", smType)
                .fluentPut("coupon_full_price", full).fluentPut("coupon_reduce_price", reduce).fluentPut("coupon_discount", discount);
        store().add("coupon_info", c);
    }

    /** Checkout rules: a reduction above its threshold, a discount (only one coupon at a time), a coupon covering the whole price grants the course at once. */
    @Test
    public void couponPricingAndFreeOrder() {
        loginAs("13800000002");
        // Type 1 with full and reduce prices is a threshold reduction; type 2 with discount 8
        // charges 80%, as the prices below show.
        coupon("满100减20", "1", "2", "100.00", "20.00", "");
        coupon("课程8折", "2", "1", "0.00", "", "8");
        coupon("无门槛减200", "1", "1", "0.00", "200.00", "");
        Bundle b = new Bundle();
        b.putString("id", "121");
        click(open(TaocanDetailAct.class, b), R.id.tvSubmit);
        Activity pay = next();
        tap(pay, "优惠券");
        // The package checkout is ¥129.00; 129 reaches the 100.00 threshold, so 20.00 comes off to
        // ¥109.00.
        click(rowWith(list(next()), "满100减20"));
        assertTrue(shown(pay).contains("¥109.00|"));
        tap(pay, "优惠券");
        // The discount replaces the reduction instead of stacking: 129.00 × 0.8 = 103.20, not
        // 109.00 × 0.8 = 87.20.
        click(rowWith(list(next()), "课程8折"));
        assertTrue(shown(pay).contains("¥103.20|"));
        b.putString("id", "101");
        b.putString("type", "2");
        tap(open(CourseDetailAct.class, b), "立即购买");
        Activity pay2 = next();
        tap(pay2, "优惠券");
        Activity coupons = next();
        // Course 101 costs ¥99.00, below the 100.00 threshold, so that coupon is not offered.
        assertTrue(!shown(coupons).contains("满100减20"));
        click(rowWith(list(coupons), "无门槛减200"));
        // 200.00 off ¥99.00 is shown as ¥0.00, not a negative price.
        assertTrue(shown(pay2).contains("¥0.00|"));
        // A zero total needs no payment: the order is written at state 2 for 0.00 and the course
        // is granted at once.
        click(pay2, R.id.tvSubmit);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay2.isFinishing());
        JSONObject order = store().first("order", "user_id", "2", "course_ids", "101");
        assertEquals("2", order.getString("order_state"));
        assertEquals("0.00", order.getString("pay_price"));
        assertNotNull(store().first("my_course", "user_id", "2", "my_course_course_id", "101"));
    }

    /** Trial card: a guest is asked to log in, a user without a current baby to add one, then the card's checkout opens. */
    @Test
    public void trialCardNeedsLoginAndBaby() {
        Bundle b = new Bundle();
        b.putString("id", "2");
        Activity guest = open(CourseTiyanDetailAct.class, b);
        String txt = shown(guest);
        assertTrue(txt, txt.contains("9.9元体验会员7天") && txt.contains("¥9.90") && txt.contains("原价¥39.00"));
        tap(guest, "立即购买");
        // A guest is stopped with a login dialog before any checkout opens.
        assertTrue(texts(dialog()).contains("请先登录"));
        loginAs("13800000002");
        Activity noBaby = open(CourseTiyanDetailAct.class, b);
        tap(noBaby, "立即购买");
        // Logged in but no current baby saved yet, so the dialog asks to add one.
        assertTrue(texts(dialog()).contains("请先添加"));
        open(TabHomeActivity.class);
        // Opening the tab screen saves the current baby; clearing the started activities makes
        // sure next() returns the card checkout and nothing the tab screen started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(open(CourseTiyanDetailAct.class, b), "立即购买");
        Activity card = next();
        assertEquals(VipPayPopAct.class, card.getClass());
        // The card checkout is started with the card's id 1 and the trial class id 2 as extras.
        assertEquals("1", card.getIntent().getStringExtra("id"));
        assertEquals("2", card.getIntent().getStringExtra("trial_class_id"));
    }
}
