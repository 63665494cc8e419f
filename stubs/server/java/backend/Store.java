// Backend replacement (stand-in for the app's server): the stored state, one map of JSON objects per
// collection, loaded from seed.json and changed by the requests.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {

    private static final Map<String, String> ID_KEYS = new HashMap<>();

    static {
        ID_KEYS.put("message", "id");
        ID_KEYS.put("mo_msg", "id");
        ID_KEYS.put("order", "order_code");
        ID_KEYS.put("token", "token");
        ID_KEYS.put("sms", "phone");
        ID_KEYS.put("jf_goods", "goods_id");
        ID_KEYS.put("dict", "dict_id");
        ID_KEYS.put("region", "name");
        ID_KEYS.put("family_user", "family_user_id");
        ID_KEYS.put("quanzi_comment", "quanzi_comment_id");
        ID_KEYS.put("exam_report", "evaluating_user_second_id");
        ID_KEYS.put("exchange_code", "exchange_code");
    }

    private final Map<String, LinkedHashMap<String, JSONObject>> mCols = new LinkedHashMap<>();
    private final Map<String, Integer> mSeq = new HashMap<>();

    /** 集合的主键名: 默认 集合名 + "_id" */
    public static String idKey(String col) {
        String k = ID_KEYS.get(col);
        return k != null ? k : col + "_id";
    }

    void load(InputStream in, String base) {
        mCols.clear();
        mSeq.clear();
        JSONObject seed;
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            in.close();
            seed = JSON.parseObject(dates(new String(bo.toByteArray(), StandardCharsets.UTF_8).replace("$base", base)),
                    Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String col : seed.keySet()) {
            for (Object o : seed.getJSONArray(col)) {
                add(col, (JSONObject) o);
            }
        }
    }

    /** 种子里的 "$today", "$today+3", "$today-1" 换成日期 (yyyy-MM-dd) */
    private static String dates(String s) {
        Matcher m = Pattern.compile("\\$today([+-]\\d+)?").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int d = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
            m.appendReplacement(sb, day(d));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------- 集合 ----------------

    private LinkedHashMap<String, JSONObject> col(String col) {
        return mCols.computeIfAbsent(col, k -> new LinkedHashMap<>());
    }

    public String nextId(String col) {
        int n = mSeq.getOrDefault(col, 1);
        mSeq.put(col, n + 1);
        return String.valueOf(n);
    }

    /** 存入一条; 没有主键的给一个新号, 没有 create_time 的记上现在 */
    public JSONObject add(String col, JSONObject o) {
        String key = idKey(col);
        String id = o.getString(key);
        if (id == null || id.isEmpty()) {
            do {
                id = nextId(col);
            } while (col(col).containsKey(id));
            o.put(key, id);
        } else if (id.matches("\\d{1,9}")) {
            mSeq.put(col, Math.max(mSeq.getOrDefault(col, 1), Integer.parseInt(id) + 1));
        }
        if (!o.containsKey("create_time")) {
            o.put("create_time", now());
        }
        col(col).put(id, o);
        return o;
    }

    public JSONObject get(String col, String id) {
        return id == null ? null : col(col).get(id);
    }

    public JSONObject remove(String col, String id) {
        return id == null ? null : col(col).remove(id);
    }

    /** 整个集合 (按存入顺序) */
    public List<JSONObject> all(String col) {
        return new ArrayList<>(col(col).values());
    }

    /** 键值对相等的那些: find("baby", "user_id", "3") */
    public List<JSONObject> find(String col, String... kv) {
        return filter(col, o -> {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                if (!java.util.Objects.equals(kv[i + 1], o.getString(kv[i]))) {
                    return false;
                }
            }
            return true;
        });
    }

    public List<JSONObject> filter(String col, Predicate<JSONObject> p) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : col(col).values()) {
            if (p.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    public JSONObject first(String col, String... kv) {
        List<JSONObject> l = find(col, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    /** 测试用: 一个集合的 JSON 副本 */
    public JSONArray json(String col) {
        return (JSONArray) JSON.toJSON(copy(all(col)));
    }

    public JSONObject userByPhone(String phone) {
        return first("user", "user_login_phone", phone);
    }

    public String tokenOf(String userId) {
        JSONObject t = first("token", "user_id", userId);
        return t == null ? null : t.getString("token");
    }

    // ---------------- 工具 ----------------

    static JSONObject copy(JSONObject o) {
        return o == null ? null : JSON.parseObject(o.toJSONString(), Feature.OrderedField);
    }

    static List<JSONObject> copy(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) {
            out.add(copy(o));
        }
        return out;
    }

    /** 键值对生成对象: obj("a", 1, "b", "x") */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }
}
