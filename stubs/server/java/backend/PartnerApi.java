// Backend replacement (stand-in for the app's server): the partner programme (angel mother, mummy leader,
// business partner applications, referred customers, team, commissions, withdrawals, team messages).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.blank;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.Store.copy;
import static backend.Store.dbl;
import static backend.Store.money;
import static backend.Store.num;
import static backend.Store.obj;

class PartnerApi {

    static void register(BackendServer s) {
        // ---- 申请 ----
        s.route("user/sqtsmm", r -> {
            JSONObject me = r.me();
            JSONObject baby = UserApi.curBaby(r.store, me);
            // 天使妈妈需要年卡或荣耀卡会员 (vip_type 5, 6)
            if (!UserApi.vipBaby(baby) || num(baby.getString("baby_vip_type")) < 5 || "7".equals(baby.getString("baby_vip_type"))) {
                return BackendServer.fail("20000", "年卡会员才能开通天使妈妈");
            }
            apply(r, "1");
            me.put("user_tg_group_state", "2");
            me.put("user_tg_group_name", "天使妈妈");
            me.put("user_tg_group_start_time", Store.now());
            return ok();
        });
        s.route("user/sqmmlx", r -> {
            r.need("user_idcard", "身份证号");
            apply(r, "2");
            return ok();
        });
        s.route("user/sqsyhh", r -> {
            apply(r, "3");
            return ok();
        });
        s.route("user/queryTsmmMmlxSyhh", r -> ok(obj(
                "tsmm_count", r.store.find("user", "user_tg_group_state", "2", "user_tg_group_name", "天使妈妈").size(),
                "mmlx_count", r.store.find("user", "user_tg_group_state", "2", "user_tg_group_name", "妈咪领袖").size(),
                "sshy_count", r.store.find("user", "user_tg_group_state", "2", "user_tg_group_name", "事业合伙人").size())));
        s.route("user/queryTsmmInfo", r -> ok(UserApi.userView(r.store, r.me())));
        s.route("user/queryMmlxInfo", r -> ok(UserApi.userView(r.store, r.me())));

        // ---- 客户与团队 ----
        s.route("user/queryTsmmLjkhList", r -> {
            String nick = r.p("user_nick");
            return page(r, people(r, r.store.filter("user", u -> r.uid().equals(u.getString("tg_user_id"))
                    && (!"1".equals(r.p("is_tsmm")) || "2".equals(u.getString("user_tg_group_state")))
                    && (nick.isEmpty() || u.getString("user_nick").contains(nick)))));
        });
        s.route("ffgroup/queryGroupUserList", r -> {
            r.me();
            String nick = r.p("user_nick");
            return page(r, people(r, r.store.filter("user", u -> r.p("ff_group_group_id").equals(u.getString("ff_group_id"))
                    && (nick.isEmpty() || u.getString("user_nick").contains(nick)))));
        });
        s.route("ffgroup/updateFfGroupName", r -> {
            JSONObject g = r.store.first("ff_group", "user_id", r.uid());
            if (g == null) {
                throw error("您还没有团队");
            }
            g.put("ff_group_name", r.need("ff_group_name", "团队名称"));
            return ok();
        });

        // ---- 佣金与提现 ----
        s.route("userBalance/queryUserBalanceList", r -> page(r, UserApi.newest(r.store.filter("balance_record",
                b -> r.uid().equals(b.getString("user_id")) && CourseApi.eq(r, b, "data_type") && CourseApi.eq(r, b, "day_time")))));
        s.route("order/queryYsOrderList", r -> page(r, sales(r, u -> r.uid().equals(u.getString("tg_user_id")))));
        s.route("order/queryGroupOrderList", r -> page(r, sales(r, u -> r.p("gl_group_id").equals(u.getString("ff_group_id")))));
        s.route("cashOut/saveCashOut", r -> {
            JSONObject me = r.me();
            double m = dbl(r.p("total_money"));
            if (m < 2 || m > 5000) {
                throw error("提现金额需在2-5000元之间");
            }
            if (m > dbl(me.getString("user_balance_money"))) {
                throw error("余额不足");
            }
            me.put("user_balance_money", money(dbl(me.getString("user_balance_money")) - m));
            r.store.add("cash_out", obj("user_id", r.uid(), "money", money(m), "state", "1", "update_time", Store.now()));
            r.store.add("balance_record", obj("user_id", r.uid(), "data_type", "3", "sm_type", "3", "money", money(m),
                    "order_title", "提现", "buy_user_name", "", "day_time", Store.day(0)));
            return ok();
        });
        s.route("cashOut/queryCashOutList", r -> page(r, UserApi.newest(r.store.find("cash_out", "user_id", r.uid()))));

        // ---- 团队消息 ----
        s.route("sysMessageMmlx/mmlx/queryList", r -> page(r, UserApi.newest(r.store.find("mo_msg", "user_id", r.uid()))));
        s.route("sysMessageMmlx/save", r -> {
            r.store.add("mo_msg", obj("user_id", r.uid(), "title", r.need("title", "标题"), "content", r.need("content", "内容"),
                    "file_path_list", files(r), "read_count", "0"));
            return ok();
        });
        s.route("sysMessageMmlx/update", r -> {
            JSONObject m = myMsg(r);
            m.put("title", r.need("title", "标题"));
            m.put("content", r.need("content", "内容"));
            m.put("file_path_list", files(r));
            return ok();
        });
        s.route("sysMessageMmlx/delete", r -> {
            r.store.remove("mo_msg", myMsg(r).getString("id"));
            return ok();
        });
        s.route("sysMessageMmlx/readList", r -> {
            JSONObject m = myMsg(r);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : r.store.find("user", "ff_group_id", String.valueOf(r.me().getString("ff_group_id")))) {
                List<JSONObject> read = r.store.find("mo_msg_read", "msg_id", m.getString("id"), "user_id", u.getString("user_id"));
                if (!u.getString("user_id").equals(r.uid()) && read.isEmpty() != "1".equals(r.p("state"))) {
                    rows.add(obj("user_nick", u.getString("user_nick"), "user_head_img", u.getString("user_head_img"),
                            "create_time", read.isEmpty() ? "" : read.get(0).getString("create_time"), "state", r.p("state")));
                }
            }
            return page(r, rows);
        });
        s.route("sysMessageMmlx/queryInfo", r -> {
            JSONObject m = r.store.get("mo_msg", r.p("id"));
            if (m == null) {
                throw error("消息不存在");
            }
            JSONObject author = r.store.get("user", m.getString("user_id"));
            if (r.user != null && !r.uid().equals(m.getString("user_id"))
                    && r.store.find("mo_msg_read", "msg_id", m.getString("id"), "user_id", r.uid()).isEmpty()) {
                r.store.add("mo_msg_read", obj("msg_id", m.getString("id"), "user_id", r.uid(), "create_time", Store.now()));
                m.put("read_count", String.valueOf(num(m.getString("read_count")) + 1));
            }
            JSONObject v = copy(m);
            v.put("user_nick", author.getString("user_nick"));
            v.put("user_head_img", author.getString("user_head_img"));
            // 团队成员 (不含发布者本人)
            v.put("group_user_count", r.store.filter("user", u -> String.valueOf(author.getString("ff_group_id")).equals(u.getString("ff_group_id"))
                    && !u.getString("user_id").equals(author.getString("user_id"))).size());
            return ok(v);
        });
    }

    private static void apply(BackendServer.Req r, String type) {
        r.store.add("apply", obj("user_id", r.uid(), "apply_type", type, "state", "1", "user_name", r.need("user_name", "姓名"),
                "user_phone", r.p("user_phone"), "user_idcard", r.p("user_idcard"), "wx_number", r.p("wx_number"),
                "tj_user_name", r.p("tj_user_name"), "province", r.p("province"), "city", r.p("city")));
    }

    private static JSONArray files(BackendServer.Req r) {
        return blank(r.p("file_path_list")) ? new JSONArray() : JSON.parseArray(r.p("file_path_list"));
    }

    private static JSONObject myMsg(BackendServer.Req r) {
        JSONObject m = r.store.get("mo_msg", r.p("id"));
        if (m == null || !r.uid().equals(m.getString("user_id"))) {
            throw error("消息不存在");
        }
        return m;
    }

    private static boolean paidOrder(JSONObject o) {
        return !"0".equals(o.getString("order_state")) && !"1".equals(o.getString("order_state")) && !"jf".equals(o.getString("order_kind"));
    }

    /** 客户/成员: 加上消费金额 */
    private static List<JSONObject> people(BackendServer.Req r, List<JSONObject> users) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : users) {
            double paid = 0;
            for (JSONObject o : r.store.find("order", "user_id", u.getString("user_id"))) {
                paid += paidOrder(o) ? dbl(o.getString("pay_price")) : 0;
            }
            out.add(obj("user_id", u.getString("user_id"), "user_nick", u.getString("user_nick"), "user_head_img", u.getString("user_head_img"),
                    "user_phone", u.getString("user_login_phone"), "user_tg_group_state", u.getString("user_tg_group_state"),
                    "user_tg_group_name", u.getString("user_tg_group_name"), "pay_price", money(paid), "create_time", u.getString("create_time")));
        }
        return out;
    }

    /** 业绩订单: 这些用户已付的订单, 可按结算状态 js_state 筛选 */
    private static List<JSONObject> sales(BackendServer.Req r, java.util.function.Predicate<JSONObject> who) {
        r.me();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : UserApi.newest(r.store.filter("order", o -> paidOrder(o) && CourseApi.eq(r, o, "js_state")))) {
            JSONObject buyer = r.store.get("user", o.getString("user_id"));
            if (buyer == null || !who.test(buyer)) {
                continue;
            }
            JSONObject v = copy(o);
            JSONArray lines = v.getJSONArray("goods_deatil_list");
            if (lines == null) {
                lines = new JSONArray();
                JSONObject c = r.store.get(o.containsKey("vip_id") ? "vip" : "course", o.containsKey("vip_id") ? o.getString("vip_id") : String.valueOf(o.getString("course_ids")).split(",")[0]);
                lines.add(obj("img_path", c == null ? "" : c.containsKey("vip_head_img") ? c.getString("vip_head_img") : c.getString("course_head_img"),
                        "name", o.getString("order_title"), "pay_price", o.getString("pay_price")));
            }
            // 购买人: 明细各行显示所属订单的 user_nick
            v.put("user_nick", buyer.getString("user_nick"));
            v.put("goods_deatil_list", lines);
            out.add(v);
        }
        return out;
    }
}
