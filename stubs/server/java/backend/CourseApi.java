// Backend replacement (stand-in for the app's server): catalogue, home pages, course details and lessons,
// daily courses, study progress and check-in, trial classes, assessments and articles.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.blank;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.top;
import static backend.Store.copy;
import static backend.Store.obj;

class CourseApi {

    static void register(BackendServer s) {
        // ---- 首页与分类 ----
        s.route("index/queryHome", r -> {
            JSONObject home = obj("home_banner", arr(r.store.find("banner", "plate", "HOME")),
                    "mf_course_list", courses(r, c -> "1".equals(c.getString("course_is_mf"))),
                    "new_course_list", courses(r, c -> "1".equals(c.getString("is_new"))),
                    "tj_course_list", courses(r, c -> "1".equals(c.getString("is_tj"))));
            JSONArray img = new JSONArray();
            for (JSONObject b : r.store.find("banner", "plate", "HOME")) {
                img.add(obj("img_url", b.getString("img_path"), "img_title", b.getString("title")));
            }
            // 旧版首页 (HomeFrag) 从 object 读 img_list, 新版首页从顶层读其余几项
            return top(obj("img_list", img), home);
        });
        s.route("index/queryAgeHome", r -> {
            String age = r.p("age_class_id");
            JSONArray groups = new JSONArray();
            List<JSONObject> subs = r.store.find("course_class", "course_class_type", "2", "course_class_pid", age);
            for (JSONObject c : subs) {
                JSONObject g = copy(c);
                g.put("course_list", courses(r, o -> c.getString("course_class_id").equals(o.getString("age_two_class_id"))));
                groups.add(g);
            }
            return top(obj("age_banner", arr(r.store.find("banner", "plate", "AGE", "age_class_id", age)),
                    "age_class_list", arr(subs), "age_class_course_list", groups));
        });
        s.route("course/queryAgeClass", r -> {
            String pid = r.p("course_class_one_class_id");
            return page(r, r.store.filter("course_class", c -> c.getString("course_class_type").equals(r.p("course_class_type"))
                    && (pid.isEmpty() || pid.equals(c.getString("course_class_pid")))));
        });
        s.route("course/queryCourseClassLevelListByLevelOne", r ->
                page(r, r.store.find("course_class", "course_class_pid", r.p("course_class_pid"))));
        s.route("course/queryCourseVipClassByType", r -> ok(arr(r.store.find("course_class", "course_class_type", "4",
                "course_class_pid", "2".equals(r.p("type")) ? r.p("course_class_one_class_id") : "0"))));

        // ---- 课程列表 ----
        s.route("course/queryCourseList", r -> {
            String name = r.p("course_name");
            return page(r, views(r, r.store.filter("course", c -> !"6".equals(c.getString("course_type"))
                    && eq(r, c, "course_type") && eq(r, c, "course_one_class_id") && eq(r, c, "course_two_class_id")
                    && eq(r, c, "age_class_id") && eq(r, c, "age_two_class_id")
                    && (name.isEmpty() || c.getString("course_name").contains(name)))));
        });
        s.route("course/queryHotCourseList", r -> page(r, views(r, r.store.find("course", "is_hot", "1"))));
        s.route("course/queryVipCourseList", r -> page(r, views(r, r.store.filter("course", c -> "1".equals(c.getString("is_vip"))
                && eq(r, c, "vip_type_one_class_id") && eq(r, c, "vip_type_class_id")))));
        s.route("course/queryTjCourseList", r -> page(r, views(r, r.store.find("course", "is_tg", "1"))));
        s.route("course/queryPackageList", r -> page(r, views(r, r.store.filter("course", c -> "6".equals(c.getString("course_type"))
                && ("1".equals(r.p("courseIsTj")) ? "1".equals(c.getString("course_is_tj")) : true)))));
        s.route("course/queryPackageCourseInfo", r -> ok(view(r, course(r, r.p("course_id")))));
        s.route("myCourse/queryMyCourseList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : UserApi.newest(r.store.find("my_course", "user_id", r.uid()))) {
                JSONObject c = r.store.get("course", m.getString("my_course_course_id"));
                if (c != null && (blank(r.p("course_type")) || r.p("course_type").equals(m.getString("course_type")))) {
                    JSONObject v = copy(c);
                    v.putAll(m);
                    out.add(v);
                }
            }
            return page(r, out);
        });

        // ---- 课程详情 ----
        s.route("course/queryZlCourseInfo", r -> ok(detail(r, course(r, r.p("course_id")))));
        s.route("course/queryXlyCourseInfo", r -> ok(detail(r, course(r, r.p("course_id")))));
        s.route("course/queryZlCourseMlList", r -> {
            List<JSONObject> l = lessons(r, r.p("course_id"), null);
            if ("desc".equals(r.p("num_order"))) {
                Collections.reverse(l);
            }
            return page(r, l);
        });
        s.route("course/queryXlyCourseMlList", r -> {
            List<JSONObject> l = chapters(r, r.p("course_id"));
            if ("desc".equals(r.p("num_order"))) {
                Collections.reverse(l);
            }
            return page(r, l);
        });
        s.route("course/queryCourseTimetable", r -> {
            JSONObject t = r.store.get("course_timetable", r.p("course_timetable_id"));
            if (t == null) {
                throw error("课时不存在");
            }
            return ok(t);
        });
        s.route("course/queryByUserList", r -> {
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject m : r.store.find("my_course", "my_course_course_id", r.p("course_id"))) {
                JSONObject u = r.store.get("user", m.getString("user_id"));
                if (u != null) {
                    users.add(obj("user_id", u.getString("user_id"), "user_head_img", u.getString("user_head_img"),
                            "user_nick", u.getString("user_nick")));
                }
            }
            return page(r, users);
        });
        s.route("course/saveMfCourseXx", r -> {
            JSONObject c = course(r, r.p("course_id"));
            boolean free = "1".equals(c.getString("course_is_mf"))
                    || "1".equals(c.getString("is_vip")) && UserApi.isVip(r.store, r.me());
            if (!free) {
                throw error("该课程需要购买");
            }
            own(r.store, r.uid(), c, "");
            return ok();
        });
        s.route("course/saveMfCourseTimetable", r -> {
            JSONObject t = r.store.get("course_timetable", r.p("course_timetable_id"));
            if (t == null) {
                throw error("课时不存在");
            }
            t.put("course_timetable_open_num", String.valueOf(Store.num(t.getString("course_timetable_open_num")) + 1));
            return ok();
        });

        // ---- 每日课程 ----
        s.route("course/queryDayCourseList", r -> {
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject c : r.store.find("course", "course_type", "1", "course_suitable_day", r.p("course_suitable_day"))) {
                JSONObject sr = r.store.get("course_series", c.getString("course_series_id"));
                JSONObject g = groups.computeIfAbsent(c.getString("course_series_id"), k -> {
                    JSONObject o = sr == null ? obj("course_series_name", "") : copy(sr);
                    o.put("day_course_list", new JSONArray());
                    return o;
                });
                g.getJSONArray("day_course_list").add(view(r, c));
            }
            return page(r, new ArrayList<>(groups.values()));
        });
        s.route("course/queryDayCourseInfo", r -> {
            JSONObject v = view(r, course(r, r.p("course_id")));
            v.put("course_timetable_list", arr(lessons(r, v.getString("course_id"), null)));
            return ok(v);
        });
        s.route("course/queryYearCourseList", r -> {
            JSONArray out = new JSONArray();
            int maxDay = Math.max(1, Store.num(r.p("course_suitable_year"))) * 366;
            for (JSONObject sr : r.store.all("course_series")) {
                JSONObject g = copy(sr);
                g.put("day_course_list", arr(views(r, r.store.filter("course", c -> "1".equals(c.getString("course_type"))
                        && sr.getString("course_series_id").equals(c.getString("course_series_id"))
                        && Store.num(c.getString("course_suitable_day")) <= maxDay))));
                out.add(g);
            }
            return ok(out);
        });
        s.route("course/queryMonthSeriesCourseList", r -> {
            int m = Store.num(r.p("course_suitable_month"));
            return page(r, views(r, r.store.filter("course", c -> "1".equals(c.getString("course_type"))
                    && eq(r, c, "course_series_id") && (Store.num(c.getString("course_suitable_day")) - 1) / 30 == m)));
        });
        s.route("monthCourseJh/queryMonthCourseJhByMonth", r -> {
            int m = Store.num(r.p("baby_month"));
            for (JSONObject j : r.store.all("course_jh")) {
                if (Store.num(j.getString("start_month")) <= m && m <= Store.num(j.getString("end_month"))) {
                    return ok(j);
                }
            }
            return ok("");
        });
        s.route("babyUserXx/saveCourseDk", r -> {
            JSONObject b = UserApi.curBaby(r.store, r.me());
            if (b == null) {
                throw error("请先添加宝宝");
            }
            if (r.store.first("daka", "baby_id", b.getString("baby_id"), "day", Store.day(0)) != null) {
                throw error("今天已经打卡了");
            }
            r.store.add("daka", obj("baby_id", b.getString("baby_id"), "user_id", r.uid(), "day", Store.day(0)));
            return ok();
        });

        // ---- 学习记录 ----
        s.route("babyUserXx/saveBabyUserXx", r -> {
            r.store.add("study", obj("user_id", r.uid(), "baby_id", r.p("baby_id"), "course_id", r.need("course_id", "课程"),
                    "course_type", r.p("course_type"), "course_chapter_id", r.p("course_chapter_id"),
                    "course_timetable_id", r.p("course_timetable_id"), "xx_start_time", r.p("xx_start_time"),
                    "xx_end_time", r.p("xx_end_time"), "xx_total_time", r.p("xx_total_time")));
            return ok();
        });
        s.route("babyUserXx/queryUserXxCourseList", r -> {
            Map<String, JSONObject> last = new LinkedHashMap<>();
            if (r.user != null) {
                for (JSONObject x : UserApi.newest(r.store.filter("study", x -> x.getString("user_id").equals(r.uid())
                        && eq(r, x, "course_type") && eq(r, x, "baby_id")))) {
                    if (!last.containsKey(x.getString("course_id"))) {
                        last.put(x.getString("course_id"), studyView(r, x));
                    }
                }
            }
            return page(r, new ArrayList<>(last.values()));
        });
        s.route("babyUserXx/queryBabyUserXxList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject x : UserApi.newest(r.store.filter("study", x -> x.getString("user_id").equals(r.uid()) && eq(r, x, "baby_id")))) {
                l.add(studyView(r, x));
            }
            return page(r, l);
        });
        s.route("babyUserXx/queryBabyUserXxWeek", r -> {
            String from = Store.day(-6);
            List<JSONObject> week = r.store.filter("study", x -> x.getString("user_id").equals(r.uid())
                    && x.getString("create_time").compareTo(from) >= 0);
            if (week.isEmpty()) {
                return ok("");
            }
            int secs = 0;
            for (JSONObject x : week) {
                secs += Store.num(x.getString("xx_total_time"));
            }
            return ok(obj("xx_time", String.valueOf(secs / 60), "bz_wc_kc_count",
                    String.valueOf(week.stream().map(x -> x.getString("course_timetable_id")).distinct().count()),
                    "last_xx_time", UserApi.newest(week).get(0).getString("create_time")));
        });

        // ---- 0元体验 ----
        s.route("course/queryTrialClassList", r -> page(r, r.store.all("trial_class")));
        s.route("course/queryTrialClassUrlInfo", r -> {
            JSONObject t = r.store.get("trial_class", r.p("trial_class_id"));
            if (t == null) {
                throw error("体验课不存在");
            }
            JSONObject v = copy(t);
            boolean bought = r.user != null && !r.store.filter("order", o -> o.getString("user_id").equals(r.uid())
                    && t.getString("trial_class_id").equals(o.getString("trial_class_id")) && "2".equals(o.getString("order_state"))).isEmpty();
            v.put("is_buy", bought ? "2" : "1");
            return ok(v);
        });

        // ---- 测评 ----
        s.route("evaluating/queryEvaluatingList", r -> {
            int m = Store.num(r.p("baby_month"));
            return ok(arr(r.store.filter("evaluating", e -> Store.num(e.getString("start_month")) <= m
                    && m <= Store.num(e.getString("end_month")))));
        });
        s.route("evaluating/saveEvaluating", r -> {
            r.me();
            JSONObject exam = r.store.get("evaluating", r.p("evaluating_id"));
            if (exam == null) {
                throw error("测评不存在");
            }
            Map<String, String> answers = new java.util.HashMap<>();
            for (Object o : JSON.parseArray(r.p("evaluating_user_info_list"))) {
                JSONObject a = (JSONObject) o;
                answers.put(a.getString("evaluating_subject_id"), a.getString("evaluating_user_subject_answer_id"));
            }
            JSONArray report = new JSONArray();
            for (Object lo : exam.getJSONArray("ly_list")) {
                JSONObject ly = (JSONObject) lo;
                int lyScore = 0;
                int lyTotal = 0;
                JSONArray bqs = new JSONArray();
                for (Object bo : ly.getJSONArray("bq_list")) {
                    JSONObject bq = (JSONObject) bo;
                    int score = 0;
                    int total = 0;
                    for (Object so : bq.getJSONArray("subject_list")) {
                        JSONObject q = (JSONObject) so;
                        total++;
                        String chosen = answers.get(q.getString("evaluating_subject_id"));
                        for (Object ao : q.getJSONArray("subject_answer_list")) {
                            JSONObject a = (JSONObject) ao;
                            if (a.getString("evaluating_subject_answer_id").equals(chosen)
                                    && "1".equals(a.getString("evaluating_subject_answer_is_zq"))) {
                                score++;
                            }
                        }
                    }
                    lyScore += score;
                    lyTotal += total;
                    bqs.add(obj("evaluating_subject_pcbq_id", bq.getString("evaluating_subject_pcbq_id"),
                            "evaluating_subject_pcbq_name", bq.getString("evaluating_subject_pcbq_name"),
                            "evaluating_user_second_bq_score", score, "evaluating_user_second_bq_total_score", total,
                            "evaluating_user_second_bq_explain", score * 2 >= total ? bq.getString("explain_good") : bq.getString("explain_bad")));
                }
                report.add(obj("evaluating_subject_pcly_id", ly.getString("evaluating_subject_pcly_id"),
                        "evaluating_subject_pcly_name", ly.getString("evaluating_subject_pcly_name"),
                        "evaluating_user_second_ly_score", lyScore, "evaluating_user_second_ly_total_score", lyTotal,
                        "evaluating_standard_evaluate", lyScore * 2 >= lyTotal ? ly.getString("evaluate_good") : ly.getString("evaluate_bad"),
                        "bq_list", bqs));
            }
            JSONObject saved = r.store.add("exam_report", obj("user_id", r.uid(), "evaluating_id", r.p("evaluating_id"),
                    "evaluating_user_second_baby_id", r.p("evaluating_user_second_baby_id"),
                    "evaluating_user_second_baby_day", r.p("evaluating_user_second_baby_day"),
                    "evaluating_user_second_baby_month", r.p("evaluating_user_second_baby_month"),
                    "evaluating_user_second_baby_age", r.p("evaluating_user_second_baby_age"),
                    "evaluating_user_second_time", Store.day(0), "report", report));
            return ok(saved.getString("evaluating_user_second_id"));
        });
        s.route("evaluating/queryUserSecond", r -> {
            JSONObject rep = r.store.get("exam_report", r.p("evaluating_user_second_id"));
            return ok(rep == null ? new JSONArray() : rep.getJSONArray("report"));
        });
        s.route("evaluating/queryUserSecondList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject rep : UserApi.newest(r.store.find("exam_report", "user_id", r.uid(),
                    "evaluating_user_second_baby_id", r.p("evaluating_user_second_baby_id")))) {
                JSONObject v = copy(rep);
                v.remove("report");
                l.add(v);
            }
            return page(r, l);
        });
    }

    // ---------------- 共用 ----------------

    static JSONArray arr(List<JSONObject> l) {
        return new JSONArray(new ArrayList<Object>(l));
    }

    /** 参数 k 为空或与对象的 k 相同 */
    static boolean eq(BackendServer.Req r, JSONObject o, String k) {
        return r.p(k).isEmpty() || r.p(k).equals(o.getString(k));
    }

    static JSONObject course(BackendServer.Req r, String id) {
        JSONObject c = r.store.get("course", id);
        if (c == null) {
            throw error("课程不存在");
        }
        return c;
    }

    private static JSONArray courses(BackendServer.Req r, java.util.function.Predicate<JSONObject> p) {
        return arr(views(r, r.store.filter("course", c -> !"1".equals(c.getString("course_type"))
                && !"6".equals(c.getString("course_type")) && p.test(c))));
    }

    static boolean owns(Store store, JSONObject user, String courseId) {
        return user != null && store.first("my_course", "user_id", user.getString("user_id"), "my_course_course_id", courseId) != null;
    }

    static void own(Store store, String uid, JSONObject c, String orderCode) {
        own(store, uid, c, orderCode, null);
    }

    /** 已购课程; 套餐连同其中的课程; type 为空时取课程自己的类型 (赠送的课程是 16) */
    static void own(Store store, String uid, JSONObject c, String orderCode, String type) {
        List<JSONObject> list = new ArrayList<>();
        list.add(c);
        if ("6".equals(c.getString("course_type"))) {
            for (String id : c.getString("package_course_ids").split(",")) {
                if (store.get("course", id) != null) {
                    list.add(store.get("course", id));
                }
            }
        }
        for (JSONObject o : list) {
            if (store.first("my_course", "user_id", uid, "my_course_course_id", o.getString("course_id")) == null) {
                store.add("my_course", obj("user_id", uid, "my_course_course_id", o.getString("course_id"),
                        "course_type", type != null ? type : o.getString("course_type"), "order_code", orderCode));
                o.put("course_buy_num", String.valueOf(Store.num(o.getString("course_buy_num")) + 1));
            }
        }
    }

    /** 列表项: 课程 + buy_xx_info (是否已购, 每日课程是否学完) */
    static JSONObject view(BackendServer.Req r, JSONObject c) {
        JSONObject v = copy(c);
        String id = c.getString("course_id");
        JSONObject info = obj("is_buy", owns(r.store, r.user, id) ? "2" : "1");
        boolean done = false;
        if (r.user != null) {
            JSONObject baby = UserApi.curBaby(r.store, r.user);
            done = baby != null && r.store.first("study", "course_id", id, "baby_id", baby.getString("baby_id")) != null;
        }
        info.put("xx_info", obj("is_wc", done ? "2" : "1"));
        v.put("buy_xx_info", info);
        if ("6".equals(c.getString("course_type"))) {
            JSONArray pk = new JSONArray();
            for (String cid : c.getString("package_course_ids").split(",")) {
                JSONObject o = r.store.get("course", cid);
                if (o != null) {
                    pk.add(copy(o));
                }
            }
            v.put("packageCourseList", pk);
        }
        return v;
    }

    static List<JSONObject> views(BackendServer.Req r, List<JSONObject> l) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : l) {
            out.add(view(r, c));
        }
        return out;
    }

    /** 课时列表, 带是否已购 (买了课程才算; 试听由课时自己的 course_timetable_is_sk 标明) */
    static List<JSONObject> lessons(BackendServer.Req r, String courseId, String chapterId) {
        boolean bought = owns(r.store, r.user, courseId);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : r.store.find("course_timetable", "course_id", courseId)) {
            if (chapterId == null || chapterId.equals(t.getString("course_chapter_id"))) {
                JSONObject v = copy(t);
                v.put("buy_xx_info", obj("is_buy", bought ? "2" : "1"));
                out.add(v);
            }
        }
        return out;
    }

    static List<JSONObject> chapters(BackendServer.Req r, String courseId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject ch : r.store.find("course_chapter", "course_id", courseId)) {
            JSONObject v = copy(ch);
            v.put("course_timetable_list", arr(lessons(r, courseId, ch.getString("course_chapter_id"))));
            out.add(v);
        }
        return out;
    }

    private static JSONObject detail(BackendServer.Req r, JSONObject c) {
        JSONObject v = view(r, c);
        String id = c.getString("course_id");
        v.put("course_timetable_list", arr(lessons(r, id, null)));
        v.put("course_chapter_list", arr(chapters(r, id)));
        v.put("vip_count", r.store.filter("baby", UserApi::vipBaby).size());
        v.put("xx_count", Store.num(c.getString("course_xn_buy_num")) + r.store.find("my_course", "my_course_course_id", id).size());
        JSONObject g = r.store.get("goods", c.getString("goods_id"));
        if (g != null) {
            v.put("goods_name", g.getString("goods_name"));
            v.put("goods_img_path", g.getString("goods_img_path"));
        }
        if (r.user != null) {
            String uid = r.uid();
            JSONObject fav = r.store.first("collection", "user_id", uid, "collection_fk_id", id, "collection_type", "2");
            if (fav != null) {
                v.put("collection_info", obj("collection_id", fav.getString("collection_id")));
            }
            if (owns(r.store, r.user, id)) {
                v.put("mf_course_xx", r.store.first("my_course", "user_id", uid, "my_course_course_id", id));
            }
            List<JSONObject> st = UserApi.newest(r.store.find("study", "user_id", uid, "course_id", id));
            if (!st.isEmpty()) {
                v.put("last_xx_info", obj("course_timetable_id", st.get(0).getString("course_timetable_id")));
            }
        }
        return v;
    }

    private static JSONObject studyView(BackendServer.Req r, JSONObject x) {
        JSONObject v = copy(x);
        JSONObject c = r.store.get("course", x.getString("course_id"));
        if (c != null) {
            v.put("course_name", c.getString("course_name"));
            v.put("course_head_img", c.getString("course_head_img"));
            v.put("course_suitable_day", c.getString("course_suitable_day"));
            v.put("course_type", c.getString("course_type"));
        }
        JSONObject t = r.store.get("course_timetable", x.getString("course_timetable_id"));
        int watched = Store.num(x.getString("xx_end_time"));
        int length = watched;
        if (t != null) {
            v.put("course_timetable_name", t.getString("course_timetable_name"));
            length = Math.max(watched, Store.num(t.getString("course_timetable_length")));
        }
        JSONObject ch = r.store.get("course_chapter", x.getString("course_chapter_id"));
        v.put("course_chapter_name", ch == null ? "" : ch.getString("course_chapter_name"));
        v.put("xx_end_time", String.valueOf(watched));
        v.put("xx_total_time", String.valueOf(length));
        v.put("update_time", x.getString("create_time"));
        return v;
    }
}
