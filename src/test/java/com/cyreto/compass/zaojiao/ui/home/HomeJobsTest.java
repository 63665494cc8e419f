/*
 * Robolectric tests that drive the home screens end to end against the seeded store from
 * AppTestBase. They cover deep links, family invitations, banners, push notifications, the
 * recommend page, age zones, search, headline articles with likes and comments, daily sign-in and
 * the colour strip. Each test opens an activity, acts on its views, then checks both what is shown
 * and what was written to store(), data() or the search history database. The private helpers at
 * the end build inputs and dig fragments and views out of screens. started() takes intents off
 * Robolectric's queue of started activities, so a bare started() call throws away the next queued
 * start.
 */
package com.cyreto.compass.zaojiao.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.db.DbManagerSearch;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.BannerDetailAct;
import com.cyreto.compass.zaojiao.ui.common.SchemeDownloadAct;
import com.cyreto.compass.zaojiao.ui.common.WebContentViewAct;
import com.cyreto.compass.zaojiao.ui.common.WebViewAct;
import com.cyreto.compass.zaojiao.ui.course.CourseHotListAct;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.parent.CourseParentTabAct;
import com.cyreto.compass.zaojiao.ui.home.message.MessageSystemListAct;
import com.cyreto.compass.zaojiao.ui.home.search.SearchAllListFrag;
import com.cyreto.compass.zaojiao.ui.home.search.SearchCommonAct;
import com.cyreto.compass.zaojiao.ui.home.search.SearchGoodsListFrag;
import com.cyreto.compass.zaojiao.ui.home.search.SearchResultListFrag;
import com.cyreto.compass.zaojiao.ui.home.toutiao.ToutiaoDetailAct;
import com.cyreto.compass.zaojiao.ui.home.toutiao.ToutiaoListAct;
import com.cyreto.compass.zaojiao.ui.mine.history.HistoryTabAct;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreHomeAct;
import com.cyreto.compass.zaojiao.ui.state.CommentFrag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.bgabanner.BGABanner;
import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login state and rows added to store() during a test stay in place for the rest of that test, so
 * later steps run against the changes made by earlier ones.
 */
public class HomeJobsTest extends AppTestBase {

    /** A link with a code stores it and restarts at the tabs; "undefi" keeps the code stored before. */
    @Test
    public void deepLinkStoresCodeAndOpensTabs() {
        // The link screen is built from a VIEW intent; the wait lets it store the code and start
        // the tabs before the checks run.
        SchemeDownloadAct link = openLink("zaojiao://download?code=S0002");
        idleFor(300);
        assertEquals("S0002", data().readTempData("OTHER_CODE"));
        assertEquals(TabHomeActivity.class, next().getClass());
        assertTrue(link.isFinishing());

        // A second link carries "undefi" as its code; OTHER_CODE must still read "S0002"
        // afterwards, so this value is not stored, while the tabs still open.
        openLink("zaojiao://download?code=undefi");
        idleFor(300);
        assertEquals("S0002", data().readTempData("OTHER_CODE"));
        assertEquals(TabHomeActivity.class, next().getClass());
    }

    /** The invitation pops up after start; accepting joins the inviter's family, refusing marks it refused. */
    @Test
    public void answerFamilyInvitation() {
        // Seeds a pending invitation (state "0") from user 1 to user 2 for family 1; the returned
        // row is read again after the answer to see the state the app wrote.
        JSONObject inv = invite("3");
        loginAs("13800000002");
        open(TabHomeActivity.class);
        // Opening the tabs as the invited user is expected to start the invitation popup at once,
        // showing the inviter's nickname.
        InvitePopAct pop = (InvitePopAct) next();
        assertTrue(texts(pop).contains(store().userByPhone("13800000001").getString("user_nick")));
        // Accepting sets the invitation state to "1" and moves user 2 into family "1".
        click(pop.tvSure);
        assertTrue(pop.isFinishing());
        assertEquals("1", inv.getString("state"));
        assertEquals("1", store().userByPhone("13800000002").getString("family_id"));

        // A second invitation: closing it with ivClose leaves it at "0", so the popup comes back
        // on the next start of the tabs, and tvCancel then sets "2" without changing the family.
        JSONObject inv2 = invite("4");
        open(TabHomeActivity.class);
        pop = (InvitePopAct) next();
        click(pop.ivClose);
        assertTrue(pop.isFinishing());
        assertEquals("0", inv2.getString("state"));
        open(TabHomeActivity.class);
        pop = (InvitePopAct) next();
        click(pop.tvCancel);
        assertEquals("2", inv2.getString("state"));
        assertEquals("1", store().userByPhone("13800000002").getString("family_id"));

        // With no invitation left at "0", opening the tabs starts nothing further.
        open(TabHomeActivity.class);
        assertNull(started());
    }

