/*
 * Holds one flat record of string values, a few lists of other bean types and one nested instance
 * of itself, and serves as a shared carrier for many kinds of items: courses, coupons, orders,
 * shops, comments, groups, vip offers and more. Each instance fills only the fields its source
 * supplies. Every accessor simply reads or writes its own field, with no validation, conversion or
 * copying, so a stored value comes back unchanged and a field never set stays null. Prices,
 * counts, times and flags are all kept as strings, which leaves parsing and null handling to the
 * caller.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * Adds only fields, two constructors and accessors to BaseZnzBean. No method here reads one field
 * to compute or check another, so the fields are independent of each other and may be filled in
 * any order or left unset.
 */
public class SuperBean extends BaseZnzBean{

    /**
     * title is the only field a constructor writes. The one-argument constructor sets it, and
     * setTitle can overwrite it afterwards.
     */
    private String title;
    /**
     * state and type carry no allowed-value check and may be null. Compare them from the constant
     * side, as in SOME_CONSTANT.equals(getState()), so that a null field yields false instead of a
     * NullPointerException.
     */
    private String state;
    private String type;

    /**
     * Returns null until setCourse_describe is called. The field is declared further down, which
     * has no effect, because instance fields are visible to every method regardless of where they
     * are declared.
     */
    public String getCourse_describe() {
        return course_describe;
    }

    public void setCourse_describe(String course_describe) {
        this.course_describe = course_describe;
    }

    /**
     * The price is returned exactly as stored. A value such as "29.90" needs parsing before any
     * arithmetic, and a null must be checked first because no default is ever assigned.
     */
    public String getCourse_vip_price() {
        return course_vip_price;
    }

    public void setCourse_vip_price(String course_vip_price) {
        this.course_vip_price = course_vip_price;
    }

    /**
     * Returns the stored list reference itself rather than a copy, so adding to or removing from
     * the returned list changes this bean's contents. If nothing was set, the result is null, not
     * an empty list.
     */
    public List<CourseBean> getPackageCourseList() {
        return packageCourseList;
    }

    /**
     * Keeps the caller's list object without copying it, so changes the caller later makes to that
     * list show through this bean.
     */
    public void setPackageCourseList(List<CourseBean> packageCourseList) {
        this.packageCourseList = packageCourseList;
    }

    private String course_describe;
    private String course_vip_price;

    /**
     * packageCourseList and course_list are two separate CourseBean lists. Setting one leaves the
     * other untouched, and nothing here keeps them in step.
     */
    private List<CourseBean> packageCourseList;

