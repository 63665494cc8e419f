/*
 * Tests the shop against goods seeded in the in-memory store: the family-goods tab, picture books
 * by age, flash sales, hot goods, product detail with favourite, share and cart, the cart itself,
 * order confirmation with address, coupon and remark, and payment by WeChat or Alipay. Payment
 * goes through the WXPayUtil and AliPayUtil test hooks: answerPaidForTest picks the outcome before
 * submit, getLast…ForTest exposes what was sent, and awaitPaid waits for the paid result to land.
 * Most tests log in as user 2 and seed cart lines with cartLine; each then checks totals on
 * screen, toasts, the next started activity and the saved store rows.
 */
package com.cyreto.compass.zaojiao.ui.shop;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.zaojiao.ui.mine.coupon.CouponUseListAct;
import com.cyreto.compass.zaojiao.ui.mine.order.OrderTabAct;
import com.cyreto.compass.znzpay.alipay.AliPayUtil;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopJobsTest extends AppTestBase {

    // ---------------- jobs ----------------

    /** The shop tab '家庭馆' lists the goods of class 42; a card opens the product. */
    @Test
    public void shopTabListsFamilyGoods() {
        TabHomeActivity a = open(TabHomeActivity.class);
        // The second bottom tab swaps in the family-goods fragment, whose list is read below.
        click(a, R.id.radioButton2);
        FamilyFrag f = frag(a, FamilyFrag.class);
        RecyclerView list = f.getView().findViewById(R.id.rvCommonRefresh);
        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        String shown = texts(f.getView());
        assertTrue(shown, shown.contains("家庭馆|加厚婴儿爬行垫|会员价 ¥179.00"));
        assertTrue(shown.contains("木质积木100粒") && shown.contains("儿童保温水杯"));
        // Goods 301 is not in the listed class, so it must be absent.
        assertFalse(shown.contains("感统训练平衡板"));
        // Row 1 is the second card; its detail must name that same product.
        click(rows.get(1));
        Activity d = next();
        assertEquals(GoodsDetailAct.class, d.getClass());
        assertTrue(texts(d).contains("木质积木100粒"));
    }

    /** Picture books by age, today's and tomorrow's flash sales, hot goods. */
    @Test
    public void shopListsPictureBooksFlashSalesHotGoods() {
        HuibenAct h = open(HuibenAct.class);
        RecyclerView right = h.findViewById(R.id.rvCommonRefresh);
        // "AR专区" (class 35) has no goods
        assertTrue(texts(right).contains("暂无数据"));
        // 0-1岁 按月龄 0-12 筛: 10 个月起的绘本在, 20 个月起的不在
        store().get("goods", "305").fluentPut("start_month", "10").put("end_month", "12");
        store().get("goods", "302").fluentPut("start_month", "20").put("end_month", "36");
        clickText(h.findViewById(R.id.rvLeft), "0-1岁");
        // The list is laid out again after the tab click so its new rows exist before their text
        // is read.
        layout(h);
        String books = texts(right);
        assertTrue(books, books.contains("洞洞认知绘本") && !books.contains("宝宝布书早教套装"));

        MiaoshaAct m = open(MiaoshaAct.class);
        List<View> today = rows(m.findViewById(R.id.rvRecycler));
        List<View> tomorrow = rows(m.findViewById(R.id.rvRecycler2));
        assertEquals(1, today.size());
        assertEquals(1, tomorrow.size());
        // Today's and tomorrow's sales each hold one product; today's row shows the remaining
        // stock, which the detail repeats.
        assertTrue(texts(today.get(0)).contains("木质积木100粒") && texts(today.get(0)).contains("仅38件"));
        assertTrue(texts(tomorrow.get(0)).contains("洞洞认知绘本"));
        click(today.get(0));
        Activity d = next();
        String detail = texts(d);
        assertTrue(detail, detail.contains("距活动结束仅剩") && detail.contains("仅剩38件") && detail.contains("节省 ¥ 70.00元"));

        GoodsHotListAct hot = open(GoodsHotListAct.class);
        String hots = texts(hot.findViewById(R.id.rvCommonRefresh));
        assertEquals(3, rows(hot.findViewById(R.id.rvCommonRefresh)).size());
        assertTrue(hots.contains("感统训练平衡板") && hots.contains("加厚婴儿爬行垫") && hots.contains("木质积木100粒"));
    }

    /** View a product; favourite and un-favourite, share, add to cart twice, buy now. */
    @Test
    public void productFavouriteShareCartBuy() {
        GoodsDetailAct d = open(GoodsDetailAct.class, bundle("id", "301"));
        String shown = texts(d);
        // The detail shows both the non-member price 129.00 and the member price 109.00.
        assertTrue(shown, shown.contains("感统训练平衡板|感统|锻炼平衡与协调") && shown.contains("非会员价 ¥129.00")
                && shown.contains("会员价 ¥109.00") && shown.contains("适合12个月以上"));
        assertTrue(shown.contains("附赠课程") && shown.contains("第1节 趴着抬头") && shown.contains("做工结实，宝宝很喜欢"));
        View v = d.getWindow().getDecorView();
        // not logged in: asked to log in, nothing saved
        clickText(v, "收藏");
        // Logged out, favouriting opens a login dialog; choosing to log in starts the login screen
        // and no collection row is written.
        confirm("去登录");
        assertEquals(LoginAct.class, next().getClass());
        assertTrue(store().all("collection").stream().noneMatch(c -> "301".equals(c.getString("collection_fk_id"))));

        // The same detail view is reused after logging in, so later clicks act as user 2.
        loginAs("13800000002");
        clickText(v, "收藏");
        assertEquals("收藏成功", toast());
        // Collection type "1" marks a goods favourite; the second click removes that very row by
        // its id.
        JSONObject fav = store().first("collection", "user_id", "2", "collection_fk_id", "301", "collection_type", "1");
        assertNotNull(fav);
        clickText(v, "收藏");
        assertEquals("取消成功", toast());
        assertNull(store().get("collection", fav.getString("collection_id")));

        clickText(v, "分享");
        // Sharing opens a popup window, checked through Robolectric's shadow of the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        clickText(v, "加入购物车");
        clickText(v, "加入购物车");
        assertEquals("加入成功", toast());
        // Adding twice leaves one cart row for user 2 and goods 301 whose quantity is 2.
        assertEquals("2", store().first("shopping_car", "user_id", "2", "shopping_car_goods_id", "301").getString("shopping_car_num"));

        clickText(v, "立即购买");
        Activity c = next();
        assertEquals(OrderConfirmAct.class, c.getClass());
        // Buy now goes to confirmation with a quantity of 1 at the 129.00 price.
        assertTrue(texts(c).contains("感统训练平衡板") && texts(c).contains("x1") && texts(c).contains("129.00"));
    }

    /**
     * Seeds a cart line for user 2 only; num is kept as a string like the rest of the store.
     */
    private void cartLine(String goodsId, String num) {
        store().add("shopping_car", new JSONObject().fluentPut("user_id", "2").fluentPut("shopping_car_goods_id", goodsId)
                .fluentPut("shopping_car_num", num));
    }

    /** The cart: nothing chosen, choose one, choose all, check out, delete. */
    @Test
    public void cartSelectCheckoutDelete() {
        loginAs("13800000002");
        cartLine("301", "2");
        cartLine("303", "1");
        CartAct cart = open(CartAct.class);
        List<View> rows = rows(cart.findViewById(R.id.rvRecycler));
        assertEquals(2, rows.size());
        assertTrue(texts(cart).contains("感统训练平衡板") && texts(cart).contains("x2") && texts(cart).contains("加厚婴儿爬行垫"));
        TextView total = cart.findViewById(R.id.tvPriceTotal);
        // With nothing selected the total is 0.00, and checking out is refused with "请先选择商品".
        assertEquals("0.00", total.getText().toString());
        assertEquals("立即结算", ((TextView) cart.findViewById(R.id.tvSubmit)).getText().toString());
        click(cart, R.id.tvSubmit);
        assertEquals("请先选择商品", toast());

        click(rows.get(0));
        // Selecting the first line, 2 x 129.00, gives 258.00.
        assertEquals("258.00", total.getText().toString());
        clickText(cart.getWindow().getDecorView(), "全选");
        // 2 x 129 + (199 + 10 运费)
        assertEquals("467.00", total.getText().toString());
        click(cart, R.id.tvSubmit);
        Activity confirm = next();
        assertEquals(OrderConfirmAct.class, confirm.getClass());
        // The confirmation page opens with the same total as the cart, freight included.
        assertEquals("467.00", ((TextView) confirm.findViewById(R.id.tvPriceTotal)).getText().toString());

        // Manage mode turns the submit button into delete.
        clickText(cart.getWindow().getDecorView(), "管理");
        assertEquals("删除", ((TextView) cart.findViewById(R.id.tvSubmit)).getText().toString());
        // Select-all is still on from checkout, so this click unchecks the first line, goods 301,
        // and the delete removes the other one, leaving only 301.
        click(rows(cart.findViewById(R.id.rvRecycler)).get(0));
        click(cart, R.id.tvSubmit);
        confirm("确定");
        assertEquals("删除成功", toast());
        assertEquals(1, store().find("shopping_car", "user_id", "2").size());
        assertEquals("301", store().first("shopping_car", "user_id", "2").getString("shopping_car_goods_id"));
        assertEquals(1, rows(cart.findViewById(R.id.rvRecycler)).size());
        // After the delete the toggle reads "管理" again.
        assertNotNull(byText(cart.getWindow().getDecorView(), "管理"));
    }

    /** Confirm a cart order with another address, a coupon and a remark; WeChat Pay answers unpaid. */
    @Test
    public void confirmOrderWithCouponAndAddressUnpaid() {
        loginAs("13800000002");
        cartLine("301", "2");
        cartLine("303", "1");
        CartAct cart = open(CartAct.class);
        clickText(cart.getWindow().getDecorView(), "全选");
        click(cart, R.id.tvSubmit);
        OrderConfirmAct c = (OrderConfirmAct) next();
        // Confirmation preselects the user's saved address.
        assertTrue(texts(c).contains("王小雨") && texts(c).contains("广东省广州市天河区体育西路100号"));

        clickText(c.getWindow().getDecorView(), "优惠券");
        Activity coupons = next();
        assertEquals(CouponUseListAct.class, coupons.getClass());
        List<View> rows = rows(coupons.findViewById(R.id.rvCommonRefresh));
        assertEquals(1, rows.size());
        click(rows.get(0));
        // Choosing the only usable coupon takes 10.00 off: 467.00 becomes 457.00, and the coupon
        // name shows on the page.
        assertEquals("457.00", ((TextView) c.findViewById(R.id.tvPriceTotal)).getText().toString());
        assertTrue(texts(c).contains("新人无门槛券"));

        clickText(c.getWindow().getDecorView(), "王小雨");
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The address popup lists the user's two addresses; picking the second replaces the shown
        // address.
        List<View> addresses = rows(pop.findViewById(R.id.rvRecycler));
        assertEquals(2, addresses.size());
        click(addresses.get(1));
        assertTrue(texts(c).contains("北京市北京市朝阳区建国路88号"));
        type(c, R.id.etContent, "周末送货");

        click(c, R.id.tvSubmit);
        // Submitting saves one goods order holding both cart lines at the discounted price with
        // state "1", the remark, the chosen area and freight 10.
        JSONObject order = store().first("order", "user_id", "2", "order_kind", "goods");
        assertEquals("457.00", order.getString("pay_price"));
        assertEquals("1", order.getString("order_state"));
        assertEquals("周末送货", order.getString("remark"));
        assertEquals("朝阳区", order.getString("add_area"));
        assertEquals(2, order.getJSONArray("goods_deatil_list").size());
        assertEquals("10", order.getString("freight_price"));
        // The coupon used is moved to state "3", and the cart lines for user 2 are removed.
        assertEquals("3", store().get("coupon_info", "1").getString("coupon_info_state"));
        assertTrue(store().find("shopping_car", "user_id", "2").isEmpty());
        // No paid answer is set, so the payment stub reports unpaid after receiving the prepay id
        // for this order.
        assertEquals("wx" + order.getString("order_code"), WXPayUtil.getLastParamsForTest().get("prepayid"));
        // 未支付: 支付页面回答取消, 确认页关闭
        assertTrue(c.isFinishing());
    }

    // ---------------- rules ----------------

    /** The older shop home (age tabs, categories, flash sale, picture books) opens and leads to a category list. */
    @Test
    public void olderShopHomeOpensCategoryList() {
        // a goods without a list price shows no discount
        store().get("goods", "303").put("goods_list_price", "0");
        TabHomeActivity a = open(TabHomeActivity.class);
        // The older shop fragment replaces the home container directly; commitNow, idle and layout
        // let it load and draw before its text is read.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new ShopFrag()).commitNow();
        idle();
        ShopFrag f = frag(a, ShopFrag.class);
        layout(a);
        String shown = texts(f.getView());
        assertTrue(shown, shown.contains("玩中学|搜索商品|更多秒杀|秒杀¥49.00") && shown.contains("0~6个月|6~12个月") && shown.contains("家庭馆"));
        // "更多" opens the category list, which holds one product, goods 303.
        clickText(f.getView(), "更多");
        Activity list = next();
        assertEquals(GoodsListAct.class, list.getClass());
        List<View> rows = rows(list.findViewById(R.id.rvCommonRefresh));
        assertEquals(1, rows.size());
        assertTrue(texts(rows.get(0)).contains("加厚婴儿爬行垫"));
    }

    /** A flash-sale buy goes at the flash price without coupons, paid by Alipay; a sale not started yet is refused. */
    @Test
    public void flashSaleBuyAndSaleNotStarted() throws Exception {
        loginAs("13800000002");
        // The "from" extra opens the detail in flash-sale mode, where the button is "立即抢购".
        GoodsDetailAct d = open(GoodsDetailAct.class, bundle("id", "304", "from", "秒杀"));
        clickText(d.getWindow().getDecorView(), "立即抢购");
        OrderConfirmAct c = (OrderConfirmAct) next();
        // A flash-sale confirmation hides the coupon row and charges the flash price of 49.00.
        assertEquals(View.GONE, c.findViewById(R.id.llCoupon).getVisibility());
        assertEquals("49.00", ((TextView) c.findViewById(R.id.tvPriceTotal)).getText().toString());
        clickText(c.getWindow().getDecorView(), "支付方式");
        // Choosing Alipay in the payment dialog sends the order to the Alipay stub and saves
        // pay_type "2".
        confirm("支付宝支付");
        AliPayUtil.answerPaidForTest(true);
        click(c, R.id.tvSubmit);
        // The order kind "ms" marks a flash-sale order.
        JSONObject order = store().first("order", "user_id", "2", "order_kind", "ms");
        assertEquals("49.00", order.getString("pay_price"));
        assertEquals("2", order.getString("pay_type"));
        // The Alipay order string carries the order code as out_trade_no.
        assertTrue(AliPayUtil.getLastOrderInfoForTest().contains("out_trade_no=" + order.getString("order_code")));
        awaitPaid();
        // 支付平台通知了服务器: 已付, 秒杀库存只少一件
        assertEquals("3", order.getString("order_state"));
        assertTrue(c.isFinishing());
        // Stock drops from 38 to 37 after the one flash-sale purchase.
        assertTrue(texts(open(GoodsDetailAct.class, bundle("id", "304", "from", "秒杀"))).contains("仅剩37件"));

        GoodsDetailAct later = open(GoodsDetailAct.class, bundle("id", "305", "from", "秒杀"));
        // Goods 305's sale has not started, so its detail counts down to the start instead of the
        // end.
        assertTrue(texts(later).contains("距活动开始仅剩"));
        clickText(later.getWindow().getDecorView(), "立即抢购");
        // The submit of a sale not yet running is refused, and the count of flash-sale orders
        // stays at one.
        click(next(), R.id.tvSubmit);
        assertEquals("秒杀未开始或已结束", toast());
        assertEquals(1, store().find("order", "user_id", "2", "order_kind", "ms").size());
    }

    /** No address blocks the order; a coupon covering the whole price makes a free order that needs no payment. */
    @Test
    public void confirmNeedsAddressAndFreeOrderSkipsPayment() {
        loginAs("13800000001");
        clickText(open(GoodsDetailAct.class, bundle("id", "302")).getWindow().getDecorView(), "立即购买");
        OrderConfirmAct none = (OrderConfirmAct) next();
        // User 1 has no address, so the empty-address row shows and submit is refused with
        // "请选择地址".
        assertEquals(View.VISIBLE, none.findViewById(R.id.llAddressNo).getVisibility());
        click(none, R.id.tvSubmit);
        assertEquals("请选择地址", toast());
        // No goods order is written for user 1 after the refused submit.
        assertTrue(store().find("order", "user_id", "1").stream().noneMatch(o -> "goods".equals(o.getString("order_kind"))));

        loginAs("13800000002");
        // A coupon that needs 100.00 and takes 200.00 off; on the 129.00 product it covers the
        // whole price.
        store().add("coupon_info", new JSONObject().fluentPut("user_id", "2").fluentPut("coupon_name", "满100减200")
                .fluentPut("coupon_type", "1").fluentPut("coupon_sm_type", "2").fluentPut("coupon_full_price", "100.00")
                .fluentPut("coupon_reduce_price", "200.00").fluentPut("coupon_use_type", "1").fluentPut("coupon_info_state", "2")
                .fluentPut("coupon_info_yxq_start_time", "2020-01-01").fluentPut("coupon_info_yxq_end_time", "2099-12-31"));
        clickText(open(GoodsDetailAct.class, bundle("id", "301")).getWindow().getDecorView(), "立即购买");
        OrderConfirmAct c = (OrderConfirmAct) next();
        clickText(c.getWindow().getDecorView(), "优惠券");
        Activity coupons = next();
        List<View> rows = rows(coupons.findViewById(R.id.rvCommonRefresh));
        // Two coupons are usable now, the seeded one second.
        assertEquals(2, rows.size());
        click(rows.get(1));
        // 129.00 minus 200.00 does not go below zero: the total shows 0.00.
        assertEquals("0.00", ((TextView) c.findViewById(R.id.tvPriceTotal)).getText().toString());
        // A zero total skips payment: the order is saved as paid ("3"), the coupon goes to state
        // "4", and the orders screen opens.
        click(c, R.id.tvSubmit);
        assertEquals("购买成功", toast());
        JSONObject order = store().first("order", "user_id", "2", "order_kind", "goods");
        assertEquals("3", order.getString("order_state"));
        assertEquals("4", store().get("coupon_info", order.getString("coupon_info_id")).getString("coupon_info_state"));
        Activity orders = next();
        assertEquals(OrderTabAct.class, orders.getClass());
        assertTrue(texts(orders).contains("感统训练平衡板"));
    }

    /** A cart checkout the WeChat payment answers as paid: success page, my orders, the cart closes. */
    @Test
    public void cartCheckoutPaid() throws Exception {
        loginAs("13800000002");
        // Goods 306 x2 at 69.00 each, with 5.00 freight per item.
        cartLine("306", "2");
        CartAct cart = open(CartAct.class);
        clickText(cart.getWindow().getDecorView(), "全选");
        click(cart, R.id.tvSubmit);
        OrderConfirmAct c = (OrderConfirmAct) next();
        // 2 x 69 + 2 x 5 运费
        assertEquals("148.00", ((TextView) c.findViewById(R.id.tvPriceTotal)).getText().toString());
        // Set before submit so the WeChat stub answers paid.
        WXPayUtil.answerPaidForTest(true);
        click(c, R.id.tvSubmit);
        JSONObject order = store().first("order", "user_id", "2", "order_kind", "goods");
        assertEquals("148.00", order.getString("pay_price"));
        awaitPaid();
        assertEquals("3", order.getString("order_state"));
        // A paid checkout finishes both the confirmation page and the cart.
        assertTrue(c.isFinishing() && cart.isFinishing());
        List<String> started = new ArrayList<>();
        // Drains every activity started on the application, recording each as short class name and
        // "from" extra; a missing extra is written as "null".
        for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getShortClassName() + ":" + i.getStringExtra("from"));
        }
        // Expected: the success page with no extra and the orders screen opened on its goods side.
        assertTrue(started.toString(), started.contains(".ui.common.PaySuccessAct:null") && started.contains(".ui.mine.order.OrderTabAct:商品"));
    }
}
