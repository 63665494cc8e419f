// Backend replacement (stand-in for the app's server): the circle (posts, post comments and replies),
// parenting articles and their comments, likes, reviews and favourites.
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
import static backend.Store.obj;

/**
 * Registers route handlers for posts, post comments and replies, articles and their comments,
 * likes, collections, and a lookup of nearby places, all reading request parameters through r.p or
 * r.need and working on records in r.store. Handlers either return through ok or page, or throw
 * error with a message when a required record is absent or the caller may not delete it. The
 * helpers post, qzComment, article and comment fetch a record by its id parameter or throw. The
 * like helper adds or removes at most one likes row per user, type and target. postView,
 * commentView and postMsgs build a copy of each record and add author and baby details, counts and
 * the caller's like state; postMsgs keeps only records whose post belongs to the caller. The v3/
 * route takes "lat,lng", estimates each poi's distance at 111000 per degree, with longitude scaled
 * by the cosine of the latitude, and returns those within 10000, nearest first.
 */
class StateApi {

    static void register(BackendServer s) {
        // ---- 圈子 ----
        s.route("quanzipost/postList", r -> {
            String mine = "1".equals(r.p("is_me")) ? r.uid() : null;
            List<JSONObject> l = UserApi.newest(r.store.filter("post", p -> mine == null || mine.equals(p.getString("user_id"))));
            l.sort((a, b) -> ("1".equals(b.getString("is_zhiding")) ? 1 : 0) - ("1".equals(a.getString("is_zhiding")) ? 1 : 0));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : l) {
                out.add(postView(r, p));
            }
            return page(r, out);
        });
        s.route("quanzipost/postinfo", r -> ok(postView(r, post(r))));
        s.route("quanzipost/save", r -> {
            JSONObject me = r.me();
            JSONArray files = blank(r.p("file_path_list")) ? new JSONArray() : JSON.parseArray(r.p("file_path_list"));
            if (blank(r.p("post_content")) && files.isEmpty()) {
                throw error("请输入内容");
            }
            r.store.add("post", obj("user_id", me.getString("user_id"), "baby_id", r.p("baby_id"), "post_content", r.p("post_content"),
                    "position", r.p("position"), "lon", r.p("lon"), "lat", r.p("lat"), "is_zhiding", "2",
                    "img_path", r.p("img_path"), "file_path_list", files, "forward_count", "0"));
            return ok();
        });
        s.route("quanzipost/delete", r -> {
            JSONObject p = post(r);
            if (!r.uid().equals(p.getString("user_id"))) {
                throw error("只能删除自己的动态");
            }
            r.store.remove("post", p.getString("post_id"));
            return ok();
        });
        s.route("quanzipost/saveForwardPost", r -> {
            JSONObject p = post(r);
            p.put("forward_count", String.valueOf(Store.num(p.getString("forward_count")) + 1));
            r.store.add("forward", obj("user_id", r.uid(), "post_id", p.getString("post_id")));
            return ok();
        });
        // 圈子消息: 别人对我的动态的评论 / 点赞 / 转发
        s.route("quanzipost/message/commentList", r -> postMsgs(r, r.store.filter("quanzi_comment",
                c -> !r.uid().equals(c.getString("comment_user_id"))), "comment_user_id", "post_id"));
        s.route("quanzipost/message/likesList", r -> postMsgs(r, r.store.filter("likes",
                l -> "post".equals(l.getString("like_type")) && !r.uid().equals(l.getString("user_id"))), "user_id", "fk_id"));
        s.route("quanzipost/message/forwardList", r -> postMsgs(r, r.store.filter("forward",
                f -> !r.uid().equals(f.getString("user_id"))), "user_id", "post_id"));
        s.route("quanzipost/saveLikes", r -> like(r, "post", post(r).getString("post_id"), true));
        s.route("quanzipost/cancelLikes", r -> like(r, "post", r.p("post_id"), false));