    /** Home banners open a course, rich text and a module list; a tapped push and a system message open their targets. */
    @Test
    public void followBannerPushAndSystemMessage() {
        // Banner item 0 is expected to open course 101, item 1 a rich text page, and item 1 of the
        // middle banner the hot course list.
        HomeRecomendFrag rec = recommendPage(open(TabHomeActivity.class));
        click(bannerItem(rec.banner, 0));
        Activity course = next();
        assertEquals(CourseDetailAct.class, course.getClass());
        assertEquals("101", course.getIntent().getStringExtra("id"));
        click(bannerItem(rec.banner, 1));
        WebContentViewAct web = (WebContentViewAct) next();
        assertTrue(texts(web).contains("开通会员"));
        click(bannerItem(rec.bannerMiddle, 1));
        assertEquals(CourseHotListAct.class, next().getClass());

        // 推送: 点开通知
        push("{\"jumpModule\":\"BANNER_INFO\",\"jumpModuleParam\":\"2\"}");
        // BANNER_INFO with parameter "2" opens the banner detail, and the tabs activity is the
        // next start, so a tapped push also brings up the tabs behind its target.
        BannerDetailAct detail = (BannerDetailAct) next();
        assertTrue(texts(detail).contains("开通会员"));
        assertEquals(TabHomeActivity.class, next().getClass());
        push("{\"jumpModule\":\"IMGTEXT_INFO\",\"jumpModuleParam\":\"1\"}");
        Activity article = next();
        assertEquals(ToutiaoDetailAct.class, article.getClass());
        assertTrue(texts(article).contains("宝宝几个月会翻身？"));
        assertEquals(TabHomeActivity.class, next().getClass());
        // An unknown module starts nothing; because started() takes intents off the queue, a null
        // here also shows nothing extra was queued.
        push("{\"jumpModule\":\"NO_SUCH\",\"jumpModuleParam\":\"1\"}");
        assertNull(started());

        // 系统消息: 跳签到
        loginAs("13800000002");
        // A system message for user 2 with jump_module SIGN_IN and state "0"; tapping its row must
        // open SignAct and change the stored state to "1".
        JSONObject m = new JSONObject();
        m.put("user_id", "2");
        m.put("type", "1");
        m.put("big_type", "1");
        m.put("title", "签到提醒");
        m.put("content", "今天还没签到");
        m.put("state", "0");
        m.put("jump_type", "3");
        m.put("jump_module", "SIGN_IN");
        store().add("message", m);
        MessageSystemListAct list = open(MessageSystemListAct.class);
        // RecyclerView rows exist as children only after a layout pass, so getChildAt(0) needs
        // this call first.
        layout(list);
        RecyclerView rv = list.findViewById(R.id.rvCommonRefresh);
        click(rv.getChildAt(0));
        assertEquals(SignAct.class, next().getClass());
        assertEquals("1", m.getString("state"));
    }

    /** The 推荐 page shows banners, the five menu entries, the course grids and, once logged in, recent history. */
    @Test
    public void browseHomeRecommendPage() {
        // The pager starts at index 1, which is 推荐 in the title order checked on the next line
        // (0元体验 sits at index 0).
        TabHomeActivity a = open(TabHomeActivity.class);
        HomeNewFrag home = homeTab(a);
        assertEquals(1, home.commonViewPager.getCurrentItem());
        assertTrue(texts(home.getView()).startsWith("0元体验|推荐|每日课程|0-1岁专区|1-2岁专区|2-3岁专区|"));
        HomeRecomendFrag rec = recommendPage(a);
        assertTrue(texts(rec.getView()).contains("家庭托育|专项训练|父母大学|智能测评|VIP尊享|"));
        // pages() counts the adapter of the banner's inner ViewPager: two home banners and two
        // middle banners are expected.
        assertEquals(2, pages(rec.banner));
        assertEquals(2, pages(rec.bannerMiddle));
        assertEquals(2, rec.rvFree.getAdapter().getItemCount());
        assertEquals(3, rec.rvNew.getAdapter().getItemCount());
        assertEquals(4, rec.rvRecommend.getAdapter().getItemCount());
        assertTrue(texts(rec.rvFree).contains("宝宝语言启蒙20讲") && texts(rec.rvFree).contains("父母情绪管理课"));
        // The recent-history block stays hidden while nobody is logged in.
        assertEquals(View.GONE, rec.llHistory.getVisibility());
        // 未登录: 智能测评先要登录
        clickText(rec.getView(), "智能测评");
        assertTrue(texts(dialog()).contains("您还没有登录"));
        // The 家庭托育 menu entry needs no login and passes its own label as the "from" extra.
        clickText(rec.getView(), "家庭托育");
        Activity parent = next();
        assertEquals(CourseParentTabAct.class, parent.getClass());
        assertEquals("家庭托育", parent.getIntent().getStringExtra("from"));

        loginAs("13800000002");
        // Two study records for user 2: course 103 first and course 101 later; the history list
        // shows 101's course first and its first row opens id 101, so the newest record leads.
        study("103", "6", "2024-03-01 10:00:00");
        study("101", "1", "2024-03-02 10:00:00");
        rec = recommendPage(open(TabHomeActivity.class));
        assertEquals(View.VISIBLE, rec.llHistory.getVisibility());
        assertEquals(2, rec.rvHistory.getAdapter().getItemCount());
        assertTrue(texts(rec.rvHistory).startsWith("0-1岁宝宝大运动训练|"));
        click(rec.rvHistory.getChildAt(0));
        Activity course = next();
        assertEquals(CourseDetailAct.class, course.getClass());
        assertEquals("101", course.getIntent().getStringExtra("id"));
        // 查看更多 below the history opens the full history screen.
        clickText(rec.getView(), "查看更多");
        assertEquals(HistoryTabAct.class, next().getClass());
    }

