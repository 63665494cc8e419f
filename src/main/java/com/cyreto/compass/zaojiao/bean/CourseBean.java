/*
 * Carries course data as text properties plus nested CourseBean, SuperBean and BannerBean values,
 * each behind a get/set pair that only reads or assigns its field. One class serves several
 * levels: last_xx_info holds a single CourseBean, and four list fields hold CourseBean elements,
 * so one instance can be the root of a tree of chapters, timetable entries, day entries and
 * package members. Unset fields, lists included, are null. Getters hand back the stored reference
 * itself, so changes made through a returned list or nested bean are seen by every holder of this
 * bean.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * 课程实体
 */
public class CourseBean extends BaseZnzBean {

    /**
     * Separate from course_describe, course_series_describe and course_timetable_describe; no
     * getter falls back to another, so reading one returns null even when a sibling is set.
     */
    private String tc_course_describe;
    private String xx_count;
    private String vip_count;
    /**
     * A nested CourseBean of the same type. The class sets no depth limit and does not check
     * whether an instance refers back to itself, so any recursive walk relies on the data to end.
     */
    private CourseBean last_xx_info;
    /**
     * course_timetable_open_num and course_timetable_xn_open_num are stored apart; any combined
     * figure has to be built by the caller after parsing both Strings.
     */
    private String course_timetable_open_num;
    private String course_timetable_xn_open_num;
    /**
     * Null until set; the getter does not create a default SuperBean.
     */
    private SuperBean mf_course_xx;

    public String getTc_course_describe() {
        return tc_course_describe;
    }

    public void setTc_course_describe(String tc_course_describe) {
        this.tc_course_describe = tc_course_describe;
    }

    public String getXx_count() {
        return xx_count;
    }

    public void setXx_count(String xx_count) {
        this.xx_count = xx_count;
    }

    public String getVip_count() {
        return vip_count;
    }

    public void setVip_count(String vip_count) {
        this.vip_count = vip_count;
    }

    public CourseBean getLast_xx_info() {
        return last_xx_info;
    }

    public void setLast_xx_info(CourseBean last_xx_info) {
        this.last_xx_info = last_xx_info;
    }

    public String getCourse_timetable_open_num() {
        return course_timetable_open_num;
    }

    public void setCourse_timetable_open_num(String course_timetable_open_num) {
        this.course_timetable_open_num = course_timetable_open_num;
    }

    public String getCourse_timetable_xn_open_num() {
        return course_timetable_xn_open_num;
    }

    public void setCourse_timetable_xn_open_num(String course_timetable_xn_open_num) {
        this.course_timetable_xn_open_num = course_timetable_xn_open_num;
    }

    public SuperBean getMf_course_xx() {
        return mf_course_xx;
    }

    public void setMf_course_xx(SuperBean mf_course_xx) {
        this.mf_course_xx = mf_course_xx;
    }

    /**
     * collection_id and collection_info (below) are independent; setting the id does not load or
     * clear the nested info.
     */
    private String collection_id;
    /**
     * Stored apart from course_xn_buy_num; nothing here adds or relates the two counts.
     */
    private String course_buy_num;

    public String getCollection_id() {
        return collection_id;
    }

    public String getCourse_buy_num() {
        return course_buy_num;
    }

