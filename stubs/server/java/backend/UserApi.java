// Backend replacement (stand-in for the app's server): users, SMS-code login, babies, addresses, family
// group, sign-in and points, messages, and the shared dictionaries (banners, regions, uploads).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static backend.BackendServer.blank;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.top;
import static backend.Store.copy;
import static backend.Store.obj;

class UserApi {

    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        // ---- 登录 ----
        s.route("user/sendSMS", r -> {
            String phone = r.p("phone");
            if (!phone.matches("1\\d{10}")) {
                throw error("请输入正确的手机号");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            r.store.add("sms", obj("phone", phone, "type", r.p("type"), "code", code, "create_time", Store.now()));
            // 短信只发到手机 (这里是控制台), 应答里不带验证码
            System.out.println("SMS to " + phone + ": " + code);
            return ok(obj());
        });
        s.route("user/phoneLogin", r -> {
            String phone = r.p("phone");
            if (!blank(r.p("loginToken"))) {
                // 一键登录: 号码认证的替身把本机号码当作 loginToken
                phone = r.p("loginToken");
                if (!phone.matches("1\\d{10}")) {
                    return top(obj("code", "10"));
                }
            } else if (!checkCode(r, phone)) {
                JSONObject jo = top(obj("code", "-3"));
                jo.put("msg", "验证码错误或已过期");
                return jo;
            }
            JSONObject user = r.store.userByPhone(phone);
            String unionid = r.p("unionid");
            if (!blank(unionid)) {
                // 微信绑定手机号: 这个号已绑了别的微信就不行
                if (user != null && !blank(user.getString("unionid")) && !unionid.equals(user.getString("unionid"))) {
                    return top(obj("code", "-1"));
                }
            }
            int coupons = 0;
            if (user == null) {
                user = newUser(r, phone);
                coupons = giveNewUserCoupons(r.store, user.getString("user_id"));
            }
            if (!blank(unionid)) {
                user.put("unionid", unionid);
                user.put("app_open_id", r.p("app_open_id"));
                if (blank(user.getString("user_head_img"))) {
                    user.put("user_head_img", r.p("user_head_img"));
                }
                if (!blank(r.p("user_nick")) && user.getString("user_nick").startsWith("用户")) {
                    user.put("user_nick", r.p("user_nick"));
                }
            }
            return top(obj("code", "1", "user_id", user.getString("user_id"),
                    "access_token", newToken(r.store, user), "coupon_count", coupons));
        });
        s.route("user/phoneRegister", r -> {
            String phone = r.p("phone");
            if (!checkCode(r, phone)) {
                throw error("验证码错误或已过期");
            }
            if (r.store.userByPhone(phone) != null) {
                throw error("该手机号已注册");
            }
            JSONObject user = newUser(r, phone);
            giveNewUserCoupons(r.store, user.getString("user_id"));
            return ok(obj("access_token", newToken(r.store, user), "user_id", user.getString("user_id")));
        });
        s.route("wx/login", r -> {
            String unionid = r.need("unionid", "unionid");
            JSONObject user = r.store.first("user", "unionid", unionid);
            if (user == null) {
                JSONObject jo = ok("");
                jo.put("user_type", "0");
                return jo;
            }
            // 已绑定: object 是用户信息 (不能为空), user_type、user_id、access_token 在顶层
            return top(userView(r.store, user), obj("user_type", "1", "user_id", user.getString("user_id"),
                    "access_token", newToken(r.store, user)));
        });
        s.route("user/bindingRegister", r -> {
            JSONObject me = r.me();
            String phone = r.p("phone");
            if (!checkCode(r, phone)) {
                throw error("验证码错误或已过期");
            }
            // 换绑: 要先用旧手机号验证 (user/checkphone 给的 change_phone_token)
            if (!blank(me.getString("user_login_phone")) && !r.p("change_phone_token").equals(me.getString("change_phone_token"))) {
                throw error("请先验证旧手机号码");
            }
            JSONObject other = r.store.userByPhone(phone);
            if (other != null && other != me) {
                throw error("该手机号已注册，请更换其他手机号");
            }
            me.remove("change_phone_token");
            me.put("user_login_phone", phone);
            return ok();
        });
        s.route("user/checkphone", r -> {
            JSONObject me = r.me();
            if (!r.p("phone").equals(me.getString("user_login_phone"))) {
                throw error("请输入当前绑定的手机号");
            }
            if (!checkCode(r, r.p("phone"))) {
                throw error("验证码错误或已过期");
            }
            String t = UUID.randomUUID().toString().replace("-", "");
            me.put("change_phone_token", t);
            return top(obj("change_phone_token", t));
        });

        // ---- 用户信息 ----
        s.route("user/getUserInfo", r -> ok(userView(r.store, r.me())));
        s.route("user/updateUserInfo", r -> {
            JSONObject me = r.me();
            for (String k : new String[]{"user_head_img", "user_nick", "user_sex", "birthday", "autograph", "unionid", "app_open_id"}) {
                if (r.params.containsKey(k)) {
                    me.put(k, r.p(k));
                }
            }
            return ok();
        });
        s.route("user/feedback", r -> {
            r.store.add("feedback", obj("user_id", r.uid(), "content", r.need("content", "反馈内容")));
            return ok();
        });
        s.route("user/bindingTgCode", r -> {
            JSONObject me = r.me();
            JSONObject tg = r.store.first("user", "tg_code", r.need("tg_code", "邀请码"));
            if (tg == null || tg == me) {
                throw error("邀请码不存在");
            }
            if (!blank(me.getString("tg_user_id"))) {
                throw error("您已绑定过邀请码");
            }
            me.put("tg_user_id", tg.getString("user_id"));
            return ok();
        });

        // ---- 宝宝 ----
        s.route("baby/babyList", r -> {
            // 未登录时给访客宝宝 (种子里 user_id 为 0 的宝宝)
            JSONArray list = new JSONArray();
            for (JSONObject b : r.store.find("baby", "user_id", r.user == null ? "0" : r.uid())) {
                list.add(babyView(r.store, b));
            }
            return ok(list);
        });
        s.route("baby/saveBaby", r -> {
            String uid = r.uid();
            JSONObject b = obj("user_id", uid, "baby_name", r.need("baby_name", "宝宝昵称"),
                    "baby_birthday", r.need("baby_birthday", "宝宝生日"), "baby_sex", r.need("baby_sex", "宝宝性别"),
                    "baby_user_sf", r.p("baby_user_sf"), "baby_head_img", r.p("baby_head_img"),
                    "baby_is_def", "2", "baby_is_vip", "1", "baby_vip_type", "", "baby_vip_time", "");
            if (b.getString("baby_name").length() > 5) {
                throw error("宝宝昵称不能超过5个字");
            }
            // 第一个宝宝就是当前宝宝
            if (r.store.find("baby", "user_id", uid).isEmpty()) {
                b.put("baby_is_def", "1");
            }
            r.store.add("baby", b);
            return ok();
        });
        s.route("baby/changeBaby", r -> {
            JSONObject b = myBaby(r, r.p("baby_id"));
            for (JSONObject o : r.store.find("baby", "user_id", r.uid())) {
                o.put("baby_is_def", o == b ? "1" : "2");
            }
            return ok();
        });
        s.route("baby/deleteBaby", r -> {
            JSONObject b = myBaby(r, r.p("baby_id"));
            r.store.remove("baby", b.getString("baby_id"));
            List<JSONObject> rest = r.store.find("baby", "user_id", r.uid());
            if ("1".equals(b.getString("baby_is_def")) && !rest.isEmpty()) {
                rest.get(0).put("baby_is_def", "1");
            }
            return ok();
        });
        s.route("baby/updateBabyDay", r -> {
            JSONObject b = myBaby(r, r.p("baby_id"));
            for (String k : new String[]{"baby_name", "baby_birthday", "baby_sex", "baby_user_sf", "baby_head_img"}) {
                if (!blank(r.p(k))) {
                    b.put(k, r.p(k));
                }
            }
            return ok();
        });

        // ---- 地址 ----
        s.route("address/queryAddressList", r -> page(r, r.user == null ? new ArrayList<>()
                : r.store.find("address", "user_id", r.uid())));
        s.route("address/queryDefAddress", r -> {
            JSONObject a = r.user == null ? null : r.store.first("address", "user_id", r.uid(), "def", "1");
            return ok(a == null ? "" : a);
        });
        s.route("address/saveAddress", r -> {
            JSONObject a = obj("user_id", r.uid());
            fillAddress(r, a);
            r.store.add("address", a);
            makeDefault(r, a);
            return ok();
        });
        s.route("address/updateAddress", r -> {
            JSONObject a = r.store.get("address", r.p("address_id"));
            if (a == null || !r.uid().equals(a.getString("user_id"))) {
                throw error("地址不存在");
            }
            if (r.params.containsKey("name")) {
                fillAddress(r, a);
            } else {
                a.put("def", r.p("def"));
            }
            makeDefault(r, a);
            return ok();
        });
        s.route("address/deleteAddress", r -> {
            JSONObject a = r.store.get("address", r.p("address_id"));
            if (a == null || !r.uid().equals(a.getString("user_id"))) {
                throw error("地址不存在");
            }
            r.store.remove("address", a.getString("address_id"));
            return ok();
        });

        // ---- 亲友团 ----
        s.route("user/queryUserFamilyYqInfo", r -> {
            String fid = blank(r.p("family_id")) ? r.me().getString("family_id") : r.p("family_id");
            JSONArray list = new JSONArray();
            for (JSONObject f : r.store.find("family_user", "family_id", fid)) {
                JSONObject v = copy(f);
                JSONObject u = r.store.userByPhone(f.getString("user_phone"));
                if (u != null) {
                    v.put("user_nick", u.getString("user_nick"));
                    v.put("user_head_img", u.getString("user_head_img"));
                }
                list.add(v);
            }
            return ok(list);
        });
        s.route("user/saveYqFamily", r -> {
            JSONObject me = r.me();
            String phone = r.p("user_phone");
            if (!phone.matches("1\\d{10}")) {
                throw error("请输入正确的手机号");
            }
            if (phone.equals(me.getString("user_login_phone"))) {
                throw error("不能邀请自己");
            }
            String fid = blank(r.p("family_id")) ? me.getString("family_id") : r.p("family_id");
            for (JSONObject f : r.store.find("family_user", "family_id", fid, "user_phone", phone)) {
                if ("0".equals(f.getString("state")) || "1".equals(f.getString("state"))) {
                    throw error("该手机号已邀请");
                }
            }
            r.store.add("family_user", obj("family_id", fid, "inviter_user_id", me.getString("user_id"),
                    "user_phone", phone, "user_family_sf", r.p("user_family_sf"), "state", "0",
                    "user_nick", "", "user_head_img", "", "yx_time", Store.day(7) + " 23:59:59"));
            return ok();
        });
        s.route("user/queryUserYqInfo", r -> {
            if (r.user == null) {
                return ok("");
            }
            for (JSONObject f : r.store.find("family_user", "user_phone", r.user.getString("user_login_phone"), "state", "0")) {
                JSONObject from = r.store.get("user", f.getString("inviter_user_id"));
                return ok(obj("family_user_id", f.getString("family_user_id"), "family_id", f.getString("family_id"),
                        "user_nick", from == null ? "" : from.getString("user_nick"),
                        "user_family_sf", f.getString("user_family_sf")));
            }
            return ok("");
        });
        s.route("user/updateYqFamilyInfo", r -> {
            JSONObject me = r.me();
            JSONObject f = r.store.get("family_user", r.p("family_user_id"));
            if (f == null) {
                throw error("邀请不存在");
            }
            String state = r.p("state");
            f.put("state", state);
            if ("1".equals(state)) {
                // 接受邀请: 加入对方的家庭
                me.put("family_id", f.getString("family_id"));
                me.put("user_family_sf", f.getString("user_family_sf"));
            }
            return ok();
        });
        s.route("user/deleteYqFamilyInfo", r -> {
            r.me();
            JSONObject f = r.store.remove("family_user", r.p("family_user_id"));
            if (f == null) {
                throw error("成员不存在");
            }
            JSONObject u = r.store.userByPhone(f.getString("user_phone"));
            if (u != null && "1".equals(f.getString("state")) && f.getString("family_id").equals(u.getString("family_id"))) {
                // 移出家庭: 回到自己的家庭
                u.put("family_id", "U" + u.getString("user_id"));
            }
            return ok();
        });

        // ---- 签到与积分 ----
        s.route("signin/signin", r -> {
            String uid = r.uid();
            if (r.store.first("sign_in", "user_id", uid, "sign_in_time", Store.day(0)) != null) {
                throw error("今天已经签到过了");
            }
            r.store.add("sign_in", obj("user_id", uid, "sign_in_time", Store.day(0)));
            List<JSONObject> rule = r.store.find("dict", "type", "SIGN_IN_I");
            int points = rule.isEmpty() ? 0 : Store.num(rule.get(0).getString("value"));
            addIntegral(r.store, uid, points, "每日签到", "1");
            return ok();
        });
        s.route("signin/querySigninList", r -> {
            String from = r.p("start_time");
            String to = r.p("end_time");
            return ok(new JSONArray(new ArrayList<Object>(r.store.filter("sign_in", o -> o.getString("user_id").equals(r.uid())
                    && (from.isEmpty() || o.getString("sign_in_time").compareTo(from) >= 0)
                    && (to.isEmpty() || o.getString("sign_in_time").compareTo(to) <= 0)))));
        });
        s.route("integralInfo/queryIntegralInfoList", r -> page(r, newest(r.store.find("integral_info", "user_id", r.uid()))));

        // ---- 消息 ----
        s.route("sysmessage/queryMessageOne", r -> {
            JSONArray list = new JSONArray();
            if (r.user != null) {
                for (String type : new String[]{"1", "2", "3", "4"}) {
                    List<JSONObject> l = newest(r.store.find("message", "user_id", r.uid(), "type", type));
                    if (!l.isEmpty()) {
                        JSONObject m = copy(l.get(0));
                        boolean unread = false;
                        for (JSONObject o : l) {
                            unread |= "0".equals(o.getString("state"));
                        }
                        m.put("state", unread ? "0" : "1");
                        list.add(m);
                    }
                }
            }
            return ok(list);
        });
        s.route("sysmessage/querySysMessageList", r -> {
            String type = r.p("type");
            String big = r.p("big_type");
            return page(r, newest(r.store.filter("message", m -> m.getString("user_id").equals(r.uid())
                    && (type.isEmpty() || type.equals(m.getString("type")))
                    && (big.isEmpty() || ("," + big + ",").contains("," + m.getString("big_type") + ",")))));
        });
        s.route("sysmessage/readMessage", r -> {
            for (JSONObject m : r.store.find("message", "user_id", r.uid())) {
                if (blank(r.p("id")) || r.p("id").equals(m.getString("id"))) {
                    m.put("state", "1");
                }
            }
            return ok();
        });
        s.route("sysmessage/querySysMessageInfo", r -> {
            JSONObject m = r.store.get("message", r.p("id"));
            if (m == null || !r.uid().equals(m.getString("user_id"))) {
                throw error("消息不存在");
            }
            m.put("state", "1");
            return ok(m);
        });

        // ---- 字典 ----
        s.route("version/queryNewVersionInfo", r -> {
            List<JSONObject> l = r.store.all("version");
            return ok(l.isEmpty() ? "" : l.get(l.size() - 1));
        });
        s.route("sysCode/queryCityList", r -> ok(new JSONArray(new ArrayList<Object>(r.store.all("region")))));
        s.route("sysCode/querySysCodeList", r -> ok(new JSONArray(new ArrayList<Object>(r.store.find("dict", "type", r.p("type"))))));
        s.route("course/queryStudyNeedKnow", r -> {
            StringBuilder sb = new StringBuilder();
            for (JSONObject d : r.store.find("dict", "type", "STUDY_XZ")) {
                sb.append(d.getString("depict"));
            }
            return top(obj("content", sb.toString()));
        });
        s.route("shop/queryBannerList", r -> ok(new JSONArray(new ArrayList<Object>(r.store.find("banner", "plate", r.p("plate"))))));
        s.route("index/queryBannerInfo", r -> {
            JSONObject b = r.store.get("banner", r.p("banner_id"));
            if (b == null) {
                throw error("内容不存在");
            }
            return ok(b);
        });
        s.route("index/queryHotBq", r -> ok(new JSONArray(new ArrayList<Object>(r.store.all("hot_search")))));
        s.route("backgroupimg/queryBackGroupImg", r -> ok(new JSONArray(new ArrayList<Object>(r.store.filter("share_bg",
                o -> ("," + o.getString("module") + ",").contains("," + r.p("module") + ","))))));
        s.route("file/uploadQiniuFile", r -> {
            if (r.files.isEmpty()) {
                throw error("请选择文件");
            }
            return ok(String.join(",", r.files));
        });
        s.route("file/queryQiniuToken", r -> {
            String upToken = UUID.randomUUID().toString().replace("-", "");
            r.store.add("qiniu_token", obj("qiniu_token_id", upToken, "user_id", r.uid()));
            return top(obj("upToken", upToken, "domainName", s.baseUrl() + "files/"));
        });
        // 七牛云上传 (云存储的替身): 只收本服务发出的上传凭证, 文件存到 key 下, 从 domainName + key 取回
        s.route("qiniu/upload", r -> {
            if (r.store.get("qiniu_token", r.p("token")) == null || r.files.isEmpty()) {
                throw error("bad token");
            }
            s.moveFile(r.files.get(0), r.p("key"));
            return ok(obj("key", r.p("key")));
        });
    }

