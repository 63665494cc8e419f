// Backend replacement (stand-in for the app's server): shop, cart, coupons, VIP cards, course/VIP/goods/
// points orders, payment parameters (billing stand-in: orders stay unpaid until pay(order_code)), exchange codes.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static backend.BackendServer.blank;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.top;
import static backend.CourseApi.arr;
import static backend.CourseApi.eq;
import static backend.Store.copy;
import static backend.Store.dbl;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.obj;

class ShopApi {

    static void register(BackendServer s) {
        // ---- 商品 ----
        s.route("shop/index", r -> {
            JSONArray wj = new JSONArray();
            for (JSONObject gc : r.store.find("goods_class", "is_hb", "2")) {
                JSONObject v = copy(gc);
                v.put("goods_list", arr(r.store.filter("goods", g -> gc.getString("goods_class_id").equals(g.getString("goods_class_id"))
                        && ageFits(r, g))));
                wj.add(v);
            }
            return top(obj("shop_banner", arr(r.store.find("banner", "plate", "SHOP")), "wj_list", wj,
                    "ms_list", arr(msGoods(r.store, 0)),
                    "hb_list", arr(r.store.filter("goods", g -> isHb(r.store, g) && ageFits(r, g)))));
        });
        s.route("shop/shopinfo", r -> {
            JSONObject u = blank(r.p("shop_code")) ? null : r.store.first("user", "shop_code", r.p("shop_code"), "user_tg_group_state", "2");
            return ok(u == null ? "" : obj("shop_code", u.getString("shop_code"), "shop_name", u.getString("shop_name"),
                    "shop_phone", u.getString("shop_phone")));
        });
        s.route("goods/queryGoodsList", r -> {
            String name = r.p("goods_name");
            return page(r, r.store.filter("goods", g -> eq(r, g, "goods_class_id") && ageFits(r, g)
                    && (name.isEmpty() || g.getString("goods_name").contains(name))));
        });
        s.route("goods/queryHotGoodsList", r -> page(r, r.store.find("goods", "is_hot", "1")));
        s.route("goods/queryGoodsInfo", r -> ok(goodsDetail(r)));
        s.route("goods/queryMsGoodsInfo", r -> ok(goodsDetail(r)));
        s.route("goods/queryMsGoodsList", r -> top(obj("day_ms_goods_list", arr(msGoods(r.store, 0)),
                "tom_ms_goods_list", arr(msGoods(r.store, 1)))));
        s.route("goods/queryJfGoodsList", r -> page(r, r.store.all("jf_goods")));
        s.route("goods/queryJfGoodsInfo", r -> {
            JSONObject g = r.store.get("jf_goods", r.p("goods_id"));
            if (g == null) {
                throw error("商品不存在");
            }
            return ok(g);
        });

        // ---- 购物车 ----
        s.route("shoppingCar/plusOrReduceShoppingCar", r -> {
            String uid = r.uid();
            JSONObject g = goods(r.store, r.p("shopping_car_goods_id"));
            int n = Math.max(1, r.num("shopping_car_num", 1)) * ("2".equals(r.p("push_res")) ? -1 : 1);
            JSONObject line = r.store.first("shopping_car", "user_id", uid, "shopping_car_goods_id", g.getString("goods_id"));
            if (line == null) {
                if (n < 0) {
                    throw error("购物车中没有该商品");
                }
                r.store.add("shopping_car", obj("user_id", uid, "shopping_car_goods_id", g.getString("goods_id"), "shopping_car_num", n));
            } else if (num(line.getString("shopping_car_num")) + n <= 0) {
                r.store.remove("shopping_car", line.getString("shopping_car_id"));
            } else {
                line.put("shopping_car_num", String.valueOf(num(line.getString("shopping_car_num")) + n));
            }
            return ok();
        });
        s.route("shoppingCar/deleteShoppingCar", r -> {
            String uid = r.uid();
            for (String id : r.need("shopping_car_ids", "商品").split(",")) {
                JSONObject line = r.store.get("shopping_car", id);
                if (line != null && uid.equals(line.getString("user_id"))) {
                    r.store.remove("shopping_car", id);
                }
            }
            return ok();
        });
        s.route("shoppingCar/queryShoppingCarList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject line : r.store.find("shopping_car", "user_id", r.uid())) {
                JSONObject v = copy(r.store.get("goods", line.getString("shopping_car_goods_id")));
                v.putAll(line);
                out.add(v);
            }
            return page(r, out);
        });

        // ---- 优惠券 ----
        s.route("coupon/queryCouponInfoList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject ci : r.store.find("coupon_info", "user_id", r.uid())) {
                JSONObject v = couponView(ci);
                if (blank(r.p("coupon_info_state")) || r.p("coupon_info_state").equals(v.getString("coupon_info_state"))) {
                    out.add(v);
                }
            }
            return page(r, out);
        });
        s.route("coupon/queryUseCouponList", r -> {
            boolean goods = !blank(r.p("goods_buy_list"));
            double total = 0;
            for (Object o : JSON.parseArray(goods ? r.p("goods_buy_list") : r.need("course_buy_list", "商品"))) {
                JSONObject it = (JSONObject) o;
                total += goods ? goodsPrice(r, goods(r.store, it.getString("goods_id")), Math.max(1, num(it.getString("num"))))
                        : coursePrice(r, CourseApi.course(r, it.getString("course_id")));
            }
            double t = total;
            String use = goods ? "1" : "2";
            return page(r, r.store.filter("coupon_info", ci -> r.uid().equals(ci.getString("user_id")) && usable(ci, use, t)));
        });

        // ---- 会员卡 ----
        s.route("vip/mtvipList", r -> ok(arr(r.store.find("vip", "is_mt", "1"))));
        s.route("vip/queryVipListByVipRange", r -> ok(arr(r.store.find("vip", "vip_range", r.p("vip_range")))));
        s.route("vip/queryTsmmMmlxVipList", r -> ok(arr(r.store.find("vip", "vip_type", "2".equals(r.p("is_tsmm_or_mmly")) ? "6" : "5"))));

        // ---- 下单 ----
        s.route("course/saveCourseOrder", r -> {
            JSONObject me = r.me();
            JSONObject trial = blank(r.p("trial_class_id")) ? null : r.store.get("trial_class", r.p("trial_class_id"));
            List<JSONObject> cs = new ArrayList<>();
            double total = 0;
            for (String id : r.need("course_ids", "课程").split(",")) {
                JSONObject c = CourseApi.course(r, id);
                if (CourseApi.owns(r.store, me, id)) {
                    throw error("您已购买过该课程");
                }
                if ("2".equals(c.getString("course_is_jj")) && r.store.get("address", r.p("address_id")) == null) {
                    throw error("请选择收货地址");
                }
                cs.add(c);
                total += coursePrice(r, c);
            }
            if (trial != null) {
                total = "1".equals(trial.getString("pay_type")) ? 0 : dbl(trial.getString("activity_price"));
            }
            JSONObject order = newOrder(r, "course", "C", applyCoupon(r, total, "2"));
            order.put("course_ids", r.p("course_ids"));
            order.put("order_title", cs.get(0).getString("course_name"));
            order.put("trial_class_id", trial == null ? "" : trial.getString("trial_class_id"));
            putAddress(r, order);
            return placed(r.store, order);
        });
        s.route("vip/saveVipOrder", r -> {
            JSONObject me = r.me();
            JSONObject trial = blank(r.p("trial_class_id")) ? null : r.store.get("trial_class", r.p("trial_class_id"));
            JSONObject vip = r.store.get("vip", trial != null ? trial.getString("link_vip_id") : r.p("vip_id"));
            if (vip == null) {
                throw error("会员卡不存在");
            }
            JSONObject baby = r.store.get("baby", r.p("baby_id"));
            if (baby == null) {
                baby = UserApi.curBaby(r.store, me);
            }
            if (baby == null || !me.getString("user_id").equals(baby.getString("user_id"))) {
                throw error("请先添加宝宝");
            }
            double price = dbl(vip.getString("vip_price"));
            if (trial != null) {
                if ("1".equals(vip.getString("vip_type")) && !r.store.find("order", "user_id", r.uid(), "vip_id", vip.getString("vip_id"), "order_state", "2").isEmpty()) {
                    throw error("体验卡只能领取一次");
                }
                price = "1".equals(trial.getString("pay_type")) ? 0 : dbl(trial.getString("activity_price"));
            }
            JSONObject order = newOrder(r, "vip", "V", price);
            order.put("vip_id", vip.getString("vip_id"));
            order.put("baby_id", baby.getString("baby_id"));
            order.put("order_title", vip.getString("vip_title"));
            order.put("trial_class_id", trial == null ? "" : trial.getString("trial_class_id"));
            for (String k : new String[]{"is_tk_yw", "user_name", "wx_number", "user_idcard", "user_phone", "province", "city"}) {
                order.put(k, r.p(k));
            }
            return placed(r.store, order);
        });
        s.route("goodsorder/saveScGoodsOrderV2", r -> {
            r.me();
            JSONArray details = new JSONArray();
            double total = 0;
            double freight = 0;
            for (Object o : JSON.parseArray(r.need("goods_order_detail_list", "商品"))) {
                JSONObject it = (JSONObject) o;
                JSONObject g = goods(r.store, it.getString("goods_id"));
                int n = Math.max(1, num(it.getString("num")));
                double p = goodsPrice(r, g, n);
                total += p;
                freight += n * dbl(g.getString("freight_price"));
                details.add(detailLine(g, n, p / n));
            }
            JSONObject order = newOrder(r, "goods", "G", applyCoupon(r, total, "1"));
            order.put("freight_price", plain(freight));
            order.put("goods_deatil_list", details);
            order.put("order_title", details.getJSONObject(0).getString("goods_name"));
            order.put("remark", r.p("remark"));
            needAddress(r, order);
            // 从购物车下单: 这些商品移出购物车
            for (String id : r.p("shopping_car_ids").split(",")) {
                JSONObject line = r.store.get("shopping_car", id);
                if (line != null && r.uid().equals(line.getString("user_id"))) {
                    r.store.remove("shopping_car", id);
                }
            }
            return placed(r.store, order);
        });
        s.route("goodsorder/saveMsGoodsOrderV2", r -> {
            r.me();
            JSONObject g = goods(r.store, r.p("goods_id"));
            String now = Store.now();
            if (!"1".equals(g.getString("is_ms")) || now.compareTo(g.getString("goods_ms_start_time")) < 0
                    || now.compareTo(g.getString("goods_ms_end_time")) > 0) {
                throw error("秒杀未开始或已结束");
            }
            if (num(g.getString("goods_sold")) >= num(g.getString("goods_stock"))) {
                throw error("商品已抢光");
            }
            double price = dbl(g.getString("goods_ms_price")) + dbl(g.getString("freight_price"));
            JSONObject order = newOrder(r, "ms", "M", price);
            order.put("freight_price", plain(dbl(g.getString("freight_price"))));
            JSONObject line = detailLine(g, 1, dbl(g.getString("goods_ms_price")));
            line.put("order_code", order.getString("order_code"));
            order.put("goods_deatil_list", new JSONArray(Arrays.<Object>asList(line)));
            order.put("order_title", g.getString("goods_name"));
            needAddress(r, order);
            g.put("goods_sold", String.valueOf(num(g.getString("goods_sold")) + 1));
            r.store.add("order", order);
            return ok(order.getString("order_code"));
        });
        s.route("goodsorder/saveJfGoodsOrder", r -> {
            JSONObject me = r.me();
            JSONObject g = r.store.get("jf_goods", r.p("goods_id"));
            if (g == null) {
                throw error("商品不存在");
            }
            int n = Math.max(1, r.num("num", 1));
            int cost = num(g.getString("goods_integral_price")) * n;
            if (num(me.getString("user_balance_integral")) < cost) {
                throw error("积分不足");
            }
            JSONObject order = newOrder(r, "jf", "J", 0);
            JSONObject line = detailLine(g, n, 0);
            order.put("goods_deatil_list", new JSONArray(Arrays.<Object>asList(line)));
            order.put("integral_price", String.valueOf(cost));
            order.put("order_state", "3");
            order.put("pay_time", Store.now());
            needAddress(r, order);
            r.store.add("order", order);
            UserApi.addIntegral(r.store, r.uid(), -cost, "兑换" + g.getString("goods_name"), "2");
            return ok();
        });

        // ---- 订单 ----
        s.route("goodsorder/queryScOrderList", r -> page(r, UserApi.newest(r.store.filter("order", o -> r.uid().equals(o.getString("user_id"))
                && ("goods".equals(o.getString("order_kind")) || "ms".equals(o.getString("order_kind")))
                && eq(r, o, "order_state")))));
        s.route("goodsorder/queryScOrderInfo", r -> ok(myOrder(r)));
        s.route("goodsorder/queryJfOrderList", r -> page(r, UserApi.newest(r.store.find("order", "user_id", r.uid(), "order_kind", "jf"))));
        s.route("courseOrder/queryCourseOrderList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : UserApi.newest(r.store.find("order", "user_id", r.uid(), "order_kind", "course", "order_state", "2"))) {
                JSONObject v = copy(o);
                JSONArray list = new JSONArray();
                for (String id : o.getString("course_ids").split(",")) {
                    JSONObject c = r.store.get("course", id);
                    if (c != null) {
                        list.add(copy(c));
                        if ("6".equals(c.getString("course_type"))) {
                            v.put("package_id", id);
                        }
                    }
                }
                v.put("order_detail_list", list);
                out.add(v);
            }
            return page(r, out);
        });
        s.route("goodsorder/cancelOrder", r -> {
            JSONObject o = myOrder(r);
            if (!"1".equals(o.getString("order_state"))) {
                throw error("该订单不能取消");
            }
            o.put("order_state", "0");
            JSONObject ci = r.store.get("coupon_info", o.getString("coupon_info_id"));
            if (ci != null) {
                ci.put("coupon_info_state", "2");
            }
            return ok();
        });
        s.route("goodsorder/deleteGoodsOrder", r -> {
            JSONObject o = myOrder(r);
            if (!"0".equals(o.getString("order_state")) && !"6".equals(o.getString("order_state"))) {
                throw error("该订单不能删除");
            }
            r.store.remove("order", o.getString("order_code"));
            return ok();
        });
        s.route("goodsorder/confirmOrder", r -> {
            JSONObject o = myOrder(r);
            if (!"4".equals(o.getString("order_state"))) {
                throw error("订单还未发货");
            }
            o.put("order_state", "5");
            return ok();
        });
        s.route("goodsorder/sqthOrder", r -> {
            JSONObject o = myOrder(r);
            if (num(o.getString("order_state")) < 3) {
                throw error("该订单不能申请换货");
            }
            o.put("th_state", "1");
            o.put("th_yy", r.need("th_yy", "换货原因"));
            return ok();
        });
        s.route("goodsorder/updateAddress", r -> {
            JSONObject o = myOrder(r);
            if (!"1".equals(o.getString("order_state")) && !"3".equals(o.getString("order_state"))) {
                throw error("订单已发货，不能修改地址");
            }
            for (String k : new String[]{"add_name", "add_phone", "add_province", "add_city", "add_area", "add_address"}) {
                o.put(k, r.p(k));
            }
            return ok();
        });
        s.route("comment/saveComment", r -> {
            JSONObject me = r.me();
            JSONObject o = blank(r.p("order_code")) ? null : myOrder(r);
            if (o != null && "5".equals(o.getString("order_state"))) {
                o.put("order_state", "6");
            }
            if (o != null) {
                o.put("is_pj", "2");
            }
            r.store.add("comment", obj("comment_type", r.p("comment_type"), "comment_fk_id", r.p("comment_fk_id"),
                    "comment_user_id", me.getString("user_id"), "comment_user_is_vip", r.p("comment_user_is_vip"),
                    "comment_content", r.need("comment_content", "评价内容"), "order_code", r.p("order_code")));
            return ok();
        });

        // ---- 支付 (计费替身) ----
        s.route("pay/getPreReqParamsModel", r -> {
            JSONObject o = unpaid(r);
            String nonce = md5(o.getString("order_code") + System.nanoTime()).substring(0, 16);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay id here is built locally from the order code and the app id and partner
            // id are fixed values. In WeChat Pay's app flow, the prepay id comes from WeChat's
            // order API for the merchant's registered app. These parameters were never issued by
            // WeChat Pay, so they cannot start a real WeChat payment.
            JSONObject p = obj("appid", "wx_znz_stand_in", "partnerid", "1000000001", "prepayid", "wx" + o.getString("order_code"),
                    "packageStr", "Sign=WXPay", "nonceStr", nonce, "timestamp", ts);
            // The paySign is an uppercase MD5 of this object's JSON text. It uses no merchant key,
            // whereas WeChat Pay signs the sorted key=value fields with the merchant's key.
            p.put("paySign", md5(JSON.toJSONString(p)).toUpperCase());
            return ok(p);
        });
        s.route("pay/getAliPayInfo", r -> {
            JSONObject o = unpaid(r);
            // Alipay's app-pay order string carries the order details as a biz_content JSON
            // together with charset, timestamp and sign_type, and is signed with the merchant's
            // RSA private key. This string is a flat query signed only with an MD5 of itself.
            String biz = "app_id=znz_stand_in&method=alipay.trade.app.pay&out_trade_no=" + o.getString("order_code")
                    + "&total_amount=" + o.getString("pay_price") + "&subject=" + o.getString("order_title");
            return ok(biz + "&sign=" + md5(biz));
        });
        // 支付平台回调的替身: 计费替身在测试设为已付时才会调用
        s.route("pay/notify", r -> paid(r.store, r.p("order_code")) ? ok() : BackendServer.fail("10001", "订单不存在或已支付"));

        // ---- 兑换码 ----
        s.route("exchangeCode/saveExchange", r -> {
            JSONObject me = r.me();
            JSONObject code = r.store.get("exchange_code", r.need("exchange_code", "兑换码"));
            if (code == null) {
                throw error("兑换码不存在");
            }
            if (!blank(code.getString("used_user_id"))) {
                throw error("兑换码已被使用");
            }
            if ("1".equals(code.getString("bd_type"))) {
                JSONObject baby = r.store.get("baby", r.p("baby_id"));
                if (baby == null || !me.getString("user_id").equals(baby.getString("user_id"))) {
                    throw error("请先添加宝宝");
                }
                grantVip(r.store, baby, r.store.get("vip", code.getString("vip_id")));
                code.put("baby_id", baby.getString("baby_id"));
            } else {
                CourseApi.own(r.store, me.getString("user_id"), CourseApi.course(r, code.getString("course_id")), "");
            }
            code.put("used_user_id", me.getString("user_id"));
            code.put("exchange_time", Store.now());
            return ok();
        });
        s.route("exchangeCode/queryExchangeCodeList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : r.store.find("exchange_code", "used_user_id", r.uid())) {
                JSONObject v = copy(c);
                JSONObject course = r.store.get("course", c.getString("course_id"));
                JSONObject vip = r.store.get("vip", c.getString("vip_id"));
                if (course != null) {
                    v.put("course_name", course.getString("course_name"));
                    v.put("course_head_img", course.getString("course_head_img"));
                }
                if (vip != null) {
                    v.put("vip_title", vip.getString("vip_title"));
                    v.put("vip_head_img", vip.getString("vip_head_img"));
                }
                out.add(v);
            }
            return page(r, out);
        });
    }

    // ---------------- 规则 ----------------

    static JSONObject goods(Store store, String id) {
        JSONObject g = store.get("goods", id);
        if (g == null) {
            throw error("商品不存在");
        }
        return g;
    }

    private static boolean isHb(Store store, JSONObject g) {
        JSONObject gc = store.get("goods_class", g.getString("goods_class_id"));
        return gc != null && "1".equals(gc.getString("is_hb"));
    }

    /** 商品适合月龄与请求的月龄段有交集 */
    private static boolean ageFits(BackendServer.Req r, JSONObject g) {
        if (blank(r.p("start_month")) && blank(r.p("end_month"))) {
            return true;
        }
        int from = blank(r.p("start_month")) ? 0 : num(r.p("start_month"));
        int to = blank(r.p("end_month")) ? 1000 : num(r.p("end_month"));
        return num(g.getString("start_month")) <= to && num(g.getString("end_month")) >= from;
    }

    /** 秒杀商品: 秒杀时段在今天 (0) 或明天 (1) */
    private static List<JSONObject> msGoods(Store store, int day) {
        return store.filter("goods", g -> "1".equals(g.getString("is_ms"))
                && String.valueOf(g.getString("goods_ms_start_time")).startsWith(Store.day(day)));
    }

    private static JSONObject goodsDetail(BackendServer.Req r) {
        JSONObject v = copy(goods(r.store, r.p("goods_id")));
        if (r.user != null) {
            JSONObject fav = r.store.first("collection", "user_id", r.uid(), "collection_fk_id", v.getString("goods_id"), "collection_type", "1");
            if (fav != null) {
                v.put("goods_collection", obj("collection_id", fav.getString("collection_id")));
            }
        }
        return v;
    }

    /** 商品金额: 数量 x (会员价或原价) + 数量 x 运费 (与确认订单页的算法一致) */
    private static double goodsPrice(BackendServer.Req r, JSONObject g, int n) {
        String unit = UserApi.isVip(r.store, r.user) ? g.getString("goods_vip_price") : g.getString("goods_price");
        return n * dbl(unit) + n * dbl(g.getString("freight_price"));
    }

    private static double coursePrice(BackendServer.Req r, JSONObject c) {
        if ("1".equals(c.getString("course_is_mf"))) {
            return 0;
        }
        boolean vip = UserApi.isVip(r.store, r.user);
        if (vip && "1".equals(c.getString("is_vip"))) {
            return 0;
        }
        return dbl(vip ? c.getString("course_vip_price") : c.getString("course_price"));
    }

    private static JSONObject couponView(JSONObject ci) {
        JSONObject v = copy(ci);
        if ("2".equals(v.getString("coupon_info_state")) && v.getString("coupon_info_yxq_end_time").compareTo(Store.day(0)) < 0) {
            v.put("coupon_info_state", "5");
        }
        return v;
    }

    /** 可用的券: 未使用未过期, 适用范围 (0 通用 / 1 商品 / 2 课程), 满减门槛 */
    private static boolean usable(JSONObject ci, String use, double total) {
        return "2".equals(couponView(ci).getString("coupon_info_state"))
                && ("0".equals(ci.getString("coupon_use_type")) || use.equals(ci.getString("coupon_use_type")))
                && (!"2".equals(ci.getString("coupon_sm_type")) || total >= dbl(ci.getString("coupon_full_price")));
    }

    /** 用券后的金额; 券记为使用中 (3), 支付后为已使用 (4), 取消订单退回 (2) */
    private static double applyCoupon(BackendServer.Req r, double total, String use) {
        if (blank(r.p("coupon_info_id")) || total <= 0) {
            return total;
        }
        JSONObject ci = r.store.get("coupon_info", r.p("coupon_info_id"));
        if (ci == null || !r.uid().equals(ci.getString("user_id")) || !usable(ci, use, total)) {
            throw error("优惠券不可用");
        }
        ci.put("coupon_info_state", "3");
        double out = "1".equals(ci.getString("coupon_type")) ? total - dbl(ci.getString("coupon_reduce_price"))
                : total * dbl(ci.getString("coupon_discount")) * 0.1;
        return Math.max(0, out);
    }

    private static JSONObject newOrder(BackendServer.Req r, String kind, String prefix, double price) {
        String code = prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", num(r.store.nextId("order_no")));
        return obj("order_code", code, "order_kind", kind, "user_id", r.uid(), "order_state", "1",
                "pay_price", money(price), "pay_type", r.p("pay_type"), "coupon_info_id", r.p("coupon_info_id"),
                "pay_time", "", "js_state", "4", "is_fh", "1", "express_org", "", "express_no", "", "create_time", Store.now());
    }

    /** 运费写成 "10" / "12.5" (订单详情按整数判断包邮) */
    private static String plain(double v) {
        return new BigDecimal(money(v)).stripTrailingZeros().toPlainString();
    }

    private static JSONObject detailLine(JSONObject g, int n, double unit) {
        return obj("goods_id", g.getString("goods_id"), "goods_name", g.getString("goods_name"),
                "goods_head_img", g.getString("goods_img_path"), "img_path", g.getString("goods_img_path"),
                "name", g.getString("goods_name"), "goods_describe", g.getString("goods_describe"),
                "num", String.valueOf(n), "unit_price", money(unit), "pay_price", money(unit * n));
    }

    private static void putAddress(BackendServer.Req r, JSONObject order) {
        JSONObject a = r.store.get("address", r.p("address_id"));
        if (a != null && r.uid().equals(a.getString("user_id"))) {
            for (String k : new String[]{"name", "phone", "province", "city", "area", "address"}) {
                order.put("add_" + k, a.getString(k));
            }
        }
    }

    private static void needAddress(BackendServer.Req r, JSONObject order) {
        putAddress(r, order);
        if (blank(order.getString("add_name"))) {
            throw error("请选择地址");
        }
    }

    /** 存下订单; 不用付钱的立即完成 (code 20), 否则答 order_code 等待支付 */
    private static JSONObject placed(Store store, JSONObject order) {
        for (Object o : order.getJSONArray("goods_deatil_list") == null ? new JSONArray() : order.getJSONArray("goods_deatil_list")) {
            ((JSONObject) o).put("order_code", order.getString("order_code"));
        }
        store.add("order", order);
        if (dbl(order.getString("pay_price")) <= 0) {
            paid(store, order.getString("order_code"));
            return top(obj("code", "20", "order_code", order.getString("order_code")));
        }
        // 要付款的订单: code 不是 "20" (调用方都读 code)
        return top(obj("code", "1", "order_code", order.getString("order_code")));
    }

    private static JSONObject myOrder(BackendServer.Req r) {
        JSONObject o = r.store.get("order", r.p("order_code"));
        if (o == null || !r.uid().equals(o.getString("user_id"))) {
            throw error("订单不存在");
        }
        return o;
    }

    private static JSONObject unpaid(BackendServer.Req r) {
        JSONObject o = myOrder(r);
        if (!"1".equals(o.getString("order_state"))) {
            throw error("订单已支付或已取消");
        }
        return o;
    }

    /** 订单已付: 课程到账, 会员卡生效, 商品待发货; 券用掉; 推荐人得佣金 */
    static boolean paid(Store store, String orderCode) {
        JSONObject o = store.get("order", orderCode);
        if (o == null || !"1".equals(o.getString("order_state"))) {
            return false;
        }
        String uid = o.getString("user_id");
        o.put("pay_time", Store.now());
        double rate = 0;
        switch (o.getString("order_kind")) {
            case "course":
                o.put("order_state", "2");
                for (String id : o.getString("course_ids").split(",")) {
                    JSONObject c = store.get("course", id);
                    if (c != null) {
                        CourseApi.own(store, uid, c, orderCode);
                        rate = dbl(c.getString("goods_rate"));
                    }
                }
                break;
            case "vip":
                o.put("order_state", "2");
                JSONObject vip = store.get("vip", o.getString("vip_id"));
                grantVip(store, store.get("baby", o.getString("baby_id")), vip);
                rate = dbl(vip.getString("ts_mm_yj_bl"));
                JSONObject u = store.get("user", uid);
                if ("2".equals(o.getString("is_tk_yw")) || "3".equals(o.getString("is_tk_yw"))) {
                    // 随申请购卡: 成为天使妈妈 / 妈咪领袖
                    u.put("user_tg_group_state", "2");
                    u.put("user_tg_group_name", "2".equals(o.getString("is_tk_yw")) ? "天使妈妈" : "妈咪领袖");
                    u.put("user_tg_group_start_time", Store.now());
                }
                break;
            default:
                o.put("order_state", "3");
                for (Object it : o.getJSONArray("goods_deatil_list")) {
                    JSONObject line = (JSONObject) it;
                    JSONObject g = store.get("goods", line.getString("goods_id"));
                    if (g != null) {
                        if (!"ms".equals(o.getString("order_kind"))) {
                            // 秒杀的销量在下单时已记入 goods_sold
                            g.put("goods_sold_xl", String.valueOf(num(g.getString("goods_sold_xl")) + num(line.getString("num"))));
                        }
                        rate = dbl(g.getString("ts_mm_yj_bl"));
                        // 商品附赠的课程
                        JSONObject gift = store.get("course", g.getString("goods_fzkc_id"));
                        if (gift != null) {
                            CourseApi.own(store, uid, gift, orderCode, "16");
                        }
                    }
                }
        }
        JSONObject ci = store.get("coupon_info", o.getString("coupon_info_id"));
        if (ci != null) {
            ci.put("coupon_info_state", "4");
        }
        UserApi.addMessage(store, uid, "4", "订单支付成功", o.getString("order_title") + "，订单号" + orderCode);
        JSONObject buyer = store.get("user", uid);
        JSONObject ref = store.get("user", buyer.getString("tg_user_id"));
        double commission = dbl(o.getString("pay_price")) * rate;
        if (ref != null && "2".equals(ref.getString("user_tg_group_state")) && commission > 0) {
            ref.put("user_balance_money", money(dbl(ref.getString("user_balance_money")) + commission));
            ref.put("user_balance_lj_money", money(dbl(ref.getString("user_balance_lj_money")) + commission));
            store.add("balance_record", obj("user_id", ref.getString("user_id"), "data_type", "1", "sm_type", "1",
                    "money", money(commission), "order_title", o.getString("order_title"), "buy_user_name", buyer.getString("user_nick"),
                    "order_code", orderCode, "day_time", Store.day(0)));
        }
        return true;
    }

    /** 会员卡: 从现在或未过期的到期日起加 vip_day 天 */
    static void grantVip(Store store, JSONObject baby, JSONObject vip) {
        if (baby == null || vip == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (UserApi.vipBaby(baby)) {
                c.setTime(f.parse(baby.getString("baby_vip_time")));
            }
        } catch (Exception ignored) {
            // 到期日读不出就从现在算
        }
        c.add(Calendar.DAY_OF_MONTH, num(vip.getString("vip_day")));
        baby.put("baby_vip_time", f.format(c.getTime()));
        baby.put("baby_vip_type", vip.getString("vip_type"));
        UserApi.addMessage(store, baby.getString("user_id"), "2", "会员开通成功", baby.getString("baby_name") + "的" + vip.getString("vip_title") + "已生效");
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