        // 逆地理编码 (百度 v3 的格式): location=纬度,经度 附近 10 公里内的地点, 近的在前
        s.route("v3/", r -> {
            String[] ll = r.p("location").split(",");
            if (ll.length != 2) {
                return obj("status", "2", "message", "location 参数错误");
            }
            double lat = Store.dbl(ll[0]);
            double lng = Store.dbl(ll[1]);
            List<JSONObject> near = new ArrayList<>();
            for (JSONObject p : r.store.all("poi")) {
                double dy = (Store.dbl(p.getString("lat")) - lat) * 111000;
                double dx = (Store.dbl(p.getString("lng")) - lng) * 111000 * Math.cos(Math.toRadians(lat));
                double d = Math.sqrt(dx * dx + dy * dy);
                if (d <= 10000) {
                    near.add(obj("name", p.getString("name"), "addr", p.getString("addr"), "distance", Math.round(d)));
                }
            }
            near.sort((a, b) -> Long.compare(a.getLongValue("distance"), b.getLongValue("distance")));
            return obj("status", "0", "result", obj("pois", new JSONArray(new ArrayList<Object>(near))));
        });

        // ---- 圈子评论 ----
        s.route("post/comment/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : UserApi.newest(r.store.find("quanzi_comment", "post_id", r.p("comment_fk_id"), "reply_comment_id", ""))) {
                out.add(commentView(r, c));
            }
            return page(r, out);
        });
        s.route("post/comment/postCommentInfo", r -> ok(commentView(r, qzComment(r))));
        s.route("post/comment/postCommentReplyList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : r.store.find("quanzi_comment", "reply_comment_id", r.p("reply_comment_id"))) {
                out.add(commentView(r, c));
            }
            return page(r, out);
        });
        s.route("post/comment/save", r -> {
            String uid = r.uid();
            JSONObject p = r.store.get("post", r.p("comment_fk_id"));
            if (p == null) {
                throw error("动态不存在或已删除");
            }
            String content = r.need("comment_content", "评论内容");
            if (!blank(r.p("reply_comment_id")) && r.store.get("quanzi_comment", r.p("reply_comment_id")) == null) {
                throw error("评论不存在或已删除");
            }
            r.store.add("quanzi_comment", obj("post_id", p.getString("post_id"), "reply_comment_id", r.p("reply_comment_id"),
                    "reply_user_id", r.p("reply_user_id"), "comment_user_id", uid, "comment_content", content));
            return ok();
        });
        s.route("post/comment/saveLikes", r -> like(r, "post_comment", qzComment(r).getString("quanzi_comment_id"), true));
        s.route("post/comment/cancelLikes", r -> like(r, "post_comment", r.p("quanzi_comment_id"), false));
        s.route("post/comment/deleteQuanziComment", r -> {
            JSONObject c = qzComment(r);
            JSONObject p = r.store.get("post", c.getString("post_id"));
            if (!r.uid().equals(c.getString("comment_user_id")) && (p == null || !r.uid().equals(p.getString("user_id")))) {
                throw error("只能删除自己的评论");
            }
            r.store.remove("quanzi_comment", c.getString("quanzi_comment_id"));
            for (JSONObject reply : r.store.find("quanzi_comment", "reply_comment_id", c.getString("quanzi_comment_id"))) {
                r.store.remove("quanzi_comment", reply.getString("quanzi_comment_id"));
            }
            return ok();
        });

        // ---- 头条文章 ----
        s.route("imgText/queryImgTextList", r -> page(r, r.store.filter("img_text", a -> CourseApi.eq(r, a, "img_text_type"))));
        s.route("imgText/queryImgTextInfo", r -> {
            JSONObject a = article(r);
            JSONObject v = copy(a);
            String id = a.getString("img_text_id");
            v.put("comment_count", r.store.find("comment", "comment_type", "3", "comment_fk_id", id).size());
            v.put("like_count", r.store.find("likes", "like_type", "article", "fk_id", id).size());
            v.put("like_info", likeInfo(r, "article", id));
            List<JSONObject> same = r.store.find("img_text", "img_text_type", a.getString("img_text_type"));
            int i = same.indexOf(a);
            if (i > 0) {
                v.put("up_img_text", brief(same.get(i - 1)));
            }
            if (i + 1 < same.size()) {
                v.put("next_img_text", brief(same.get(i + 1)));
            }
            return ok(v);
        });
        s.route("imgText/saveImgTextLike", r -> like(r, "article", article(r).getString("img_text_id"), true));
        s.route("imgText/cancelImgTextLike", r -> like(r, "article", r.p("img_text_id"), false));
        s.route("imgText/saveComment", r -> {
            String uid = r.uid();
            JSONObject a = r.store.get("img_text", r.p("comment_fk_id"));
            if (a == null) {
                throw error("文章不存在");
            }
            r.store.add("comment", obj("comment_type", "3", "comment_fk_id", a.getString("img_text_id"),
                    "comment_user_id", uid, "comment_content", r.need("comment_content", "评论内容")));
            return ok();
        });

        // ---- 评价 / 文章评论 ----
        s.route("comment/queryCommentList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : UserApi.newest(r.store.find("comment", "comment_type", r.p("comment_type"), "comment_fk_id", r.p("comment_fk_id")))) {
                JSONObject v = copy(c);
                JSONObject u = r.store.get("user", c.getString("comment_user_id"));
                v.put("comment_user_nick", u == null ? "" : u.getString("user_nick"));
                v.put("user_head_img", u == null ? "" : u.getString("user_head_img"));
                v.put("likes_count", r.store.find("likes", "like_type", "comment", "fk_id", c.getString("comment_id")).size());
                v.put("like_info", likeInfo(r, "comment", c.getString("comment_id")));
                out.add(v);
            }
            return page(r, out);
        });
        s.route("comment/saveCommentLike", r -> like(r, "comment", comment(r).getString("comment_id"), true));
        s.route("comment/cancelCommentLike", r -> like(r, "comment", r.p("comment_id"), false));

        // ---- 收藏 ----
        s.route("collection/saveCollection", r -> {
            String uid = r.uid();
            String type = r.need("collection_type", "收藏类型");
            String id = r.need("collection_fk_id", "收藏内容");
            if (r.store.get("1".equals(type) ? "goods" : "course", id) == null) {
                throw error("收藏的内容不存在");
            }
            if (r.store.first("collection", "user_id", uid, "collection_fk_id", id, "collection_type", type) == null) {
                r.store.add("collection", obj("user_id", uid, "collection_fk_id", id, "collection_type", type));
            }
            return ok();
        });
        s.route("collection/deleteCollection", r -> {
            String uid = r.uid();
            for (String id : r.need("collection_ids", "收藏").split(",")) {
                JSONObject c = r.store.get("collection", id);
                if (c != null && uid.equals(c.getString("user_id"))) {
                    r.store.remove("collection", id);
                }
            }
            return ok();
        });
        s.route("collection/queryCollectionList", r -> {
            List<JSONObject> out = new ArrayList<>();
            String type = r.p("collection_type");
            for (JSONObject c : UserApi.newest(r.store.find("collection", "user_id", r.uid(), "collection_type", type))) {
                JSONObject target = r.store.get("1".equals(type) ? "goods" : "course", c.getString("collection_fk_id"));
                if (target != null) {
                    JSONObject v = copy(target);
                    v.put("collection_id", c.getString("collection_id"));
                    out.add(v);
                }
            }
            return page(r, out);
        });
    }

    // ---------------- 共用 ----------------

    private static JSONObject post(BackendServer.Req r) {
        JSONObject p = r.store.get("post", r.p("post_id"));
        if (p == null) {
            throw error("动态不存在或已删除");
        }
        return p;
    }

    private static JSONObject qzComment(BackendServer.Req r) {
        JSONObject c = r.store.get("quanzi_comment", r.p("quanzi_comment_id"));
        if (c == null) {
            throw error("评论不存在或已删除");
        }
        return c;
    }

    private static JSONObject article(BackendServer.Req r) {
        JSONObject a = r.store.get("img_text", r.p("img_text_id"));
        if (a == null) {
            throw error("文章不存在");
        }
        return a;
    }

    private static JSONObject comment(BackendServer.Req r) {
        JSONObject c = r.store.get("comment", r.p("comment_id"));
        if (c == null) {
            throw error("评论不存在");
        }
        return c;
    }

    private static JSONObject brief(JSONObject a) {
        return obj("img_text_id", a.getString("img_text_id"), "img_text_title", a.getString("img_text_title"));
    }

    /** 点赞 / 取消点赞 (同一人同一对象只记一次) */
    private static JSONObject like(BackendServer.Req r, String type, String id, boolean on) {
        String uid = r.uid();
        JSONObject l = r.store.first("likes", "user_id", uid, "like_type", type, "fk_id", id);
        if (on && l == null) {
            r.store.add("likes", obj("user_id", uid, "like_type", type, "fk_id", id));
        } else if (!on && l != null) {
            r.store.remove("likes", l.getString("likes_id"));
        }
        return ok();
    }

    private static JSONObject likeInfo(BackendServer.Req r, String type, String id) {
        boolean liked = r.user != null && r.store.first("likes", "user_id", r.uid(), "like_type", type, "fk_id", id) != null;
        return obj("is_likes", liked ? "1" : "2");
    }

    /** 发布者与宝宝的信息 */
    private static void author(BackendServer.Req r, JSONObject v, String uid, String babyId) {
        JSONObject u = r.store.get("user", uid);
        if ("-1".equals(uid)) {
            v.put("user_nick", "每天早教");
            v.put("user_head_img", r.store.get("user", "1") == null ? "" : r.store.get("user", "1").getString("user_head_img"));
        } else if (u != null) {
            v.put("user_nick", u.getString("user_nick"));
            v.put("user_head_img", u.getString("user_head_img"));
        }
        JSONObject b = r.store.get("baby", babyId);
        if (b == null && u != null) {
            b = UserApi.curBaby(r.store, u);
        }
        if (b != null) {
            JSONObject bv = UserApi.babyView(r.store, b);
            for (String k : new String[]{"baby_name", "baby_age", "baby_month_small", "baby_day_small"}) {
                v.put(k, bv.getString(k));
            }
        } else {
            v.put("baby_name", "");
        }
    }

    private static JSONObject postView(BackendServer.Req r, JSONObject p) {
        JSONObject v = copy(p);
        String id = p.getString("post_id");
        author(r, v, p.getString("user_id"), p.getString("baby_id"));
        v.put("comments_count", r.store.find("quanzi_comment", "post_id", id).size());
        v.put("likes_count", r.store.find("likes", "like_type", "post", "fk_id", id).size());
        v.put("like_info", likeInfo(r, "post", id));
        return v;
    }

    /** 我的动态收到的记录 (按 post 键找到动态), 带对方的昵称头像和动态的第一张图 */
    private static JSONObject postMsgs(BackendServer.Req r, List<JSONObject> recs, String userKey, String postKey) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : UserApi.newest(recs)) {
            JSONObject p = r.store.get("post", rec.getString(postKey));
            if (p == null || !r.uid().equals(p.getString("user_id"))) {
                continue;
            }
            JSONObject v = copy(rec);
            v.put("post_id", p.getString("post_id"));
            author(r, v, rec.getString(userKey), null);
            // 视频的封面, 否则第一个文件
            JSONArray files = p.getJSONArray("file_path_list");
            v.put("path", !blank(p.getString("img_path")) ? p.getString("img_path")
                    : files == null || files.isEmpty() ? "" : files.getJSONObject(0).getString("path"));
            out.add(v);
        }
        return page(r, out);
    }

    private static JSONObject commentView(BackendServer.Req r, JSONObject c) {
        JSONObject v = copy(c);
        String id = c.getString("quanzi_comment_id");
        v.put("comment_fk_id", c.getString("post_id"));
        author(r, v, c.getString("comment_user_id"), null);
        v.put("likes_count", r.store.find("likes", "like_type", "post_comment", "fk_id", id).size());
        v.put("like_info", likeInfo(r, "post_comment", id));
        List<JSONObject> replies = r.store.find("quanzi_comment", "reply_comment_id", id);
        v.put("comment_count", replies.size());
        JSONArray rl = new JSONArray();
        for (JSONObject reply : replies) {
            JSONObject u = r.store.get("user", reply.getString("comment_user_id"));
            rl.add(obj("quanzi_comment_id", reply.getString("quanzi_comment_id"), "user_nick", u == null ? "" : u.getString("user_nick"),
                    "comment_content", reply.getString("comment_content")));
        }
        v.put("post_comment_reply_list", rl);
        return v;
    }
}