    // ---------------- 共用 ----------------

    private static boolean checkCode(BackendServer.Req r, String phone) {
        JSONObject sms = r.store.get("sms", phone);
        if (sms == null || blank(r.p("vstatus")) || !r.p("vstatus").equals(sms.getString("code"))) {
            return false;
        }
        r.store.remove("sms", phone);
        return true;
    }

    private static JSONObject newUser(BackendServer.Req r, String phone) {
        JSONObject u = obj("user_login_phone", phone, "user_nick", "用户" + phone.substring(phone.length() - 4),
                "user_head_img", "", "user_sex", "", "birthday", "", "autograph", "", "user_family_sf", "",
                "shop_code", r.p("shop_code"), "shop_name", "", "unionid", "", "app_open_id", "",
                "user_tg_group_state", "1", "user_tg_group_name", "", "user_balance_integral", "0",
                "user_balance_money", "0.00", "user_balance_lj_money", "0.00");
        JSONObject ref = r.store.get("user", r.p("u"));
        u.put("tg_user_id", ref == null ? "" : ref.getString("user_id"));
        r.store.add("user", u);
        String id = u.getString("user_id");
        u.put("family_id", "U" + id);
        u.put("tg_code", "ZNZ" + String.format("%03d", Store.num(id)));
        addMessage(r.store, id, "1", "欢迎加入每天早教", "添加宝宝信息，开始每日课程吧");
        return u;
    }