    public void setCourse_buy_num(String course_buy_num) {
        this.course_buy_num = course_buy_num;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    private SuperBean collection_info;

    public SuperBean getCollection_info() {
        return collection_info;
    }

    public void setCollection_info(SuperBean collection_info) {
        this.collection_info = collection_info;
    }

    /**
     * xx_start_time, xx_total_time and xx_end_time are each set directly; the total is not
     * computed from start and end, so the three can disagree.
     */
    private String xx_start_time;
    private String xx_total_time;
    private String xx_end_time;

    public String getXx_start_time() {
        return xx_start_time;
    }

    public void setXx_start_time(String xx_start_time) {
        this.xx_start_time = xx_start_time;
    }

    public String getXx_total_time() {
        return xx_total_time;
    }

    public void setXx_total_time(String xx_total_time) {
        this.xx_total_time = xx_total_time;
    }

    public String getXx_end_time() {
        return xx_end_time;
    }

    public void setXx_end_time(String xx_end_time) {
        this.xx_end_time = xx_end_time;
    }

    private String course_describe;
    /**
     * Text value like the other rate fields; parse it before doing arithmetic.
     */
    private String mmhh_yj_bl;
    private String course_is_jj;
    /**
     * Stored as the caller's list reference without a copy, so later changes to that list show up
     * here.
     */
    private List<BannerBean> banner_list;

    public String getCourse_describe() {
        return course_describe;
    }

    public void setCourse_describe(String course_describe) {
        this.course_describe = course_describe;
    }

    public String getMmhh_yj_bl() {
        return mmhh_yj_bl;
    }

    public void setMmhh_yj_bl(String mmhh_yj_bl) {
        this.mmhh_yj_bl = mmhh_yj_bl;
    }

    public String getCourse_is_jj() {
        return course_is_jj;
    }

    public void setCourse_is_jj(String course_is_jj) {
        this.course_is_jj = course_is_jj;
    }

    public List<BannerBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    /**
     * Independent of vip_id and vip_type further down; the class does not keep them consistent.
     */
    private String link_vip_id;
    /**
     * Flag held as a String; compare with equals, not ==.
     */
    private String is_buy;
    /**
     * Prices are text, so comparing them as Strings gives text order, not numeric order:
     * "9.9".compareTo("10") is positive because '9' sorts after '1', which ranks 9.9 above 10.
     * Parse both values first.
     */
    private String activity_price;
    private String line_price;
    private String video_url;//视频路径
    private String pay_type;
    /**
     * A rate kept as text, so a value such as "0.1" must be parsed before it is multiplied by a
     * parsed price.
     */
    private String goods_rate;//直推商佣金比例
    /**
     * The course_chapter_* fields are filled on chapter entries, which are CourseBean objects
     * themselves, so a chapter carries every course field, most of them null.
     */
    private String course_chapter_name;

    public String getCourse_chapter_name() {
        return course_chapter_name;
    }

    public void setCourse_chapter_name(String course_chapter_name) {
        this.course_chapter_name = course_chapter_name;
    }

    private String course_chapter_id;

    public String getCourse_chapter_id() {
        return course_chapter_id;
    }

    public void setCourse_chapter_id(String course_chapter_id) {
        this.course_chapter_id = course_chapter_id;
    }

    private String course_chapter_start_time;

    public String getCourse_chapter_start_time() {
        return course_chapter_start_time;
    }

    public void setCourse_chapter_start_time(String course_chapter_start_time) {
        this.course_chapter_start_time = course_chapter_start_time;
    }

    /**
     * Count as text; Integer.parseInt throws NumberFormatException on null or non-digit input.
     */
    private String course_chapter_num;

    public String getCourse_chapter_num() {
        return course_chapter_num;
    }

    public void setCourse_chapter_num(String course_chapter_num) {
        this.course_chapter_num = course_chapter_num;
    }

    /**
     * Elements are full CourseBean objects and may nest further lists of their own. The list may
     * be null rather than empty, so check for null before iterating.
     */
    private List<CourseBean> course_chapter_list;

    /**
     * Returns the stored list itself; adding or removing elements through it changes this bean's
     * contents.
     */
    public List<CourseBean> getCourse_chapter_list() {
        return course_chapter_list;
    }

    /**
     * Keeps the given reference, including null, without copying or checking it.
     */
    public void setCourse_chapter_list(List<CourseBean> course_chapter_list) {
        this.course_chapter_list = course_chapter_list;
    }

    public String getLink_vip_id() {
        return link_vip_id;
    }

    public void setLink_vip_id(String link_vip_id) {
        this.link_vip_id = link_vip_id;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getGoods_rate() {
        return goods_rate;
    }

    public void setGoods_rate(String goods_rate) {
        this.goods_rate = goods_rate;
    }

    /**
     * is_vip is a separate field from course_vip_price and the vip_* group; no setter updates the
     * others.
     */
    private String is_vip;
    /**
     * The goods_* fields below can be set whatever this flag holds; the class does not tie them to
     * it.
     */
    private String is_link_goods;
    private String goods_id;
    private String goods_type;
    private String goods_name;
    private String goods_img_path;
    /**
     * Single text value, separate from course_bq_list; neither is built from the other.
     */
    private String bq_name;

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getIs_link_goods() {
        return is_link_goods;
    }

    public void setIs_link_goods(String is_link_goods) {
        this.is_link_goods = is_link_goods;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_img_path() {
        return goods_img_path;
    }

    public void setGoods_img_path(String goods_img_path) {
        this.goods_img_path = goods_img_path;
    }

    public String getBq_name() {
        return bq_name;
    }

    public void setBq_name(String bq_name) {
        this.bq_name = bq_name;
    }

    private String ts_mm_yj_bl;
    /**
     * The course_price, course_vip_price, course_list_price, activity_price and line_price fields
     * are stored apart, and no getter picks one of them based on is_vip or pay_type.
     */
    private String course_price;

    public String getTs_mm_yj_bl() {
        return ts_mm_yj_bl;
    }

    public void setTs_mm_yj_bl(String ts_mm_yj_bl) {
        this.ts_mm_yj_bl = ts_mm_yj_bl;
    }

    public String getCourse_price() {
        return course_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    private String link_course_id;
    private String image_text;
    private String trial_class_id;
    /**
     * Ages as text. As Strings, "3".compareTo("12") is positive, so compare parsed numbers.
     * Nothing here checks that start_age is at most end_age.
     */
    private String start_age;
    private String end_age;
    private String title;

    public String getLink_course_id() {
        return link_course_id;
    }

    public void setLink_course_id(String link_course_id) {
        this.link_course_id = link_course_id;
    }

    public String getImage_text() {
        return image_text;
    }

    public void setImage_text(String image_text) {
        this.image_text = image_text;
    }

    public String getTrial_class_id() {
        return trial_class_id;
    }

    public void setTrial_class_id(String trial_class_id) {
        this.trial_class_id = trial_class_id;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String course_sketch;
    /**
     * Set on its own, with no link to trial_class_id beyond both being present on the bean.
     */
    private String trial_class_type;
    private String vip_head_img;
    private String vip_id;
    private String vip_type;
    private String vip_name;
    private String course_vip_price;
    private String course_list_price;
    /**
     * Text rate like goods_rate and mmhh_yj_bl, with the same parsing rule.
     */
    private String shop_yj_bl;

    public String getCourse_sketch() {
        return course_sketch;
    }

    public void setCourse_sketch(String course_sketch) {
        this.course_sketch = course_sketch;
    }

    public String getTrial_class_type() {
        return trial_class_type;
    }

    public void setTrial_class_type(String trial_class_type) {
        this.trial_class_type = trial_class_type;
    }

    public String getVip_head_img() {
        return vip_head_img;
    }

    public void setVip_head_img(String vip_head_img) {
        this.vip_head_img = vip_head_img;
    }

    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getCourse_vip_price() {
        return course_vip_price;
    }

    public void setCourse_vip_price(String course_vip_price) {
        this.course_vip_price = course_vip_price;
    }

    public String getCourse_list_price() {
        return course_list_price;
    }

    public void setCourse_list_price(String course_list_price) {
        this.course_list_price = course_list_price;
    }

    public String getShop_yj_bl() {
        return shop_yj_bl;
    }

    public void setShop_yj_bl(String shop_yj_bl) {
        this.shop_yj_bl = shop_yj_bl;
    }

    private String course_suitable_day;
    /**
     * course_is_mf and is_tc are text flags compared with equals; neither one changes the price
     * fields.
     */
    private String course_is_mf;
    private String is_tc;

    public String getCourse_suitable_day() {
        return course_suitable_day;
    }

    public void setCourse_suitable_day(String course_suitable_day) {
        this.course_suitable_day = course_suitable_day;
    }

    public String getCourse_is_mf() {
        return course_is_mf;
    }

    public void setCourse_is_mf(String course_is_mf) {
        this.course_is_mf = course_is_mf;
    }

    public String getIs_tc() {
        return is_tc;
    }

    public void setIs_tc(String is_tc) {
        this.is_tc = is_tc;
    }

    /**
     * Free text stored unchanged; no trimming or length limit is applied.
     */
    private String course_jh_content;

    public String getCourse_jh_content() {
        return course_jh_content;
    }

    public void setCourse_jh_content(String course_jh_content) {
        this.course_jh_content = course_jh_content;
    }

    /**
     * course_timetable_is_sk is a text flag, separate from the timetable count and length fields
     * next to it.
     */
    private String course_timetable_is_sk;
    private String course_xn_buy_num;//虚拟购买人数
    /**
     * Length held as text; its unit is not fixed by this class, so read it with the data source's
     * convention.
     */
    private String course_timetable_length;
    private String course_open_num;//直接购买的人数
    private String course_xn_open_num;
    /**
     * Set directly and not taken from course_timetable_list.size(), so the two can differ; to
     * count the entries actually present, use the list, after a null check.
     */
    private String time_table_count;
    private String course_jg_type;

    public String getCourse_jg_type() {
        return course_jg_type;
    }

    public void setCourse_jg_type(String course_jg_type) {
        this.course_jg_type = course_jg_type;
    }

    public String getTime_table_count() {
        return time_table_count;
    }

    public void setTime_table_count(String time_table_count) {
        this.time_table_count = time_table_count;
    }

    public String getCourse_open_num() {
        return course_open_num;
    }

    public void setCourse_open_num(String course_open_num) {
        this.course_open_num = course_open_num;
    }

    public String getCourse_xn_open_num() {
        return course_xn_open_num;
    }

    public void setCourse_xn_open_num(String course_xn_open_num) {
        this.course_xn_open_num = course_xn_open_num;
    }

    public String getCourse_timetable_is_sk() {
        return course_timetable_is_sk;
    }

    public void setCourse_timetable_is_sk(String course_timetable_is_sk) {
        this.course_timetable_is_sk = course_timetable_is_sk;
    }

    public String getCourse_xn_buy_num() {
        return course_xn_buy_num;
    }

    public void setCourse_xn_buy_num(String course_xn_buy_num) {
        this.course_xn_buy_num = course_xn_buy_num;
    }

    public String getCourse_timetable_length() {
        return course_timetable_length;
    }

    public void setCourse_timetable_length(String course_timetable_length) {
        this.course_timetable_length = course_timetable_length;
    }

    /**
     * course_timetable_xx_num and course_timetable_xn_xx_num follow the same split as the open and
     * buy counts: two separate Strings, with no total kept here.
     */
    private String course_timetable_xx_num;
    private String course_timetable_xn_xx_num;
    /**
     * Null until set, like the other SuperBean fields.
     */
    private SuperBean buy_xx_info;

    public String getCourse_timetable_xx_num() {
        return course_timetable_xx_num;
    }

    public void setCourse_timetable_xx_num(String course_timetable_xx_num) {
        this.course_timetable_xx_num = course_timetable_xx_num;
    }

    public String getCourse_timetable_xn_xx_num() {
        return course_timetable_xn_xx_num;
    }

    public void setCourse_timetable_xn_xx_num(String course_timetable_xn_xx_num) {
        this.course_timetable_xn_xx_num = course_timetable_xn_xx_num;
    }

    public SuperBean getBuy_xx_info() {
        return buy_xx_info;
    }

    public void setBuy_xx_info(SuperBean buy_xx_info) {
        this.buy_xx_info = buy_xx_info;
    }

    private String course_timetable_content;//课表内容
    private String course_timetable_describe;//课表描述
    /**
     * Path or address text stored as given; nothing here checks its form.
     */
    private String course_timetable_path;
    private String course_timetable_head_img;
    private String course_timetable_name;
    private String course_timetable_id;
    private String course_timetable_type;
    /**
     * Timetable entries are CourseBean objects, so each one can carry its own
     * course_timetable_list and nest again.
     */
    private List<CourseBean> course_timetable_list;

    public String getCourse_timetable_content() {
        return course_timetable_content;
    }

    public void setCourse_timetable_content(String course_timetable_content) {
        this.course_timetable_content = course_timetable_content;
    }

    public String getCourse_timetable_describe() {
        return course_timetable_describe;
    }

    public void setCourse_timetable_describe(String course_timetable_describe) {
        this.course_timetable_describe = course_timetable_describe;
    }

    public String getCourse_timetable_path() {
        return course_timetable_path;
    }

    public void setCourse_timetable_path(String course_timetable_path) {
        this.course_timetable_path = course_timetable_path;
    }

    public String getCourse_timetable_head_img() {
        return course_timetable_head_img;
    }

    public void setCourse_timetable_head_img(String course_timetable_head_img) {
        this.course_timetable_head_img = course_timetable_head_img;
    }

    public String getCourse_timetable_name() {
        return course_timetable_name;
    }

    public void setCourse_timetable_name(String course_timetable_name) {
        this.course_timetable_name = course_timetable_name;
    }

    public String getCourse_timetable_id() {
        return course_timetable_id;
    }

    public void setCourse_timetable_id(String course_timetable_id) {
        this.course_timetable_id = course_timetable_id;
    }

    public String getCourse_timetable_type() {
        return course_timetable_type;
    }

    public void setCourse_timetable_type(String course_timetable_type) {
        this.course_timetable_type = course_timetable_type;
    }

    /**
     * Live reference, not a copy, so edits through it change the stored list.
     */
    public List<CourseBean> getCourse_timetable_list() {
        return course_timetable_list;
    }

    public void setCourse_timetable_list(List<CourseBean> course_timetable_list) {
        this.course_timetable_list = course_timetable_list;
    }

    /**
     * List of SuperBean values, null until set, and kept apart from bq_name.
     */
    private List<SuperBean> course_bq_list;

    public List<SuperBean> getCourse_bq_list() {
        return course_bq_list;
    }

    public void setCourse_bq_list(List<SuperBean> course_bq_list) {
        this.course_bq_list = course_bq_list;
    }

    /**
     * course_id, my_course_course_id and link_course_id are separate fields; the class never
     * copies one into another, so pick the one the data actually fills.
     */
    private String course_id;
    private String course_series_name;
    private String course_series_id;
    private String course_series_describe;
    private String create_time;
    private String course_name;
    private String course_state;
    /**
     * The my_course_* fields form their own group set by separate setters; none is derived from
     * the course_* fields above.
     */
    private String my_course_user_id;
    private String course_head_img;
    private String my_course_state;
    private String course_introduction;
    private String my_course_baby_id;
    private String update_time;
    private String course_type;
    private String my_course_course_res;
    private String my_course_id;
    private String my_course_course_id;
    private String my_course_course_res_code;
    /**
     * Another CourseBean list, so day entries may nest their own lists; it may be null rather than
     * empty.
     */
    private List<CourseBean> day_course_list;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_series_name() {
        return course_series_name;
    }

    public void setCourse_series_name(String course_series_name) {
        this.course_series_name = course_series_name;
    }

    public String getCourse_series_id() {
        return course_series_id;
    }

    public void setCourse_series_id(String course_series_id) {
        this.course_series_id = course_series_id;
    }

    public String getCourse_series_describe() {
        return course_series_describe;
    }

    public void setCourse_series_describe(String course_series_describe) {
        this.course_series_describe = course_series_describe;
    }

    /**
     * Returns the stored reference; changes through it are shared with this bean.
     */
    public List<CourseBean> getDay_course_list() {
        return day_course_list;
    }

    public void setDay_course_list(List<CourseBean> day_course_list) {
        this.day_course_list = day_course_list;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_state() {
        return course_state;
    }

    public void setCourse_state(String course_state) {
        this.course_state = course_state;
    }

    public String getMy_course_user_id() {
        return my_course_user_id;
    }

    public void setMy_course_user_id(String my_course_user_id) {
        this.my_course_user_id = my_course_user_id;
    }

    public String getCourse_head_img() {
        return course_head_img;
    }

    public void setCourse_head_img(String course_head_img) {
        this.course_head_img = course_head_img;
    }

    public String getMy_course_state() {
        return my_course_state;
    }

    public void setMy_course_state(String my_course_state) {
        this.my_course_state = my_course_state;
    }

    public String getCourse_introduction() {
        return course_introduction;
    }

    public void setCourse_introduction(String course_introduction) {
        this.course_introduction = course_introduction;
    }

    public String getMy_course_baby_id() {
        return my_course_baby_id;
    }

    public void setMy_course_baby_id(String my_course_baby_id) {
        this.my_course_baby_id = my_course_baby_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getMy_course_course_res() {
        return my_course_course_res;
    }

    public void setMy_course_course_res(String my_course_course_res) {
        this.my_course_course_res = my_course_course_res;
    }

    public String getMy_course_id() {
        return my_course_id;
    }

    public void setMy_course_id(String my_course_id) {
        this.my_course_id = my_course_id;
    }

    public String getMy_course_course_id() {
        return my_course_course_id;
    }

    public void setMy_course_course_id(String my_course_course_id) {
        this.my_course_course_id = my_course_course_id;
    }

    public String getMy_course_course_res_code() {
        return my_course_course_res_code;
    }

    public void setMy_course_course_res_code(String my_course_course_res_code) {
        this.my_course_course_res_code = my_course_course_res_code;
    }

    /**
     * Unlike every other field, this name is camelCase, so any binding by field or property name
     * would use packageCourseList, not a snake_case form.
     */
    private List<CourseBean> packageCourseList;

    /**
     * Returns the stored list reference, which may be null.
     */
    public List<CourseBean> getPackageCourseList() {
        return packageCourseList;
    }

    /**
     * Keeps the caller's list as is, with no copy or null check.
     */
    public void setPackageCourseList(List<CourseBean> packageCourseList) {
        this.packageCourseList = packageCourseList;
    }
}
