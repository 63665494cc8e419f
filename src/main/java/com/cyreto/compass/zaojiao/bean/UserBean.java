/*
 * Holds one user's profile as a plain data object, with no logic beyond storing and returning
 * values. Every field is a private String, List or nested bean with a matching public getter and
 * setter that assign or return it unchanged, with no checks, defaults or conversions. Counts,
 * money amounts, flags and times are all kept as text, so any arithmetic or comparison is left to
 * the caller. Fields start as null and stay null until a setter runs. No setter updates any other
 * field, so the setter call order does not matter.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies the public no-argument one, and a new instance has
 * every field null. Each accessor name is get or set followed by the field name exactly, so
 * bean-style property names match the snake_case field names. Renaming a field or its accessor
 * alone would split the two.
 */
public class UserBean extends BaseZnzBean {
    /**
     * Stored and returned as given; the setter does no trimming or validation, and an empty string
     * is kept as empty rather than turned into null.
     */
    private String access_token;
    private String city;
    private String province;
    private String wx_number;
    private String app_open_id;
    private String tg_code;//推广码
    private String unionid;//微信unionID
    private String gzh_open_id;//公众号openID
    /**
     * The setter stores the caller's list reference, and the getter hands back that same
     * reference. Changes a caller makes to the returned list therefore show up in this bean. The
     * list is null, not empty, until the setter runs.
     */
    private List<BabyBean> baby_list;
    /**
     * Independent of family_user_id below; setting one leaves the other unchanged, so a caller
     * needing both must set both.
     */
    private String family_id;//家庭id

    /**
     * These id and state strings are separate from the shop_info and group_info objects further
     * down. Nothing here copies an id out of those objects or checks that the two agree.
     */
    private String user_gl_group_id;
    private String user_tg_group_id;
    private String user_tg_group_name;
    private String user_tg_group_state;
    private String user_gl_shop_id;
    private String user_gl_user_id;
    /**
     * The code arrives as text, so test it with a call like "2".equals(getUser_type_mode()). That
     * gives false on null instead of throwing, which a call on the field value itself would do.
     */
    private String user_type_mode;//用户身份状态 0：无关联; 1:管理; 2:老师
    private String family_user_id;//用户家庭门户主内码ID
    /**
     * Times are opaque strings; this class enforces no format, so sorting or comparing them
     * depends on whatever format the setter received.
     */
    private String create_time;
    private String update_time;
    /**
     * state, user_state and user_type_state are three unrelated fields with no shared logic, so
     * changing one status does not affect the others.
     */
    private String state;
    private String user_state;
    private String user_type_time;//用户身份操作时间
    private String user_sex;//用户性别 1：男; 2，女
    private String user_nick;//用户微信昵称
    private String user_id;//用户内码
    private String user_head_img;//用户微信头像
    private String user_login_phone;//用户登陆手机号码
    /**
     * Kept as a string code like user_type_mode; for example, "1".equals(getUser_type()) is true
     * only for the exact text "1", so " 1" or "01" would not match.
     */
    private String user_type; // 身份 0 老爸老妈，1 爷爷奶奶，2 外公外婆
    private String user_idcard;// -- 身份证号
    /**
     * Three possible codes are held in one string with no range check, so any other text set here
     * is kept as is.
     */
    private String user_hh_state; // -- 换货权 0无，1有，2申请中
    private String user_study_days;//用户完成课程天数
    /**
     * Amounts are text. For example, "12.50" must be parsed by the caller, and a null value makes
     * Double.parseDouble throw NullPointerException, so callers check for null before parsing.
     */
    private String user_total_order_price;//币余额累计消费

    private String user_balance_integral;
    private String user_balance_money;//花币余额
    private String user_balance_lj_money;//累计花币余额
    private String user_family_sf;//用户所属家庭门户身份：1 爸爸; 2，妈妈; 3,宝宝
    private String pay_price;//支付订单价格

    private String autograph;//签名
    private String birthday;//生日 --
    /**
     * Separate from user_coupon_count at the end of the field list; the two are never
     * synchronized, so reading one says nothing about the other.
     */
    private String coupon_count;//优惠券数量
    private String collection_count;// 收藏数量
    /**
     * Distinct from collection_count above; each has its own accessors and neither is derived from
     * the other.
     */
    private String user_collection_count;
    /**
     * user_phone, user_login_phone and shop_phone are stored separately; setting one does not fill
     * the others.
     */
    private String user_phone;//手机号码