    private static String newToken(Store store, JSONObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        store.add("token", obj("token", t, "user_id", user.getString("user_id")));
        return t;
    }

    private static int giveNewUserCoupons(Store store, String uid) {
        int n = 0;
        for (JSONObject c : store.find("coupon", "is_new_user", "1")) {
            giveCoupon(store, uid, c);
            n++;
        }
        return n;
    }

    static void giveCoupon(Store store, String uid, JSONObject c) {
        JSONObject ci = copy(c);
        ci.remove("create_time");
        ci.put("user_id", uid);
        ci.put("coupon_info_state", "2");
        ci.put("coupon_info_yxq_start_time", Store.day(0));
        ci.put("coupon_info_yxq_end_time", Store.day(Math.max(1, Store.num(c.getString("coupon_days")))));
        store.add("coupon_info", ci);
    }

    private static JSONObject myBaby(BackendServer.Req r, String id) {
        JSONObject b = r.store.get("baby", id);
        if (b == null || !r.uid().equals(b.getString("user_id"))) {
            throw error("宝宝不存在");
        }
        return b;
    }

    private static void fillAddress(BackendServer.Req r, JSONObject a) {
        a.put("name", r.need("name", "收货人"));
        a.put("phone", r.need("phone", "手机号"));
        a.put("province", r.p("province"));
        a.put("city", r.p("city"));
        a.put("area", r.p("area"));
        a.put("address", r.need("address", "详细地址"));
        a.put("def", blank(r.p("def")) ? "2" : r.p("def"));
    }