    /** An age zone shows its banner, sub-categories and course rows; a sub-category opens AreaAct, whose left list and zone picker switch the courses. */
    @Test
    public void browseAgeZone() {
        HomeNewFrag home = homeTab(open(TabHomeActivity.class));
        // Index 3 is 0-1岁专区 (0元体验, 推荐, 每日课程, then the zones); idle() lets the pager settle before
        // its zone fragment is looked up by argument id "1".
        home.commonViewPager.setCurrentItem(3);
        idle();
        HomeAreaFrag zone = zonePage(home, "1");
        assertEquals(1, pages(zone.banner));
        String shown = texts(zone.getView());
        assertTrue(shown, shown.contains("大运动|语言认知|"));
        assertTrue(shown.contains("0-1岁宝宝大运动训练") && shown.contains("宝宝语言启蒙20讲"));
        // A course from another zone must not appear in this zone's rows.
        assertFalse(shown.contains("专注力专项训练"));
        // Row 1 is 语言认知, so AreaAct opens with that sub-category selected and its right list holds
        // only 宝宝语言启蒙20讲.
        click(zone.rvMenu.getChildAt(1));
        AreaAct area = (AreaAct) next();
        layout(area);
        assertEquals("1", area.getIntent().getStringExtra("idParent"));
        assertEquals("0-1岁专区", area.tvTitle.getText().toString());
        assertEquals("最近上新|大运动|语言认知|", texts(area.rvLeft));
        assertEquals("宝宝语言启蒙20讲", courseNames(area));
        // Row 0 of the left list is 最近上新; choosing it lists both zone courses, and layout()
        // rebuilds the rows before they are read.
        click(area.rvLeft.getChildAt(0));
        layout(area);
        assertEquals("0-1岁宝宝大运动训练|宝宝语言启蒙20讲", courseNames(area));
        // 换专区
        clickText(area.getWindow().getDecorView(), "0-1岁专区");
        // Picking another zone in the dialog swaps the title, the left categories and the recent
        // courses to the 1-2岁 zone.
        click(byText(dialog(), "1-2岁专区"));
        layout(area);
        assertEquals("1-2岁专区", area.tvTitle.getText().toString());
        assertEquals("最近上新|精细动作|社会情感|", texts(area.rvLeft));
        assertEquals("科学育儿：睡眠与喂养|亲子游戏21天训练营|亲子游戏：藏猫猫", courseNames(area));
        // The second row of the new zone opens course 104 with type "3".
        click(((RecyclerView) area.findViewById(R.id.rvCommonRefresh)).getChildAt(1));
        Activity course = next();
        assertEquals(CourseDetailAct.class, course.getClass());
        assertEquals("104", course.getIntent().getStringExtra("id"));
        assertEquals("3", course.getIntent().getStringExtra("type"));
    }