    /**
     * These daily and monthly markers are plain strings like the other flags; "1".equals(...) is
     * the null-tolerant way to test them.
     */
    private String day_course_dk;//当日是否打开任意课程过，用于领取金币0否，1是
    private String user_day_sign_in;//当日是否签到了，用于领取金币0否，1是
    private String user_open_sign_in;//当月是否有在早教APP中打开过，0否，1是
    /**
     * Holds a count as text; Integer.parseInt on null or an empty string throws
     * NumberFormatException, so a missing value needs a default before use.
     */
    private String user_cont_sign_in;//早教APP中连续设定月数打开记录，需要手动设定奖励月数
    private String user_type_sh_username;//用户身份审核人名称
    private String user_course_count;// 完成的课程数量
    private String shop_name ;// 姓名
    private String shop_code;//推荐码 - -
    private String shop_phone;
    /**
     * Only stored here; nothing in this class compares it with the current time.
     */
    private String yx_time;//- - 权限有效期
    private String user_type_lx_time;//联系老板时间
    private String user_lj_xs_total_money;//累计消费金额
    private String user_type_sh_time;//身份审核时间
    private String user_type_state;//身份状态 0正常，1锁定
    private String user_lj_gl_user_count;//累计关联用户数量
    private String user_lj_gl_tsmm_user_count;//累计关联金牌用户数量
    private String user_tg_group_start_time;//申请时间
    private String user_type_sh_user_id; //审批用户内码 - -
    private String user_lj_tdgl_order_count;//审核用户数量
    /**
     * A three-valued status held as text with no check that the value is one of the three.
     */
    private String user_type_sh;//身份核实 0未提交，1未核实，2已核实
    private String user_name; // 老板审批名称
    private String user_lj_xs_order_count;// 累计消费订单数量
    private String user_coupon_count;// 优惠券数量

    /**
     * Each accessor in the rest of the class follows this same shape: the getter returns the field
     * and the setter overwrites it, with no side effects.
     */
    public String getShop_phone() {
        return shop_phone;
    }

    public void setShop_phone(String shop_phone) {
        this.shop_phone = shop_phone;
    }

    public String getUser_tg_group_state() {
        return user_tg_group_state;
    }

    public void setUser_tg_group_state(String user_tg_group_state) {
        this.user_tg_group_state = user_tg_group_state;
    }

    public String getUser_tg_group_id() {
        return user_tg_group_id;
    }

    public void setUser_tg_group_id(String user_tg_group_id) {
        this.user_tg_group_id = user_tg_group_id;
    }

    public String getUser_tg_group_start_time() {
        return user_tg_group_start_time;
    }

    public void setUser_tg_group_start_time(String user_tg_group_start_time) {
        this.user_tg_group_start_time = user_tg_group_start_time;
    }

    public String getUser_tg_group_name() {
        return user_tg_group_name;
    }