    /** 默认地址只有一个; 第一个地址就是默认 */
    private static void makeDefault(BackendServer.Req r, JSONObject a) {
        List<JSONObject> mine = r.store.find("address", "user_id", r.uid());
        if (mine.size() == 1) {
            a.put("def", "1");
        }
        if ("1".equals(a.getString("def"))) {
            for (JSONObject o : mine) {
                if (o != a) {
                    o.put("def", "2");
                }
            }
        }
    }

    /** 按 create_time 倒序 */
    static List<JSONObject> newest(List<JSONObject> l) {
        // 同一秒内的记录: 后存的在前
        Collections.reverse(l);
        l.sort((a, b) -> String.valueOf(b.getString("create_time")).compareTo(String.valueOf(a.getString("create_time"))));
        return l;
    }

    static void addMessage(Store store, String uid, String type, String title, String content) {
        store.add("message", obj("user_id", uid, "type", type, "big_type", type, "title", title, "content", content,
                "state", "0", "fk_id", "", "img_path", "", "jump_type", "", "jump_path", "", "jump_module", "",
                "jump_module_param", "", "depict", ""));
    }

    static void addIntegral(Store store, String uid, int points, String title, String type) {
        JSONObject u = store.get("user", uid);
        u.put("user_balance_integral", String.valueOf(Store.num(u.getString("user_balance_integral")) + points));
        store.add("integral_info", obj("user_id", uid, "integral_info_title", title, "integral", String.valueOf(points),
                "integral_info_type", type));
    }