    /** Search from the home box: hot words, an empty keyword refused, results counted per tab, the keyword kept in history, a hot word searched again. */
    @Test
    public void searchCoursesAndGoods() {
        HomeNewFrag home = homeTab(open(TabHomeActivity.class));
        // The home search box opens SearchCommonAct, whose hot tags come in the order 大运动, 绘本,
        // 语言启蒙.
        clickText(home.getView(), "搜索课程/商品");
        SearchCommonAct search = (SearchCommonAct) next();
        layout(search);
        View hot = search.findViewById(R.id.tagHot);
        assertEquals("大运动|绘本|语言启蒙|", texts(hot));
        // Submitting with an empty box only shows a toast; no results appear.
        click(search, R.id.tvSubmit);
        assertEquals("请输入搜索的内容", ShadowToast.getTextOfLatestToast());

        ((TextView) search.findViewById(R.id.etSerachHome)).setText("训练");
        click(search, R.id.tvSubmit);
        layout(search);
        // The 全部 count is the sum of the section counts: 1 + 2 + 1 = 4.
        assertEquals("全部(4)|每天早教课(1)|专栏课程(2)|玩具商品(1)|", texts(search.findViewById(R.id.commonTabLayout)));
        View all = resultPage(search, SearchAllListFrag.class).getView();
        assertTrue(texts(all.findViewById(R.id.rvRecycler1)).contains("抬头训练"));
        String courses = texts(all.findViewById(R.id.rvRecycler2));
        assertTrue(courses.contains("0-1岁宝宝大运动训练") && courses.contains("专注力专项训练"));
        assertTrue(texts(all.findViewById(R.id.rvRecycler3)).contains("感统训练平衡板"));
        // The searched keyword is saved as the first entry of the search history database.
        assertEquals("训练", DbManagerSearch.getInstance(search).queryListFromDB().get(0).getName());
        // 查看更多 under the goods section moves the result pager to index 3, the 玩具商品 tab.
        clickText(all.findViewById(R.id.llMore3), "查看更多");
        assertEquals(3, ((ViewPager) search.findViewById(R.id.commonViewPager)).getCurrentItem());
        View goods = resultPage(search, SearchGoodsListFrag.class).getView();
        // texts() joins row texts with "|", so splitting and taking element 0 reads the first
        // goods row; the recommended goods list below must not be empty.
        assertEquals("感统训练平衡板", texts(goods.findViewById(R.id.rvRecycler)).split("\\|")[0]);
        assertTrue(((RecyclerView) goods.findViewById(R.id.rvRecommend)).getAdapter().getItemCount() > 0);

        // 清空输入回到历史, 点热词再搜
        ((TextView) search.findViewById(R.id.etSerachHome)).setText("");
        // idle() lets the reaction to the cleared text run, which brings back the history tags
        // before they are read.
        idle();
        layout(search);
        assertTrue(texts(search.findViewById(R.id.tagHistory)).contains("训练|"));
        // Hot tag 1 is 绘本; tapping it fills the box and searches again, and llNoData1 shows that
        // the first section has no match for that word.
        click(((ViewGroup) search.findViewById(R.id.tagHot)).getChildAt(1));
        layout(search);
        assertEquals("绘本", ((TextView) search.findViewById(R.id.etSerachHome)).getText().toString());
        all = resultPage(search, SearchAllListFrag.class).getView();
        assertTrue(texts(all.findViewById(R.id.rvRecycler3)).contains("洞洞认知绘本"));
        assertEquals(View.VISIBLE, all.findViewById(R.id.llNoData1).getVisibility());
    }