    public void setUser_tg_group_name(String user_tg_group_name) {
        this.user_tg_group_name = user_tg_group_name;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getYx_time() {
        return yx_time;
    }

    public void setYx_time(String yx_time) {
        this.yx_time = yx_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFamily_user_id() {
        return family_user_id;
    }

    public void setFamily_user_id(String family_user_id) {
        this.family_user_id = family_user_id;
    }

    public String getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(String collection_count) {
        this.collection_count = collection_count;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getUser_lj_xs_order_count() {
        return user_lj_xs_order_count;
    }

    public void setUser_lj_xs_order_count(String user_lj_xs_order_count) {
        this.user_lj_xs_order_count = user_lj_xs_order_count;
    }

    public String getApp_open_id() {
        return app_open_id;
    }

    public void setApp_open_id(String app_open_id) {
        this.app_open_id = app_open_id;
    }

    public String getTg_code() {
        return tg_code;
    }

    public void setTg_code(String tg_code) {
        this.tg_code = tg_code;
    }

    public String getUser_lj_gl_tsmm_user_count() {
        return user_lj_gl_tsmm_user_count;
    }

    public void setUser_lj_gl_tsmm_user_count(String user_lj_gl_tsmm_user_count) {
        this.user_lj_gl_tsmm_user_count = user_lj_gl_tsmm_user_count;
    }

    public String getUser_lj_tdgl_order_count() {
        return user_lj_tdgl_order_count;
    }

    public void setUser_lj_tdgl_order_count(String user_lj_tdgl_order_count) {
        this.user_lj_tdgl_order_count = user_lj_tdgl_order_count;
    }

    public String getUser_balance_integral() {
        return user_balance_integral;
    }

    public void setUser_balance_integral(String user_balance_integral) {
        this.user_balance_integral = user_balance_integral;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getUser_balance_lj_money() {
        return user_balance_lj_money;
    }

    public void setUser_balance_lj_money(String user_balance_lj_money) {
        this.user_balance_lj_money = user_balance_lj_money;
    }

    public String getUser_balance_money() {
        return user_balance_money;
    }

    public void setUser_balance_money(String user_balance_money) {
        this.user_balance_money = user_balance_money;
    }

    public String getUser_total_order_price() {
        return user_total_order_price;
    }

    public void setUser_total_order_price(String user_total_order_price) {
        this.user_total_order_price = user_total_order_price;
    }

    public String getUser_lj_xs_total_money() {
        return user_lj_xs_total_money;
    }

    public void setUser_lj_xs_total_money(String user_lj_xs_total_money) {
        this.user_lj_xs_total_money = user_lj_xs_total_money;
    }

    public String getUser_lj_gl_user_count() {
        return user_lj_gl_user_count;
    }

    public void setUser_lj_gl_user_count(String user_lj_gl_user_count) {
        this.user_lj_gl_user_count = user_lj_gl_user_count;
    }

    /**
     * The nested balance is itself a UserBean, so it carries every field of this class. Only the
     * fields set on it hold values, and nothing here fills it from this bean's own balance fields.
     */
    public UserBean getUser_balance() {
        return user_balance;
    }

    /**
     * Stores the given reference; passing this same instance would make the bean contain itself,
     * since nothing here prevents it.
     */
    public void setUser_balance(UserBean user_balance) {
        this.user_balance = user_balance;
    }

    /**
     * Declared after its accessors, which Java permits because field order does not affect
     * visibility inside the class.
     */
    private UserBean user_balance;//余额信息

    /**
     * Returns the stored SuperBean reference, or null if it was never set; the id strings such as
     * user_gl_shop_id are not read from it.
     */
    public SuperBean getShop_info() {
        return shop_info;
    }

    public void setShop_info(SuperBean shop_info) {
        this.shop_info = shop_info;
    }

    public SuperBean getGroup_info() {
        return group_info;
    }

    public void setGroup_info(SuperBean group_info) {
        this.group_info = group_info;
    }

    /**
     * Returns the live list, not a copy, so iteration or edits by the caller act on this bean's
     * own list.
     */
    public List<BabyBean> getBaby_list() {
        return baby_list;
    }

    /**
     * Accepts null, which replaces any earlier list; later calls to the getter then return null.
     */
    public void setBaby_list(List<BabyBean> baby_list) {
        this.baby_list = baby_list;
    }

    /**
     * Both objects are optional; code reading them checks for null first, because a new instance
     * leaves them unset.
     */
    private SuperBean shop_info;//店铺信息
    private SuperBean group_info;//组织信息

    public String getWx_number() {
        return wx_number;
    }

    public void setWx_number(String wx_number) {
        this.wx_number = wx_number;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_type_sh_username() {
        return user_type_sh_username;
    }

    public void setUser_type_sh_username(String user_type_sh_username) {
        this.user_type_sh_username = user_type_sh_username;
    }

    public String getUser_family_sf() {
        return user_family_sf;
    }

    public void setUser_family_sf(String user_family_sf) {
        this.user_family_sf = user_family_sf;
    }

    public String getUser_collection_count() {
        return user_collection_count;
    }

    public void setUser_collection_count(String user_collection_count) {
        this.user_collection_count = user_collection_count;
    }

    public String getUser_idcard() {
        return user_idcard;
    }

    public void setUser_idcard(String user_idcard) {
        this.user_idcard = user_idcard;
    }

    /**
     * Returns the raw code string, which may be null or any text set earlier.
     */
    public String getUser_type_mode() {
        return user_type_mode;
    }

    public void setUser_type_mode(String user_type_mode) {
        this.user_type_mode = user_type_mode;
    }

    public String getUser_state() {
        return user_state;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_study_days() {
        return user_study_days;
    }

    public void setUser_study_days(String user_study_days) {
        this.user_study_days = user_study_days;
    }

    public String getUser_type_sh() {
        return user_type_sh;
    }

    public void setUser_type_sh(String user_type_sh) {
        this.user_type_sh = user_type_sh;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getGzh_open_id() {
        return gzh_open_id;
    }

    public void setGzh_open_id(String gzh_open_id) {
        this.gzh_open_id = gzh_open_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getUser_gl_group_id() {
        return user_gl_group_id;
    }

    public void setUser_gl_group_id(String user_gl_group_id) {
        this.user_gl_group_id = user_gl_group_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_gl_shop_id() {
        return user_gl_shop_id;
    }

    public void setUser_gl_shop_id(String user_gl_shop_id) {
        this.user_gl_shop_id = user_gl_shop_id;
    }

    public String getUser_course_count() {
        return user_course_count;
    }

    public void setUser_course_count(String user_course_count) {
        this.user_course_count = user_course_count;
    }

    public String getUser_day_sign_in() {
        return user_day_sign_in;
    }

    public void setUser_day_sign_in(String user_day_sign_in) {
        this.user_day_sign_in = user_day_sign_in;
    }

    public String getUser_cont_sign_in() {
        return user_cont_sign_in;
    }

    public void setUser_cont_sign_in(String user_cont_sign_in) {
        this.user_cont_sign_in = user_cont_sign_in;
    }

    public String getUser_type_sh_time() {
        return user_type_sh_time;
    }

    public void setUser_type_sh_time(String user_type_sh_time) {
        this.user_type_sh_time = user_type_sh_time;
    }

    public String getUser_head_img() {
        return user_head_img;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getUser_type_time() {
        return user_type_time;
    }

    public void setUser_type_time(String user_type_time) {
        this.user_type_time = user_type_time;
    }

    /**
     * family_id and family_user_id have separate accessors, so each must be read and written on
     * its own.
     */
    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public String getUser_gl_user_id() {
        return user_gl_user_id;
    }

    public void setUser_gl_user_id(String user_gl_user_id) {
        this.user_gl_user_id = user_gl_user_id;
    }

    public String getUser_coupon_count() {
        return user_coupon_count;
    }

    public void setUser_coupon_count(String user_coupon_count) {
        this.user_coupon_count = user_coupon_count;
    }

    public String getUser_type_sh_user_id() {
        return user_type_sh_user_id;
    }

    public void setUser_type_sh_user_id(String user_type_sh_user_id) {
        this.user_type_sh_user_id = user_type_sh_user_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUser_hh_state() {
        return user_hh_state;
    }

    public void setUser_hh_state(String user_hh_state) {
        this.user_hh_state = user_hh_state;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    /**
     * Returns whatever string was last set, including an empty one, because the setter does not
     * validate it.
     */
    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUser_type_lx_time() {
        return user_type_lx_time;
    }

    public void setUser_type_lx_time(String user_type_lx_time) {
        this.user_type_lx_time = user_type_lx_time;
    }

    public String getUser_type_state() {
        return user_type_state;
    }

    public void setUser_type_state(String user_type_state) {
        this.user_type_state = user_type_state;
    }

    /**
     * Held as a string, so two ids compare with equals, not ==. The text "7" and the text "007"
     * count as different.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_login_phone() {
        return user_login_phone;
    }

    public void setUser_login_phone(String user_login_phone) {
        this.user_login_phone = user_login_phone;
    }

    public String getUser_open_sign_in() {
        return user_open_sign_in;
    }

    public void setUser_open_sign_in(String user_open_sign_in) {
        this.user_open_sign_in = user_open_sign_in;
    }

    /**
     * Last accessor pair; like the other flags it returns the stored text unchanged, and null if
     * the setter was never called.
     */
    public String getDay_course_dk() {
        return day_course_dk;
    }

    public void setDay_course_dk(String day_course_dk) {
        this.day_course_dk = day_course_dk;
    }
}
