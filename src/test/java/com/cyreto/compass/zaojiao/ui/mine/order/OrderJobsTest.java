/*
 * Tests the "my orders" screens against orders seeded into the in-memory store: the course list,
 * the goods list split into state tabs, order detail, payment, address change, cancel, delete,
 * confirming receipt, exchange requests and reviews. Each test logs in as the phone number of user
 * 2, seeds goods orders through goodsOrder, opens the order screen, drives the UI with base-class
 * helpers and then checks both the toasts and the stored order record. Order state is the string
 * order_state; the tests bear out "0" cancelled, "1" unpaid, "3" paid, "4" shipped, "5" received
 * and "6" reviewed.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.CommonCommentAct;
import com.cyreto.compass.zaojiao.ui.common.PaySuccessAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressAddAct;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OrderJobsTest extends AppTestBase {

    /** A goods order of user 2 as the server keeps it after checkout. */
    private String goodsOrder(String state, String goodsId, String name, String time) {
        // The code is "G", then every digit of the time, then the goods id; for example a time
        // "10:00:00" with goods "301" gives "G100000301". Two seeded orders need different times
        // or ids to get different codes.
        String code = "G" + time.replaceAll("\\D", "") + goodsId;
        JSONObject line = new JSONObject().fluentPut("goods_id", goodsId).fluentPut("goods_name", name)
                .fluentPut("num", "1").fluentPut("unit_price", "129.00").fluentPut("order_code", code);
        // Only state "4" gets a courier and tracking number; every other state stores empty
        // strings, which the detail tests use to check when the express rows appear.
        store().add("order", new JSONObject().fluentPut("order_code", code).fluentPut("order_kind", "goods")
                .fluentPut("user_id", "2").fluentPut("order_state", state).fluentPut("pay_price", "129.00")
                .fluentPut("order_title", name).fluentPut("create_time", time).fluentPut("freight_price", "0")
                .fluentPut("add_name", "王小雨").fluentPut("add_phone", "13800000002").fluentPut("add_province", "广东省")
                .fluentPut("add_city", "广州市").fluentPut("add_area", "天河区").fluentPut("add_address", "体育西路100号")
                .fluentPut("express_org", "4".equals(state) ? "顺丰速运" : "").fluentPut("express_no", "4".equals(state) ? "SF1001" : "")
                .fluentPut("goods_deatil_list", new JSONArray().fluentAdd(line)));
        return code;
    }

    private OrderTabAct goodsOrders() {
        Bundle b = new Bundle();
        // The "from" extra makes the order screen open on its goods side rather than the course
        // list.
        b.putString("from", "商品");
        return open(OrderTabAct.class, b);
    }

    /** The list of one state tab ("全部", "待支付", ...) of the goods side. */
    private RecyclerView goodsTab(OrderTabAct a, int tab) {
        // The tab index is taken as the position in the child fragment list, so this assumes the
        // child fragments are added in tab order (0 all, 1 unpaid, 2 paid, 3 shipped, 4 received).
        Fragment list = frag(a, OrderGoodsTabFrag.class).getChildFragmentManager().getFragments().get(tab);
        return list.getView().findViewById(R.id.rvCommonRefresh);
    }

    /** My orders: the course order, then the goods orders by state. */
    @Test
    public void myCourseAndGoodsOrders() {
        loginAs("13800000002");
        String unpaid = goodsOrder("1", "301", "感统训练平衡板", "2026-01-01 10:00:00");
        goodsOrder("4", "303", "加厚婴儿爬行垫", "2026-01-02 10:00:00");
        OrderTabAct a = open(OrderTabAct.class);
        // No course order is seeded here, so the single course row must come from the store's
        // fixed data for this user.
        RecyclerView courses = frag(a, OrderCourseListFrag.class).getView().findViewById(R.id.rvCommonRefresh);
        assertEquals(1, rows(courses).size());
        assertTrue(texts(courses).contains("科学育儿：睡眠与喂养"));

        clickText(a.getWindow().getDecorView(), "商品");
        List<View> all = rows(goodsTab(a, 0));
        // Newest first: the order seeded with the later time (the shipped one) is row 0.
        assertEquals(2, all.size());
        // 新的在前: 已发货的有快递信息和"确认收货"
        assertTrue(texts(all.get(0)).contains("快递机构：顺丰速运") && texts(all.get(0)).contains("确认收货"));
        assertTrue(texts(all.get(1)).contains("订单编号：" + unpaid) && texts(all.get(1)).contains("付款")
                && texts(all.get(1)).contains("取消订单") && texts(all.get(1)).contains("感统训练平衡板"));
        List<View> toPay = rows(goodsTab(a, 1));
        assertEquals(1, toPay.size());
        assertTrue(texts(toPay.get(0)).contains(unpaid));
        assertEquals(1, rows(goodsTab(a, 3)).size());
        // No paid (state "3") order exists, so tab 2 shows the empty-list text.
        assertTrue(texts(goodsTab(a, 2)).contains("暂无数据"));
        // 那一单到了未列出的状态 "2": 重新加载后同一行不留下付款、取消和改地址
        store().get("order", unpaid).put("order_state", "2");
        // The refresh event makes the open lists reload from the store; idle() lets that reload
        // run before the rows are read again.
        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ORDER));
        idle();
        String row = texts(rowWith(goodsTab(a, 0), unpaid));
        // The "|" around the button texts matches whole labels only, relying on texts() separating
        // strings with "|"; the row text is the failure message.
        assertFalse(row, row.contains("|付款|") || row.contains("|取消订单|") || row.contains("修改地址"));
    }

    /** A screen that finished itself goes away, as the system would do. */
    private void gone(Activity a) {
        assertTrue(a.isFinishing());
        // Robolectric does not tear down a finished activity on its own, so every controller
        // holding this activity is driven through pause, stop and destroy, letting the screen
        // below take over.
        for (org.robolectric.android.controller.ActivityController<?> c : controllers) {
            if (c.get() == a) {
                c.pause().stop().destroy();
            }
        }
    }

    /** One goods order: detail, pay (unpaid), change address, cancel, delete; another: confirm receipt, ask exchange. */
    @Test
    public void manageGoodsOrders() {
        loginAs("13800000002");
        String unpaid = goodsOrder("1", "301", "感统训练平衡板", "2026-01-01 10:00:00");
        String shipped = goodsOrder("4", "303", "加厚婴儿爬行垫", "2026-01-02 10:00:00");
        OrderTabAct a = goodsOrders();
        RecyclerView all = goodsTab(a, 0);
        click(rowWith(all, unpaid));
        OrderGoodsDetailAct d = (OrderGoodsDetailAct) next();
        String shown = texts(d);
        assertTrue(shown, shown.contains("待支付|王小雨|13800000002|广东省广州市天河区体育西路100号") && shown.contains("¥129.00")
                && shown.contains("包邮") && shown.contains(unpaid));

        // On an unpaid order the option button opens the pay page; no paid answer is set for the
        // payment stub, so submitting ends in "支付取消" and the state stays "1".
        click(d, R.id.tvOption);
        OrderPayAct pay = (OrderPayAct) next();
        click(pay, R.id.tvSubmit);
        assertEquals("支付取消", toast());
        assertTrue(pay.isFinishing());
        assertEquals("1", store().get("order", unpaid).getString("order_state"));

        clickText(d.getWindow().getDecorView(), "修改地址");
        AddressAddAct edit = (AddressAddAct) next();
        // Clearing the name first checks that an empty consignee is refused before the valid edit
        // is saved.
        type(edit, R.id.etName, "");
        click(edit, R.id.tvSubmit);
        assertEquals("请填写收货人", toast());
        type(edit, R.id.etName, "李小雨");
        click(edit, R.id.tvSubmit);
        assertEquals("修改成功", toast());
        assertEquals("李小雨", store().get("order", unpaid).getString("add_name"));
        // Only the name was changed; the city check shows the rest of the address is kept.
        assertEquals("广州市", store().get("order", unpaid).getString("add_city"));
        assertTrue(texts(d).contains("李小雨"));

        // For an unpaid order the detail's delete button cancels, turning the state to "0".
        click(d, R.id.tvDelete);
        confirm("确定");
        assertEquals("取消成功", toast());
        assertEquals("0", store().get("order", unpaid).getString("order_state"));
        // The detail is destroyed so that the list underneath is the live screen again.
        gone(d);
        View cancelled = rowWith(all, unpaid);
        assertTrue(texts(cancelled).contains("删除订单"));
        // A cancelled order offers delete, which removes the record from the store outright.
        click(cancelled.findViewById(R.id.tvDelete));
        confirm("确定");
        assertEquals("删除成功", toast());
        assertNull(store().get("order", unpaid));
        assertEquals(1, rows(all).size());

        // On a shipped order the option button confirms receipt after the dialog, moving the state
        // from "4" to "5" and offering a review.
        click(rowWith(all, shipped).findViewById(R.id.tvOption));
        confirm("确定");
        assertEquals("确认成功", toast());
        assertEquals("5", store().get("order", shipped).getString("order_state"));
        View received = rowWith(all, shipped);
        assertTrue(texts(received).contains("评价"));
        clickText(received, "申请换货");
        OrderGoodsChangeAct change = (OrderGoodsChangeAct) next();
        click(change, R.id.tvSubmit);
        assertEquals("请输入换货原因", toast());
        type(change, R.id.etContent, "尺寸不合适");
        click(change, R.id.tvSubmit);
        assertEquals("已提交申请", toast());
        // The exchange reason is stored on the order under th_yy.
        assertEquals("尺寸不合适", store().get("order", shipped).getString("th_yy"));
    }

    /** Paying an unpaid order by WeChat when the payment goes through. */
    @Test
    public void payUnpaidOrderPaid() throws Exception {
        loginAs("13800000002");
        String code = goodsOrder("1", "301", "感统训练平衡板", "2026-01-01 10:00:00");
        OrderTabAct a = goodsOrders();
        click(rowWith(goodsTab(a, 1), code).findViewById(R.id.tvOption));
        OrderPayAct pay = (OrderPayAct) next();
        clickText(pay.getWindow().getDecorView(), "微信支付");
        // 这个页面丢掉 500ms 内的第二次点击
        idleFor(600);
        // The stub must be told to answer paid before submit, or the payment ends as cancelled.
        WXPayUtil.answerPaidForTest(true);
        click(pay, R.id.tvSubmit);
        // The stubbed prepay id is "wx" followed by the order code.
        assertEquals("wx" + code, WXPayUtil.getLastParamsForTest().get("prepayid"));
        awaitPaid();
        gone(pay);
        Activity done = next();
        assertEquals(PaySuccessAct.class, done.getClass());
        assertTrue(texts(done).contains("专属客服"));
        assertEquals("3", store().get("order", code).getString("order_state"));
        OrderTabAct again = goodsOrders();
        // Once paid the order moves from tab 1 (unpaid) to tab 2 (state "3").
        assertTrue(texts(goodsTab(again, 1)).contains("暂无数据"));
        assertTrue(texts(rowWith(goodsTab(again, 2), code)).contains("感统训练平衡板"));
        // 附赠课程到账
        assertNotNull(store().first("my_course", "user_id", "2", "my_course_course_id", "101"));
    }

    /** Review a received product (empty text first) and a bought course. */
    @Test
    public void reviewProductAndCourse() {
        loginAs("13800000002");
        String code = goodsOrder("5", "303", "加厚婴儿爬行垫", "2026-01-02 10:00:00");
        OrderTabAct a = goodsOrders();
        // Tab 4 lists received orders; their option button opens the review screen.
        click(rowWith(goodsTab(a, 4), code).findViewById(R.id.tvOption));
        CommonCommentAct c = (CommonCommentAct) next();
        click(c, R.id.tvSubmit);
        assertEquals("请输入评价信息", toast());
        type(c, R.id.etContent, "很厚实，宝宝爬得开心");
        click(c, R.id.tvSubmit);
        assertEquals("评价成功", toast());
        assertTrue(c.isFinishing());
        JSONObject goods = store().first("comment", "order_code", code);
        // A goods review has comment type "1" and points at the goods id; saving it moves the
        // order from "5" to "6", and the text then shows on the product page.
        assertEquals("1", goods.getString("comment_type"));
        assertEquals("303", goods.getString("comment_fk_id"));
        assertEquals("6", store().get("order", code).getString("order_state"));
        assertTrue(texts(open(GoodsDetailAct.class, bundle("id", "303"))).contains("很厚实，宝宝爬得开心"));

        OrderTabAct courses = open(OrderTabAct.class);
        RecyclerView list = frag(courses, OrderCourseListFrag.class).getView().findViewById(R.id.rvCommonRefresh);
        // The first course row's review button; a course review has type "2" and points at the
        // course id.
        clickText(rows(list).get(0), "评价");
        CommonCommentAct cc = (CommonCommentAct) next();
        type(cc, R.id.etContent, "讲得清楚");
        click(cc, R.id.tvSubmit);
        JSONObject course = store().first("comment", "order_code", "C20240301000001");
        assertEquals("2", course.getString("comment_type"));
        assertEquals("103", course.getString("comment_fk_id"));
        assertEquals("讲得清楚", course.getString("comment_content"));
    }

    // ---------------- rules ----------------

    private static boolean shows(Activity a, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The order detail's state label, buttons and rows follow the order state; someone else's order is refused. */
    @Test
    public void orderDetailFollowsState() {
        loginAs("13800000002");
        String[][] cases = {{"0", "已取消"}, {"3", "待发货"}, {"4", "待收货"}, {"6", "已评价"}};
        for (String[] c : cases) {
            // All cases use goods 301, so appending the state digit to the day is what keeps their
            // times, and so their order codes, apart.
            String code = goodsOrder(c[0], "301", "感统训练平衡板", "2026-01-1" + c[0] + " 10:00:00");
            OrderGoodsDetailAct d = open(OrderGoodsDetailAct.class, bundle("id", code));
            String shown = texts(d);
            assertTrue(shown, shown.contains(c[1] + "|王小雨"));
            // Delete shows only for cancelled orders, the option button only for shipped ones, and
            // address edit and exchange for none of these states.
            assertEquals("0".equals(c[0]), shows(d, R.id.tvDelete));
            assertEquals("4".equals(c[0]), shows(d, R.id.tvOption));
            assertFalse(shows(d, R.id.tvAddressEdit) || shows(d, R.id.tvChange));
            assertEquals("4".equals(c[0]), shown.contains("快递机构|顺丰速运") && shown.contains("物流编号|SF1001"));
        }

        String other = goodsOrder("1", "303", "加厚婴儿爬行垫", "2026-01-09 10:00:00");
        // Moving the order to user 1 makes the detail refuse it for user 2 with "订单不存在".
        store().get("order", other).put("user_id", "1");
        open(OrderGoodsDetailAct.class, bundle("id", other));
        assertEquals("订单不存在", toast());
    }
}