    /** The headlines list opens an article with its comments and neighbours; liking needs a login, then likes and unlikes the article and a comment. */
    @Test
    public void readHeadlineAndLike() {
        // The headline list holds the two seeded articles, first one at row 0.
        ToutiaoListAct list = open(ToutiaoListAct.class);
        layout(list);
        RecyclerView rv = list.findViewById(R.id.rvCommonRefresh);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(texts(rv).contains("宝宝几个月会翻身？") && texts(rv).contains("如何给宝宝读绘本"));
        click(rv.getChildAt(0));
        ToutiaoDetailAct detail = (ToutiaoDetailAct) next();
        layout(detail);
        String shown = texts(detail);
        // Article 1 shows its title, a comment count of "( 2 )" and the next article; it has no
        // previous article, so llLeft is gone.
        assertTrue(shown, shown.contains("宝宝几个月会翻身？") && shown.contains("( 2 )") && shown.contains("如何给宝宝读绘本"));
        assertEquals(View.GONE, detail.findViewById(R.id.llLeft).getVisibility());
        assertEquals("2", badge(detail, R.id.llComment));
        RecyclerView comments = commentList(detail);
        assertTrue(texts(comments).contains("原来如此，学到了") && texts(comments).contains("每个宝宝节奏不同，不必焦虑"));

        // 未登录: 先登录
        click(clickable(detail.findViewById(R.id.ivZan)));
        assertTrue(texts(dialog()).contains("您还没有登录"));
        // The like attempt while logged out writes no like row.
        assertTrue(store().all("likes").isEmpty());
        loginAs("13800000002");
        // The like is stored keyed by like_type "article", fk_id "1" and user "2", and the like
        // badge reads "1"; the second tap deletes it and the badge text becomes "".
        click(clickable(detail.findViewById(R.id.ivZan)));
        assertEquals(1, store().find("likes", "like_type", "article", "fk_id", "1", "user_id", "2").size());
        assertEquals("1", badge(detail, R.id.llZan));
        click(clickable(detail.findViewById(R.id.ivZan)));
        assertTrue(store().find("likes", "like_type", "article").isEmpty());
        assertEquals("", badge(detail, R.id.llZan));

        // Comment likes use like_type "comment"; the second layout() makes the list rows current
        // again before the second tap removes the like.
        click(clickable(comments.getChildAt(0).findViewById(R.id.ivZan)));
        assertEquals(1, store().find("likes", "like_type", "comment", "user_id", "2").size());
        layout(detail);
        click(clickable(comments.getChildAt(0).findViewById(R.id.ivZan)));
        assertTrue(store().find("likes", "like_type", "comment").isEmpty());

        // 写评论: 存在这篇文章下, 回到文章时列出
        clickText(detail.getWindow().getDecorView(), "写评论…");
        Activity write = next();
        type(write, R.id.etContent, "很实用，谢谢分享");
        clickText(write.getWindow().getDecorView(), "提交");
        assertEquals("评论成功", toast());
        assertTrue(write.isFinishing());
        assertEquals("2", store().first("comment", "comment_content", "很实用，谢谢分享").getString("comment_user_id"));
        // The comment list is read again from the detail's CommentFrag, so the new comment must
        // have been loaded back into the article.
        assertTrue(texts(commentList(detail)).contains("很实用，谢谢分享"));

        // 下一篇 opens article 2 and finishes the current detail screen.
        clickText(detail.getWindow().getDecorView(), "下一篇");
        Activity second = next();
        assertEquals("2", second.getIntent().getStringExtra("id"));
        assertTrue(texts(second).contains("如何给宝宝读绘本"));
        assertTrue(detail.isFinishing());
    }