    public List<CourseBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseBean> course_list) {
        this.course_list = course_list;
    }

    private List<CourseBean> course_list;
    /**
     * course_open_num and course_xn_open_num are independent strings. Joining them with +
     * concatenates rather than adds: for example "120" + "30" gives "12030". A numeric total needs
     * both parsed first, for instance 120 + 30 = 150.
     */
    public String getCourse_open_num() {
        return course_open_num;
    }

    public void setCourse_open_num(String course_open_num) {
        this.course_open_num = course_open_num;
    }

    private String course_open_num;


    public String getCourse_xn_open_num() {
        return course_xn_open_num;
    }

    public void setCourse_xn_open_num(String course_xn_open_num) {
        this.course_xn_open_num = course_xn_open_num;
    }

    private String course_xn_open_num;

    /**
     * jump_path, jump_module, jump_type and jump_module_param are four unrelated setters as far as
     * this class goes. No method checks that they agree, so code acting on them must cope with any
     * mix of set and null values.
     */
    public String getJump_path() {
        return jump_path;
    }

    public void setJump_path(String jump_path) {
        this.jump_path = jump_path;
    }

    private String jump_path;

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    private String depict;
    /**
     * Under JavaBeans naming, getJump_module and setJump_module expose a property called
     * jump_module, matching the field underscore for underscore. Renaming the accessor changes
     * that property name.
     */
    public String getJump_module() {
        return jump_module;
    }

    public void setJump_module(String jump_module) {
        this.jump_module = jump_module;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    private String jump_module;
    private String jump_type;
    public String getJump_module_param() {
        return jump_module_param;
    }

    public void setJump_module_param(String jump_module_param) {
        this.jump_module_param = jump_module_param;
    }

    private String jump_module_param;

    /**
     * Returns the field named type. bd_type, big_type, sm_type, coupon_type and vip_type are
     * separate fields, and setting one never changes the others.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * img_bq_name and img_bq_path are distinct from the bq_name and bq_id fields declared later.
     * Each pair has its own storage.
     */
    public String getImg_bq_name() {
        return img_bq_name;
    }

    public void setImg_bq_name(String img_bq_name) {
        this.img_bq_name = img_bq_name;
    }

    public String getImg_bq_path() {
        return img_bq_path;
    }

    public void setImg_bq_path(String img_bq_path) {
        this.img_bq_path = img_bq_path;
    }

    private String img_bq_name;
    private String img_bq_path;
    /**
     * name and img_path are declared beside each other, but they are set and read independently.
     */
    private String name;
    private String img_path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    /**
     * bd_type is a free string with no check against any set of values, and it is unaffected by
     * the other *_type fields.
     */
    public String getBd_type() {
        return bd_type;
    }

    public void setBd_type(String bd_type) {
        this.bd_type = bd_type;
    }

    private String bd_type;
    public String getImg_text_describe() {
        return img_text_describe;
    }

    public void setImg_text_describe(String img_text_describe) {
        this.img_text_describe = img_text_describe;
    }

    private String img_text_describe;
    /**
     * The accessors for fk_id are split around the icon_path members. Member order has no effect
     * in Java, so the pair still behaves as one property. fk_id is also separate from
     * collection_fk_id and comment_fk_id.
     */
    public String getFk_id() {
        return fk_id;
    }
    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    private String icon_path;
    public void setFk_id(String fk_id) {
        this.fk_id = fk_id;
    }

    private String fk_id;
    public String getPublish_user_id() {
        return publish_user_id;
    }

    public void setPublish_user_id(String publish_user_id) {
        this.publish_user_id = publish_user_id;
    }

    private String publish_user_id;
    /**
     * pay_price is stored unparsed. A value like "0" and a null field are different states here,
     * and a caller treating both as free must test for each.
     */
    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    private String pay_price;
    public String getIntegral_info_type() {
        return integral_info_type;
    }

    public void setIntegral_info_type(String integral_info_type) {
        this.integral_info_type = integral_info_type;
    }

    private String integral_info_type;
    /**
     * The url string is kept as given, with no format or scheme check at this level.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;
    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    private String tagline;
    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    private String img_id;

    /**
     * group_user_count is a separate field from ff_group_user_count, and neither is derived from
     * the other.
     */
    public String getGroup_user_count() {
        return group_user_count;
    }

    public void setGroup_user_count(String group_user_count) {
        this.group_user_count = group_user_count;
    }

    private String group_user_count;
    public String getUser_head_img() {
        return user_head_img;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    private String user_head_img;
    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    private String user_nick;

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    private String read_count;
    /**
     * Like the course lists, the UploadFileBean list is returned and stored by reference, and it
     * stays null until set.
     */
    public List<UploadFileBean> getFile_path_list() {
        return file_path_list;
    }

    public void setFile_path_list(List<UploadFileBean> file_path_list) {
        this.file_path_list = file_path_list;
    }

    private List<UploadFileBean> file_path_list;
    /**
     * value is a generic string slot with no fixed meaning in this class. Its reading depends
     * entirely on whichever caller filled it.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;
    /**
     * Time fields such as sign_in_time, last_xx_time and xx_time are plain strings, so compareTo
     * orders them character by character. For example, "9" sorts after "10", which means
     * chronological ordering needs parsing unless every value shares one fixed-width format.
     */
    public String getSign_in_time() {
        return sign_in_time;
    }

    public void setSign_in_time(String sign_in_time) {
        this.sign_in_time = sign_in_time;
    }

    private String sign_in_time;
    public String getLast_xx_time() {
        return last_xx_time;
    }

    public void setLast_xx_time(String last_xx_time) {
        this.last_xx_time = last_xx_time;
    }

    private String last_xx_time;
    public String getBz_wc_kc_count() {
        return bz_wc_kc_count;
    }

    public void setBz_wc_kc_count(String bz_wc_kc_count) {
        this.bz_wc_kc_count = bz_wc_kc_count;
    }

    private String bz_wc_kc_count;
    public String getXx_time() {
        return xx_time;
    }

    public void setXx_time(String xx_time) {
        this.xx_time = xx_time;
    }

    private String xx_time;
    /**
     * num holds whatever text was supplied. Integer.parseInt on a null or non-numeric value
     * throws, so a caller should guard before converting.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    private String num;
    /**
     * course_id and goods_id are independent identifiers. The bean never checks that only one of
     * them is set.
     */
    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    private String course_id;
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private String goods_id;
    /**
     * mmlx_count, sshy_count and tsmm_count are three separate counters, and no total is kept. A
     * sum has to be computed by the caller after parsing each one.
     */
    public String getMmlx_count() {
        return mmlx_count;
    }

    public void setMmlx_count(String mmlx_count) {
        this.mmlx_count = mmlx_count;
    }

    private String mmlx_count;
    public String getSshy_count() {
        return sshy_count;
    }

    public void setSshy_count(String sshy_count) {
        this.sshy_count = sshy_count;
    }

    private String sshy_count;
    public String getTsmm_count() {
        return tsmm_count;
    }

    public void setTsmm_count(String tsmm_count) {
        this.tsmm_count = tsmm_count;
    }

    private String tsmm_count;
    /**
     * Flags such as is_wc, is_js, is_buy and is_tc are strings rather than booleans. Their
     * true-like value is defined outside this class, and a null flag is neither true nor false
     * here.
     */
    public String getIs_wc() {
        return is_wc;
    }

    public void setIs_wc(String is_wc) {
        this.is_wc = is_wc;
    }

    private String is_wc;

    /**
     * xx_info holds another SuperBean, which may hold one in turn, so records can nest. Code
     * walking getXx_info() from one level to the next must stop when it reaches null.
     */
    private SuperBean xx_info;

    public SuperBean getXx_info() {
        return xx_info;
    }

    public void setXx_info(SuperBean xx_info) {
        this.xx_info = xx_info;
    }

    /**
     * Declaring the title constructor removes Java's implicit no-argument constructor, so this one
     * is needed for new SuperBean() to compile. It leaves every field null.
     */
    public SuperBean(){}

    /**
     * Sets only title. For example, new SuperBean("A") gives "A" from getTitle() and null from
     * every other getter.
     */
    public SuperBean(String title){
        this.title = title;
    }
    /**
     * sm_type and coupon_sm_type are different fields. Code filling one for a coupon does not fill
     * the other.
     */
    public String getSm_type() {
        return sm_type;
    }

    public void setSm_type(String sm_type) {
        this.sm_type = sm_type;
    }

    private String sm_type;
    /**
     * The order-related strings order_title, buy_user_name, jy_time, order_code and js_state each
     * live in their own field and are never checked against each other.
     */
    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    private String order_title;

    public String getBuy_user_name() {
        return buy_user_name;
    }

    public void setBuy_user_name(String buy_user_name) {
        this.buy_user_name = buy_user_name;
    }

    private String buy_user_name;

    public String getJy_time() {
        return jy_time;
    }

    public void setJy_time(String jy_time) {
        this.jy_time = jy_time;
    }

    private String jy_time;
    /**
     * ts_mm_yj_bl_price and ts_mm_yj_bl are separate strings. Neither is computed from the other
     * here, so both must be set explicitly if both are needed.
     */
    public String getTs_mm_yj_bl_price() {
        return ts_mm_yj_bl_price;
    }

    public void setTs_mm_yj_bl_price(String ts_mm_yj_bl_price) {
        this.ts_mm_yj_bl_price = ts_mm_yj_bl_price;
    }

    private String ts_mm_yj_bl_price;
    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    private String order_code;
    public String getJs_state() {
        return js_state;
    }

    public void setJs_state(String js_state) {
        this.js_state = js_state;
    }

    private String js_state;

    /**
     * The accessors follow the field's spelling, so the bean property is exactly
     * goods_deatil_list. Changing the spelling of either the field or its accessors changes the
     * name under which the property is found. The list is returned by reference.
     */
    public List<GoodsBean> getGoods_deatil_list() {
        return goods_deatil_list;
    }

    public void setGoods_deatil_list(List<GoodsBean> goods_deatil_list) {
        this.goods_deatil_list = goods_deatil_list;
    }

    private List<GoodsBean> goods_deatil_list;

    /**
     * shop_name, shop_id, shop_code, shop_qr_code_path and share_text are plain strings.
     * shop_qr_code_path is kept as text, and nothing here loads or checks what it points to.
     */
    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getShop_qr_code_path() {
        return shop_qr_code_path;
    }

    public void setShop_qr_code_path(String shop_qr_code_path) {
        this.shop_qr_code_path = shop_qr_code_path;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    private String shop_name;
    private String shop_id;
    private String shop_code;
    private String shop_qr_code_path;
    private String share_text;

    /**
     * The ff_group fields are separate from group_user_count. Setting ff_group_user_count does not
     * update it.
     */
    public String getFf_group_name() {
        return ff_group_name;
    }

    public void setFf_group_name(String ff_group_name) {
        this.ff_group_name = ff_group_name;
    }

    public String getFf_group_user_count() {
        return ff_group_user_count;
    }

    public void setFf_group_user_count(String ff_group_user_count) {
        this.ff_group_user_count = ff_group_user_count;
    }

    public String getFf_group_id() {
        return ff_group_id;
    }

    public void setFf_group_id(String ff_group_id) {
        this.ff_group_id = ff_group_id;
    }

    private String ff_group_name;
    private String ff_group_user_count;
    private String ff_group_id;


    /**
     * start_age and end_age are not checked against each other. As strings, "3".compareTo("12") is
     * positive, so range tests need numeric parsing, for instance 3 < 12.
     */
    public String getStart_age() {
        return start_age;
    }

    public void setStart_age(String start_age) {
        this.start_age = start_age;
    }

    public String getEnd_age() {
        return end_age;
    }

    public void setEnd_age(String end_age) {
        this.end_age = end_age;
    }

    private String start_age;
    private String end_age;


    /**
     * collection_id and collection_fk_id are stored side by side but never linked. A bean may
     * carry one, both or neither.
     */
    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public String getCollection_fk_id() {
        return collection_fk_id;
    }

    public void setCollection_fk_id(String collection_fk_id) {
        this.collection_fk_id = collection_fk_id;
    }

    private String collection_id;
    private String collection_fk_id;

    /**
     * The five comment_* fields are independent. comment_state has no value check, so any string,
     * including null, is accepted.
     */
    public String getComment_fk_id() {
        return comment_fk_id;
    }

    public void setComment_fk_id(String comment_fk_id) {
        this.comment_fk_id = comment_fk_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment_state() {
        return comment_state;
    }

    public void setComment_state(String comment_state) {
        this.comment_state = comment_state;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getComment_user_nick() {
        return comment_user_nick;
    }

    public void setComment_user_nick(String comment_user_nick) {
        this.comment_user_nick = comment_user_nick;
    }

    private String comment_fk_id;
    private String comment_id;
    private String comment_state;
    private String comment_content;
    private String comment_user_nick;

    /**
     * bq_name and bq_id are a separate pair from img_bq_name and img_bq_path.
     */
    public String getBq_name() {
        return bq_name;
    }

    public void setBq_name(String bq_name) {
        this.bq_name = bq_name;
    }

    public String getBq_id() {
        return bq_id;
    }

    public void setBq_id(String bq_id) {
        this.bq_id = bq_id;
    }

    private String bq_name;
    private String bq_id;
    /**
     * The four course_class fields are held independently. No method here relates course_class_pid
     * to course_class_id or validates course_class_level.
     */
    public String getCourse_class_name() {
        return course_class_name;
    }

    public void setCourse_class_name(String course_class_name) {
        this.course_class_name = course_class_name;
    }

    public String getCourse_class_pid() {
        return course_class_pid;
    }

    public void setCourse_class_pid(String course_class_pid) {
        this.course_class_pid = course_class_pid;
    }

    public String getCourse_class_level() {
        return course_class_level;
    }

    public void setCourse_class_level(String course_class_level) {
        this.course_class_level = course_class_level;
    }

    public String getCourse_class_id() {
        return course_class_id;
    }

    public void setCourse_class_id(String course_class_id) {
        this.course_class_id = course_class_id;
    }

    private String course_class_name;
    private String course_class_pid;
    private String course_class_level;
    private String course_class_id;

    /**
     * is_js and is_buy follow the same string-flag rule as is_wc. money is unparsed text like the
     * other price fields.
     */
    public String getIs_js() {
        return is_js;
    }

    public void setIs_js(String is_js) {
        this.is_js = is_js;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String is_js;
    private String is_buy;
    private String money;
    /**
     * big_type is declared before its accessors and is unrelated to type and the other *_type
     * fields.
     */
    private String big_type;

    public String getBig_type() {
        return big_type;
    }

    public void setBig_type(String big_type) {
        this.big_type = big_type;
    }

    /**
     * Reads the state field declared near the top of the class. Nothing else in the class reads or
     * writes it.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * title is the one field that can also be set through the constructor. A later setTitle call
     * replaces that value.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * id is its own field, separate from every *_id field. Which identifier a given record fills
     * depends on its source.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    /**
     * exchange_time follows the same string-time rule: it is compared as text unless parsed.
     */
    public String getExchange_time() {
        return exchange_time;
    }

    public void setExchange_time(String exchange_time) {
        this.exchange_time = exchange_time;
    }

    private String exchange_time;
    /**
     * course_head_img, course_name and day are separate from name, img_path and course_id, even
     * where a record could fill both sets.
     */
    public String getCourse_head_img() {
        return course_head_img;
    }

    public void setCourse_head_img(String course_head_img) {
        this.course_head_img = course_head_img;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    private String course_head_img;
    private String course_name;
    private String day;
    /**
     * integral_info_title and integral are independent of integral_info_type. integral stays a
     * string, so totals need parsing.
     */
    public String getIntegral_info_title() {
        return integral_info_title;
    }

    public void setIntegral_info_title(String integral_info_title) {
        this.integral_info_title = integral_info_title;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    private String integral_info_title;
    private String integral;

    /**
     * The img_text fields, including img_text_num, img_text_title, img_text_content, img_text_id,
     * img_text_time and img_text_head_img, are set one by one. No method builds one from another.
     */
    public String getImg_text_num() {
        return img_text_num;
    }

    public void setImg_text_num(String img_text_num) {
        this.img_text_num = img_text_num;
    }

    public String getImg_text_title() {
        return img_text_title;
    }

    public void setImg_text_title(String img_text_title) {
        this.img_text_title = img_text_title;
    }

    private String img_text_num;
    private String img_text_title;
    /**
     * update_time and create_time are not compared or ordered by the bean. Either may be null
     * while the other is set.
     */
    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    private String update_time;
    private String create_time;
    public String getImg_text_content() {
        return img_text_content;
    }

    public void setImg_text_content(String img_text_content) {
        this.img_text_content = img_text_content;
    }

    public String getImg_text_id() {
        return img_text_id;
    }

    public void setImg_text_id(String img_text_id) {
        this.img_text_id = img_text_id;
    }

    public String getImg_text_time() {
        return img_text_time;
    }

    public void setImg_text_time(String img_text_time) {
        this.img_text_time = img_text_time;
    }

    public String getImg_text_head_img() {
        return img_text_head_img;
    }

    public void setImg_text_head_img(String img_text_head_img) {
        this.img_text_head_img = img_text_head_img;
    }

    private String img_text_content;
    private String img_text_id;
    private String img_text_time;
    private String img_text_head_img;
    /**
     * The coupon_info group stores times, state, ids and a number as separate strings.
     * coupon_info_state is not checked against coupon_info_use_time.
     */
    public String getCoupon_info_lq_time() {
        return coupon_info_lq_time;
    }

    public void setCoupon_info_lq_time(String coupon_info_lq_time) {
        this.coupon_info_lq_time = coupon_info_lq_time;
    }

    public String getCoupon_info_id() {
        return coupon_info_id;
    }

    public void setCoupon_info_id(String coupon_info_id) {
        this.coupon_info_id = coupon_info_id;
    }

    public String getCoupon_info_use_time() {
        return coupon_info_use_time;
    }

    public void setCoupon_info_use_time(String coupon_info_use_time) {
        this.coupon_info_use_time = coupon_info_use_time;
    }

    public String getCoupon_info_state() {
        return coupon_info_state;
    }

    public void setCoupon_info_state(String coupon_info_state) {
        this.coupon_info_state = coupon_info_state;
    }

    public String getCoupon_info_lq_user_id() {
        return coupon_info_lq_user_id;
    }

    public void setCoupon_info_lq_user_id(String coupon_info_lq_user_id) {
        this.coupon_info_lq_user_id = coupon_info_lq_user_id;
    }

    public String getCoupon_sm_type() {
        return coupon_sm_type;
    }

    public void setCoupon_sm_type(String coupon_sm_type) {
        this.coupon_sm_type = coupon_sm_type;
    }

    public String getCoupon_info_no() {
        return coupon_info_no;
    }

    public void setCoupon_info_no(String coupon_info_no) {
        this.coupon_info_no = coupon_info_no;
    }

    private String coupon_info_lq_time;
    private String coupon_info_id;
    private String coupon_info_use_time;
    private String coupon_info_state;
    private String coupon_info_lq_user_id;
    private String coupon_sm_type;
    private String coupon_info_no;


    /**
     * coupon_full_price, coupon_reduce_price and coupon_discount are kept as given. No final or
     * discounted price is calculated here, so any such figure must be derived by the caller after
     * parsing.
     */
    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_reduce_price() {
        return coupon_reduce_price;
    }

    public void setCoupon_reduce_price(String coupon_reduce_price) {
        this.coupon_reduce_price = coupon_reduce_price;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_info_yxq_start_time() {
        return coupon_info_yxq_start_time;
    }

    public void setCoupon_info_yxq_start_time(String coupon_info_yxq_start_time) {
        this.coupon_info_yxq_start_time = coupon_info_yxq_start_time;
    }

    public String getCoupon_info_yxq_end_time() {
        return coupon_info_yxq_end_time;
    }

    public void setCoupon_info_yxq_end_time(String coupon_info_yxq_end_time) {
        this.coupon_info_yxq_end_time = coupon_info_yxq_end_time;
    }

    public String getCoupon_full_price() {
        return coupon_full_price;
    }

    public void setCoupon_full_price(String coupon_full_price) {
        this.coupon_full_price = coupon_full_price;
    }

    public String getCoupon_ptype() {
        return coupon_ptype;
    }

    public void setCoupon_ptype(String coupon_ptype) {
        this.coupon_ptype = coupon_ptype;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    private String coupon_name;
    private String coupon_reduce_price;
    private String coupon_id;
    private String coupon_info_yxq_start_time;
    private String coupon_info_yxq_end_time;
    private String coupon_full_price;
    private String coupon_ptype;
    private String coupon_type;
    private String coupon_discount;


    /**
     * The vip block is the largest group of fields. As elsewhere, each accessor reads or writes
     * only its own field.
     */
    public String getVip_title() {
        return vip_title;
    }

    public void setVip_title(String vip_title) {
        this.vip_title = vip_title;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    /**
     * vip_yj_price and vip_price are separate strings with no ordering enforced between them. A
     * caller showing both must parse each before comparing.
     */
    public String getVip_yj_price() {
        return vip_yj_price;
    }

    public void setVip_yj_price(String vip_yj_price) {
        this.vip_yj_price = vip_yj_price;
    }

    public String getVip_state() {
        return vip_state;
    }

    public void setVip_state(String vip_state) {
        this.vip_state = vip_state;
    }

    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    public String getVip_range() {
        return vip_range;
    }

    public void setVip_range(String vip_range) {
        this.vip_range = vip_range;
    }

    public String getVip_describe() {
        return vip_describe;
    }

    public void setVip_describe(String vip_describe) {
        this.vip_describe = vip_describe;
    }

    public String getVip_open_cont() {
        return vip_open_cont;
    }

    public void setVip_open_cont(String vip_open_cont) {
        this.vip_open_cont = vip_open_cont;
    }

    /**
     * vip_open_cont and vip_xn_open_cont are independent counts kept as text. Adding them follows
     * the same parse-first rule as the course open counts.
     */
    public String getVip_xn_open_cont() {
        return vip_xn_open_cont;
    }

    public void setVip_xn_open_cont(String vip_xn_open_cont) {
        this.vip_xn_open_cont = vip_xn_open_cont;
    }

    public String getShop_yj_bl() {
        return shop_yj_bl;
    }

    public void setShop_yj_bl(String shop_yj_bl) {
        this.shop_yj_bl = shop_yj_bl;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getVip_is_show() {
        return vip_is_show;
    }

    public void setVip_is_show(String vip_is_show) {
        this.vip_is_show = vip_is_show;
    }

    /**
     * vip_max_buy_day and vip_day are plain strings. No check ensures that vip_day stays within
     * vip_max_buy_day.
     */
    public String getVip_max_buy_day() {
        return vip_max_buy_day;
    }

    public void setVip_max_buy_day(String vip_max_buy_day) {
        this.vip_max_buy_day = vip_max_buy_day;
    }

    /**
     * mmhh_yj_bl, shop_yj_bl and ts_mm_yj_bl are three separate fields, and none is computed from
     * another.
     */
    public String getMmhh_yj_bl() {
        return mmhh_yj_bl;
    }

    public void setMmhh_yj_bl(String mmhh_yj_bl) {
        this.mmhh_yj_bl = mmhh_yj_bl;
    }

    public String getVip_day() {
        return vip_day;
    }

    public void setVip_day(String vip_day) {
        this.vip_day = vip_day;
    }

    public String getIs_tc() {
        return is_tc;
    }

    public void setIs_tc(String is_tc) {
        this.is_tc = is_tc;
    }

    public String getVip_introduction() {
        return vip_introduction;
    }

    public void setVip_introduction(String vip_introduction) {
        this.vip_introduction = vip_introduction;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getTs_mm_yj_bl() {
        return ts_mm_yj_bl;
    }

    public void setTs_mm_yj_bl(String ts_mm_yj_bl) {
        this.ts_mm_yj_bl = ts_mm_yj_bl;
    }

    public String getVip_head_img() {
        return vip_head_img;
    }

    public void setVip_head_img(String vip_head_img) {
        this.vip_head_img = vip_head_img;
    }

    /**
     * These declarations back the vip accessors above. Each starts as null and changes only
     * through its own setter.
     */
    private String vip_title;
    private String vip_name;
    private String vip_yj_price;
    private String vip_state;
    private String vip_id;
    private String vip_range;
    private String vip_describe;
    private String vip_open_cont;
    private String vip_xn_open_cont;
    private String shop_yj_bl;
    private String vip_type;
    private String vip_is_show;
    private String vip_max_buy_day;
    private String mmhh_yj_bl;
    private String vip_day;
    private String is_tc;
    private String vip_introduction;
    private String vip_price;
    private String ts_mm_yj_bl;
    private String vip_head_img;
}