    /** 当前宝宝 (baby_is_def=1), 没有则第一个 */
    static JSONObject curBaby(Store store, JSONObject user) {
        if (user == null) {
            return null;
        }
        List<JSONObject> l = store.find("baby", "user_id", user.getString("user_id"));
        for (JSONObject b : l) {
            if ("1".equals(b.getString("baby_is_def"))) {
                return b;
            }
        }
        return l.isEmpty() ? null : l.get(0);
    }

    static boolean vipBaby(JSONObject b) {
        return b != null && !blank(b.getString("baby_vip_time")) && b.getString("baby_vip_time").compareTo(Store.now()) > 0;
    }

    /** 会员: 当前宝宝的会员卡没过期 */
    static boolean isVip(Store store, JSONObject user) {
        return vipBaby(curBaby(store, user));
    }

    static JSONObject babyView(Store store, JSONObject b) {
        JSONObject v = copy(b);
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(b.getString("baby_birthday")));
            Calendar now = Calendar.getInstance();
            long days = (now.getTimeInMillis() - birth.getTimeInMillis()) / 86400000L;
            int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            int dayOfMonth = now.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
            if (dayOfMonth < 0) {
                months--;
                Calendar prev = (Calendar) now.clone();
                prev.add(Calendar.MONTH, -1);
                dayOfMonth += prev.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            months = Math.max(0, months);
            v.put("baby_day", String.valueOf(days + 1));
            v.put("baby_month", String.valueOf(months));
            v.put("baby_age", String.valueOf(months / 12));
            v.put("baby_month_small", String.valueOf(months % 12));
            v.put("baby_day_small", String.valueOf(Math.max(0, dayOfMonth)));
        } catch (Exception e) {
            v.put("baby_day", "1");
            v.put("baby_month", "0");
            v.put("baby_age", "0");
        }
        boolean vip = vipBaby(b);
        v.put("baby_is_vip", vip ? "2" : "1");
        if (!vip) {
            v.put("baby_vip_type", "");
        }
        String id = b.getString("baby_id");
        v.put("day_course_dk", store.first("daka", "baby_id", id, "day", Store.day(0)) != null ? "2" : "1");
        int today = 0;
        int total = 0;
        for (JSONObject x : store.find("study", "baby_id", id)) {
            int t = Store.num(x.getString("xx_total_time"));
            total += t;
            if (x.getString("create_time").startsWith(Store.day(0))) {
                today += t;
            }
        }
        v.put("today_xx_time", String.valueOf(today));
        v.put("total_xx_time", String.valueOf(total));
        v.put("wc_ck_count", String.valueOf(store.find("study", "baby_id", id).stream()
                .map(x -> x.getString("course_timetable_id")).distinct().count()));
        return v;
    }

    static JSONObject userView(Store store, JSONObject user) {
        JSONObject v = copy(user);
        v.remove("change_phone_token");
        String uid = user.getString("user_id");
        v.put("coupon_count", store.find("coupon_info", "user_id", uid, "coupon_info_state", "2").size());
        v.put("collection_count", store.find("collection", "user_id", uid).size());
        v.put("user_day_sign_in", store.first("sign_in", "user_id", uid, "sign_in_time", Store.day(0)) != null ? "2" : "1");
        List<JSONObject> fans = store.find("user", "tg_user_id", uid);
        int orders = 0;
        for (JSONObject f : fans) {
            orders += store.filter("order", o -> f.getString("user_id").equals(o.getString("user_id"))
                    && !"1".equals(o.getString("order_state")) && !"0".equals(o.getString("order_state"))).size();
        }
        v.put("user_balance", obj("user_balance_integral", user.getString("user_balance_integral"),
                "user_balance_money", user.getString("user_balance_money"),
                "user_balance_lj_money", user.getString("user_balance_lj_money"),
                "user_lj_xs_total_money", user.getString("user_balance_lj_money"),
                "user_lj_gl_user_count", fans.size(),
                "user_lj_gl_tsmm_user_count", fans.stream().filter(f -> "2".equals(f.getString("user_tg_group_state"))).count(),
                "user_lj_xs_order_count", orders));
        JSONArray babies = new JSONArray();
        for (JSONObject b : store.find("baby", "user_id", uid)) {
            babies.add(babyView(store, b));
        }
        v.put("baby_list", babies);
        JSONObject g = store.get("ff_group", user.getString("ff_group_id"));
        if (g != null) {
            v.put("group_info", obj("ff_group_id", g.getString("ff_group_id"), "ff_group_name", g.getString("ff_group_name")));
        }
        v.put("shop_info", obj("shop_name", user.getString("shop_name")));
        return v;
    }
}