    /** Sign-in from the home button (login first): points, reward rule and week row; signing adds a record and points, a second tap is refused. */
    @Test
    public void dailySignIn() {
        HomeNewFrag home = homeTab(open(TabHomeActivity.class));
        // The home sign-in button asks for a login first, like the other protected entries.
        clickText(home.getView(), "签到");
        assertTrue(texts(dialog()).contains("您还没有登录"));
        loginAs("13800000002");
        clickText(home.getView(), "签到");
        SignAct sign = (SignAct) next();
        layout(sign);
        // The screen shows user 2's seeded balance of 30, the reward rule of 5 points, two banners
        // and seven day cells.
        assertEquals("30", sign.tvScore.getText().toString());
        assertEquals("连续签到奖励5积分", sign.tvSignScore.getText().toString());
        assertEquals(2, pages(sign.banner));
        assertEquals(7, sign.rvRecycler.getAdapter().getItemCount());
        View today = sign.rvRecycler.getChildAt(0);
        assertTrue(texts(today).startsWith("今日|"));
        // Cell 0 is today; ivSign gone there means today is not yet signed.
        assertEquals(View.GONE, today.findViewById(R.id.ivSign).getVisibility());

        // One tap adds one sign_in row and raises the balance from 30 to 35, the 5-point reward
        // from the rule text.
        click(sign.ivSign);
        assertEquals(1, store().find("sign_in", "user_id", "2").size());
        assertEquals("35", store().userByPhone("13800000002").getString("user_balance_integral"));
        layout(sign);
        assertEquals("35", sign.tvScore.getText().toString());
        assertEquals(View.VISIBLE, sign.rvRecycler.getChildAt(0).findViewById(R.id.ivSign).getVisibility());
        // A second tap on the same day is refused by a toast and adds no record.
        click(sign.ivSign);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store().find("sign_in", "user_id", "2").size());
    }

    /** The old home page HomeFrag opens (banner, menus, two headlines, the baby card, unread dot) and its more-headlines link opens the list; the tab keeps HomeNewFrag. */
    @Test
    public void oldHomePageOpens() {
        loginAs("13800000002");
        TabHomeActivity a = open(TabHomeActivity.class);
        homeTab(a);
        // commitNow() attaches the old home fragment at once, so idle() and layout() can then fill
        // and measure its views.
        HomeFrag old = new HomeFrag();
        a.getSupportFragmentManager().beginTransaction().add(R.id.main_container, old).commitNow();
        idle();
        layout(a);
        // The logged-in user's data fills the fragment: the login spot reads 消息, the baby card
        // shows the baby's name and the unread dot is visible.
        assertEquals("消息", old.tvLogin.getText().toString());
        assertEquals(2, pages(old.banner));
        // The old menu entries come in this order, and two headlines are listed.
        assertTrue(texts(old.rvMenu).startsWith("免费课程|父母大学|VIP尊享|开通会员|更多课程|"));
        assertEquals(2, old.rvToutiao.getAdapter().getItemCount());
        assertEquals("小雨", old.tvName.getText().toString());
        assertEquals(View.VISIBLE, old.tvRedDot.getVisibility());
        clickText(old.getView(), "更多头条");
        assertEquals(ToutiaoListAct.class, next().getClass());
    }

    // ---------------- rules ----------------

    /** BannerDetailAct forwards by jump type: a link opens the web page, "99" and a blank module close, a module forwards and closes, an unknown id is reported. */
    @Test
    public void bannerDetailForwardsByJumpType() {
        // A banner with jump_type "2" and a path opens WebViewAct with that URL and title, and the
        // detail screen finishes.
        BannerDetailAct d = openBanner(banner("2", "", "http://127.0.0.1/act", "活动页"));
        Activity web = next();
        assertEquals(WebViewAct.class, web.getClass());
        assertEquals("http://127.0.0.1/act", web.getIntent().getStringExtra("url"));
        assertTrue(texts(web).contains("活动页"));
        assertTrue(d.isFinishing());
        // Jump type "99", and type "3" with an empty module, both only finish the detail screen.
        assertTrue(openBanner(banner("99", "", "", "启动页")).isFinishing());
        assertTrue(openBanner(banner("3", "", "", "空模块")).isFinishing());
        // Module JFSC forwards to ScoreHomeAct; started() reads it straight from the queue of
        // started intents.
        d = openBanner(banner("3", "JFSC", "", "积分商城"));
        assertEquals(ScoreHomeAct.class.getName(), started().getComponent().getClassName());
        assertTrue(d.isFinishing());
        // An id with no stored banner shows "内容不存在", and the screen stays open.
        d = openBanner("999");
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isFinishing());
    }

    /** A push without extra data or without the id its module needs opens nothing; a training camp opens as one, a VIP course as a column course; the circle module opens the tabs on the circle page. */
    @Test
    public void pushRules() {
        // A null extra and a module without jumpModuleParam both start nothing; one null check
        // covers both because nothing was taken off the queue in between.
        push(null);
        push("{\"jumpModule\":\"ZL_COURSE_INFO\"}");
        assertNull(started());
        // A training-camp course push passes type "3".
        push("{\"jumpModule\":\"XLY_COURSE_INFO\",\"jumpModuleParam\":\"104\"}");
        assertEquals("3", started().getStringExtra("type"));
        // Throws away the next queued start, so the following check reads an intent from the next
        // push.
        started();
        // VIP_COURSEVIP opens the course detail with type "2".
        push("{\"jumpModule\":\"VIP_COURSEVIP\",\"jumpModuleParam\":\"102\"}");
        Intent course = started();
        assertEquals(CourseDetailAct.class.getName(), course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("type"));
        started();
        // QZ needs no parameter and opens the tabs with from set to "quanzi".
        push("{\"jumpModule\":\"QZ\"}");
        Intent tabs = started();
        assertEquals(TabHomeActivity.class.getName(), tabs.getComponent().getClassName());
        assertEquals("quanzi", tabs.getStringExtra("from"));
    }

    /** An invitation withdrawn meanwhile is reported and the popup still closes. */
    @Test
    public void withdrawnInvitationClosesPopup() {
        JSONObject inv = invite("3");
        loginAs("13800000002");
        open(TabHomeActivity.class);
        InvitePopAct pop = (InvitePopAct) next();
        // The invitation row is deleted after the popup showed, so the accept call finds no
        // invitation.
        store().remove("family_user", inv.getString("family_user_id"));
        click(pop.tvSure);
        assertEquals("邀请不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isFinishing());
        // User 2 keeps family "2", the family seeded before the invitation.
        assertEquals("2", store().userByPhone("13800000002").getString("family_id"));
    }

    /** The colour strip follows the selected tab and the shown banner; pages without a colour use the default. */
    @Test
    public void homeStripColourFollowsTabAndBanner() {
        TabHomeActivity a = open(TabHomeActivity.class);
        HomeNewFrag home = homeTab(a);
        // The strip starts with the colour of the first recommend banner.
        assertEquals(Color.parseColor("#FFB74D"), colour(home.llBanner));
        HomeRecomendFrag rec = recommendPage(a);
        ((ViewPager) rec.banner.getChildAt(0)).setCurrentItem(1);
        idle();
        assertEquals(Color.parseColor("#81C784"), colour(home.llBanner));
        click(byText(home.commonTabLayout, "每日课程"));
        // 每日课程 and the age zones show the fixed colour, while returning to 推荐 restores the colour
        // of the banner currently shown.
        assertEquals(Color.parseColor("#64d9e0"), colour(home.llBanner));
        click(byText(home.commonTabLayout, "推荐"));
        assertEquals(Color.parseColor("#81C784"), colour(home.llBanner));
        click(byText(home.commonTabLayout, "0-1岁专区"));
        assertEquals(Color.parseColor("#64d9e0"), colour(home.llBanner));
    }

    /** The keyboard's search key searches too; a word with no match shows the empty sections; clearing the history asks first, then empties it. */
    @Test
    public void searchNoMatchAndClearHistory() {
        SearchCommonAct search = open(SearchCommonAct.class);
        TextView et = search.findViewById(R.id.etSerachHome);
        et.setText("火箭");
        // The keyboard's search action runs the same search as tvSubmit; idle() and layout() let
        // the results load and the tabs redraw.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        layout(search);
        assertEquals("全部(0)|每天早教课(0)|专栏课程(0)|玩具商品(0)|", texts(search.findViewById(R.id.commonTabLayout)));
        View all = resultPage(search, SearchAllListFrag.class).getView();
        // With no match all three empty panels show, and the goods section's llSearch3 is hidden.
        for (int id : new int[]{R.id.llNoData1, R.id.llNoData2, R.id.llNoData3}) {
            assertEquals(View.VISIBLE, all.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, all.findViewById(R.id.llSearch3).getVisibility());

        // Clearing the box brings back the history tags, which now include the word just searched.
        et.setText("");
        idle();
        layout(search);
        assertTrue(texts(search.findViewById(R.id.tagHistory)).contains("火箭|"));
        // ivDelete first asks for confirmation; only after 确定 is the history database empty, the
        // no-history text shown and the tag view left with no children.
        click(search, R.id.ivDelete);
        View dialog = dialog();
        assertTrue(texts(dialog).contains("是否清空历史记录？"));
        click(byText(dialog, "确定"));
        assertTrue(DbManagerSearch.getInstance(search).queryListFromDB().isEmpty());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tvNoHistory).getVisibility());
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.tagHistory)).getChildCount());
    }

    /** The last headline links back to the one before and not forward. */
    @Test
    public void lastHeadlineLinksBackOnly() {
        loginAs("13800000002");
        // Opening article 2 directly with an id bundle: as the last article it hides llRight and
        // shows the previous title in llLeft.
        Bundle b = new Bundle();
        b.putString("id", "2");
        ToutiaoDetailAct detail = open(ToutiaoDetailAct.class, b);
        assertEquals(View.GONE, detail.findViewById(R.id.llRight).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llLeft).getVisibility());
        assertEquals("宝宝几个月会翻身？", ((TextView) detail.findViewById(R.id.tvLeft)).getText().toString());
        // 上一篇 opens article 1.
        clickText(detail.getWindow().getDecorView(), "上一篇");
        assertEquals("1", next().getIntent().getStringExtra("id"));
    }

    /** Signed meanwhile on another device: the server refuses, no second record and no extra points. */
    @Test
    public void signRefusedWhenSignedElsewhere() {
        loginAs("13800000002");
        SignAct sign = open(SignAct.class);
        // Today's record is added after the screen loaded, so the screen still offers the tap and
        // only the server check can refuse it.
        JSONObject rec = new JSONObject();
        rec.put("user_id", "2");
        // The date is formatted as yyyy-MM-dd from the current day, so the record counts as today
        // whenever the test runs.
        rec.put("sign_in_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        store().add("sign_in", rec);
        click(sign.ivSign);
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store().find("sign_in", "user_id", "2").size());
        // The refusal writes nothing: one record and the balance stays at 30.
        assertEquals("30", store().userByPhone("13800000002").getString("user_balance_integral"));
    }

    /**
     * The explicit class makes Robolectric build SchemeDownloadAct from a VIEW intent that carries
     * the URI.
     */
    private SchemeDownloadAct openLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setClass(RuntimeEnvironment.getApplication(), SchemeDownloadAct.class);
        // setup() runs the activity through create, start and resume; the controller goes into the
        // base class's controllers list.
        ActivityController<SchemeDownloadAct> c = Robolectric.buildActivity(SchemeDownloadAct.class, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** 用户1 邀请用户2 (13800000002) 加入家庭 1 */
    private JSONObject invite(String sf) {
        JSONObject f = new JSONObject();
        f.put("family_id", "1");
        f.put("inviter_user_id", "1");
        f.put("user_phone", "13800000002");
        f.put("user_family_sf", sf);
        f.put("state", "0");
        return store().add("family_user", f);
    }

    /** JPush 点开通知时发出的广播 */
    private void push(String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // idle() lets the receiver run and queue its activity starts before the caller checks
        // them.
        idle();
    }

    /**
     * Lays out the tabs activity first so the home fragment and its pager exist before the lookup.
     */
    private static HomeNewFrag homeTab(TabHomeActivity a) {
        layout(a);
        return frag(a, HomeNewFrag.class);
    }

    /**
     * The recommend page is a child fragment of the home tab, found among that fragment's
     * children.
     */
    private static HomeRecomendFrag recommendPage(TabHomeActivity a) {
        return child(homeTab(a).getChildFragmentManager().getFragments(), HomeRecomendFrag.class);
    }

    /**
     * BGABanner keeps its pages in the ViewPager at child 0; the count is that pager adapter's.
     */
    private static int pages(BGABanner banner) {
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }

    /**
     * Zones are matched by the "id" argument of each HomeAreaFrag; if none matches, an
     * AssertionError fails the test.
     */
    private static HomeAreaFrag zonePage(HomeNewFrag home, String ageId) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeAreaFrag && ageId.equals(f.getArguments().getString("id"))) {
                return (HomeAreaFrag) f;
            }
        }
        throw new AssertionError("no zone " + ageId);
    }

    /** AreaAct 右侧课程名 */
    private static String courseNames(AreaAct area) {
        RecyclerView rv = area.findViewById(R.id.rvCommonRefresh);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tvName);
            if (name != null) {
                sb.append(sb.length() > 0 ? "|" : "").append(name.getText());
            }
        }
        return sb.toString();
    }

    /** 看过的课 (学习记录) */
    private void study(String courseId, String lessonId, String time) {
        JSONObject x = new JSONObject();
        x.put("user_id", "2");
        x.put("baby_id", "1");
        x.put("course_id", courseId);
        x.put("course_type", "2");
        x.put("xx_end_time", "60");
        x.put("course_timetable_id", lessonId);
        x.put("create_time", time);
        store().add("study", x);
    }

    /**
     * Search results live two levels down: SearchResultListFrag in the activity, then the tab
     * fragment of the wanted class among its children.
     */
    private static Fragment resultPage(SearchCommonAct search, Class<?> cls) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchResultListFrag) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(c)) {
                        return c;
                    }
                }
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** 绑在 target 上的角标的文字 */
    private static String badge(Activity a, int targetId) {
        ViewGroup box = (ViewGroup) a.findViewById(targetId).getParent();
        return ((QBadgeView) box.getChildAt(1)).getBadgeText();
    }

    /**
     * The comment list is the rvCommonRefresh inside the detail's CommentFrag.
     */
    private static RecyclerView commentList(ToutiaoDetailAct detail) {
        return frag(detail, CommentFrag.class).getView().findViewById(R.id.rvCommonRefresh);
    }

    /**
     * Opens the banner detail with the id as its only extra.
     */
    private BannerDetailAct openBanner(String id) {
        return open(BannerDetailAct.class, bundle("id", id));
    }

    /**
     * Stores a HOME_POP banner with an empty depict and returns the banner_id the store gave it,
     * for openBanner.
     */
    private String banner(String jumpType, String module, String path, String title) {
        JSONObject b = new JSONObject();
        b.put("plate", "HOME_POP");
        b.put("title", title);
        b.put("jump_type", jumpType);
        b.put("jump_module", module);
        b.put("jump_path", path);
        b.put("depict", "");
        return store().add("banner", b).getString("banner_id");
    }

    /** 最近启动的界面 (取走) */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Only a ColorDrawable background works here; any other background throws ClassCastException.
     */
    private static int colour(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** 轮播的第 i 个条目 (当前页为 0 时, 按位置排列) */
    private static View bannerItem(BGABanner banner, int i) {
        ViewPager vp = (ViewPager) banner.getChildAt(0);
        return vp.getChildAt(i);
    }
}
