/*
 * Carries one goods record as text fields, one nested SuperBean and three lists, two of GoodsBean
 * itself and one of BannerBean. Values enter only through setters and leave unchanged through the
 * matching getters, so parsing and arithmetic on prices, counts and times fall to the code that
 * reads the bean. Fields named for shopping_car, order, goods_class and bq sit on one class, so a
 * single instance carries whichever of them were set and leaves the rest null. No call order is
 * required.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * Adds only private fields, with a getter and setter for each, to BaseZnzBean; no field has an
 * initializer, so every one starts as null.
 */
public class GoodsBean extends BaseZnzBean {
    /**
     * goods_sold and goods_sold_xl are separate fields; setting one leaves the other untouched.
     */
    private String goods_sold;
    private String mmhh_yj_bl;
    private String img_path;
    /**
     * pay_price and the price-named fields below (goods_ms_price, freight_price, unit_price,
     * goods_price, goods_vip_price, goods_integral_price, goods_list_price) are all Strings, so
     * nothing here rounds, formats or checks them.
     */
    private String pay_price;
    /**
     * name and goods_name are independent, with no fallback from one to the other; a reader must
     * pick which one to show.
     */
    private String name;
    private String collection_id;
    private String goods_month;
    /**
     * The ms start and end times are plain text; comparing them as Strings orders them by
     * character codes, which matches time order only when both use the same fixed-width format.
     */
    private String goods_ms_start_time;
    private String goods_ms_end_time;
    private String goods_fzkc_id;
    /**
     * Stock is text, so checking it against a quantity such as shopping_car_num means parsing both
     * and handling null or non-numeric values in the caller.
     */
    private String goods_stock;
    private String goods_ms_price;
    private String is_tc;
    private String ts_mm_yj_bl;
    /**
     * The only nested field that isn't a list; its getter returns the stored SuperBean reference,
     * which is null until it is set.
     */
    private SuperBean goods_collection;
    /**
     * The shopping_car_* fields keep their own ids, separate from goods_id below; nothing here
     * keeps shopping_car_goods_id and goods_id in agreement.
     */
    private String shopping_car_num;
    private String shopping_car_goods_id;
    private String shopping_car_id;
    private String goods_head_img;
    private String freight_price;
    private String order_code;
    private String goods_order_detail_id;
    /**
     * num and unit_price are Strings, so multiplying them needs parsing first; Java + on "2" and
     * "9.90" yields the text "29.90", which is neither a sum nor a product.
     */
    private String num;
    private String unit_price;
    private String course_is_jj;
    private String goods_price;
    private String goods_sold_xl;
    private String bq_id;
    private String bq_name;
    /**
     * goods_bq_list and goods_list hold GoodsBean again, so the class nests in itself. Setters
     * keep the caller's list rather than a copy, and getters return that same object, so the bean
     * and its caller share one list; an unset list is null, not empty.
     */
    private List<GoodsBean> goods_bq_list;
    private String goods_vip_price;
    private List<GoodsBean> goods_list;
    private String goods_class_id;
    private String goods_class_name;
    private String goods_class_img_path;
    private String goods_introduce;
    private String goods_describe;
    /**
     * Holds BannerBean items rather than GoodsBean, with the same shared-reference and
     * null-when-unset behaviour as the other lists.
     */
    private List<BannerBean> goods_banner_list;
    private String goods_sku;
    private String goods_integral_price;
    private String goods_name;
    private String goods_lll;
    private String goods_id;
    /**
     * fk_id and fk_id_name are separate fields, so changing the id leaves fk_id_name as it was.
     */
    private String fk_id;
    private String goods_list_price;
    /**
     * img_path, goods_head_img, goods_class_img_path and goods_img_path are four unrelated
     * Strings; none falls back to another when it is null.
     */
    private String goods_img_path;
    private String fk_id_name;
    /**
     * Text like the rest, so any test against a type value is a String comparison made by the
     * caller.
     */
    private String goods_jf_type;

    /**
     * Accessors keep the snake_case name after get and set, so under JavaBeans naming
     * getGoods_sold maps to the property goods_sold; a rename must change the field and its
     * accessors together.
     */
    public String getGoods_sold() {
        return goods_sold;
    }

    public void setGoods_sold(String goods_sold) {
        this.goods_sold = goods_sold;
    }

    public String getMmhh_yj_bl() {
        return mmhh_yj_bl;
    }

    public void setMmhh_yj_bl(String mmhh_yj_bl) {
        this.mmhh_yj_bl = mmhh_yj_bl;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public String getGoods_month() {
        return goods_month;
    }

    public void setGoods_month(String goods_month) {
        this.goods_month = goods_month;
    }

    public String getGoods_ms_start_time() {
        return goods_ms_start_time;
    }

    public void setGoods_ms_start_time(String goods_ms_start_time) {
        this.goods_ms_start_time = goods_ms_start_time;
    }

    public String getGoods_ms_end_time() {
        return goods_ms_end_time;
    }

    public void setGoods_ms_end_time(String goods_ms_end_time) {
        this.goods_ms_end_time = goods_ms_end_time;
    }

    public String getGoods_fzkc_id() {
        return goods_fzkc_id;
    }

    public void setGoods_fzkc_id(String goods_fzkc_id) {
        this.goods_fzkc_id = goods_fzkc_id;
    }

    public String getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(String goods_stock) {
        this.goods_stock = goods_stock;
    }

    public String getGoods_ms_price() {
        return goods_ms_price;
    }

    public void setGoods_ms_price(String goods_ms_price) {
        this.goods_ms_price = goods_ms_price;
    }

    public String getIs_tc() {
        return is_tc;
    }

    public void setIs_tc(String is_tc) {
        this.is_tc = is_tc;
    }

    public String getTs_mm_yj_bl() {
        return ts_mm_yj_bl;
    }

    public void setTs_mm_yj_bl(String ts_mm_yj_bl) {
        this.ts_mm_yj_bl = ts_mm_yj_bl;
    }

    public SuperBean getGoods_collection() {
        return goods_collection;
    }

    public void setGoods_collection(SuperBean goods_collection) {
        this.goods_collection = goods_collection;
    }

    public String getShopping_car_num() {
        return shopping_car_num;
    }

    public void setShopping_car_num(String shopping_car_num) {
        this.shopping_car_num = shopping_car_num;
    }

    public String getShopping_car_goods_id() {
        return shopping_car_goods_id;
    }

    public void setShopping_car_goods_id(String shopping_car_goods_id) {
        this.shopping_car_goods_id = shopping_car_goods_id;
    }

    public String getShopping_car_id() {
        return shopping_car_id;
    }

    public void setShopping_car_id(String shopping_car_id) {
        this.shopping_car_id = shopping_car_id;
    }

    public String getGoods_head_img() {
        return goods_head_img;
    }

    public void setGoods_head_img(String goods_head_img) {
        this.goods_head_img = goods_head_img;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getGoods_order_detail_id() {
        return goods_order_detail_id;
    }

    public void setGoods_order_detail_id(String goods_order_detail_id) {
        this.goods_order_detail_id = goods_order_detail_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getCourse_is_jj() {
        return course_is_jj;
    }

    public void setCourse_is_jj(String course_is_jj) {
        this.course_is_jj = course_is_jj;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_sold_xl() {
        return goods_sold_xl;
    }

    public void setGoods_sold_xl(String goods_sold_xl) {
        this.goods_sold_xl = goods_sold_xl;
    }

    public String getBq_id() {
        return bq_id;
    }

    public void setBq_id(String bq_id) {
        this.bq_id = bq_id;
    }

    public String getBq_name() {
        return bq_name;
    }

    public void setBq_name(String bq_name) {
        this.bq_name = bq_name;
    }

    public List<GoodsBean> getGoods_bq_list() {
        return goods_bq_list;
    }

    public void setGoods_bq_list(List<GoodsBean> goods_bq_list) {
        this.goods_bq_list = goods_bq_list;
    }

    public String getGoods_vip_price() {
        return goods_vip_price;
    }

    public void setGoods_vip_price(String goods_vip_price) {
        this.goods_vip_price = goods_vip_price;
    }

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Replaces the whole list. To add one item, read the list with getGoods_list, check it for
     * null, and add to it; this also changes what this bean holds.
     */
    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getGoods_class_id() {
        return goods_class_id;
    }

    public void setGoods_class_id(String goods_class_id) {
        this.goods_class_id = goods_class_id;
    }

    public String getGoods_class_name() {
        return goods_class_name;
    }

    public void setGoods_class_name(String goods_class_name) {
        this.goods_class_name = goods_class_name;
    }

    public String getGoods_class_img_path() {
        return goods_class_img_path;
    }

    public void setGoods_class_img_path(String goods_class_img_path) {
        this.goods_class_img_path = goods_class_img_path;
    }

    public String getGoods_introduce() {
        return goods_introduce;
    }

    public void setGoods_introduce(String goods_introduce) {
        this.goods_introduce = goods_introduce;
    }

    public String getGoods_describe() {
        return goods_describe;
    }

    public void setGoods_describe(String goods_describe) {
        this.goods_describe = goods_describe;
    }

    public List<BannerBean> getGoods_banner_list() {
        return goods_banner_list;
    }

    public void setGoods_banner_list(List<BannerBean> goods_banner_list) {
        this.goods_banner_list = goods_banner_list;
    }

    public String getGoods_sku() {
        return goods_sku;
    }

    public void setGoods_sku(String goods_sku) {
        this.goods_sku = goods_sku;
    }

    public String getGoods_integral_price() {
        return goods_integral_price;
    }

    public void setGoods_integral_price(String goods_integral_price) {
        this.goods_integral_price = goods_integral_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_lll() {
        return goods_lll;
    }

    public void setGoods_lll(String goods_lll) {
        this.goods_lll = goods_lll;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getFk_id() {
        return fk_id;
    }

    public void setFk_id(String fk_id) {
        this.fk_id = fk_id;
    }

    public String getGoods_list_price() {
        return goods_list_price;
    }

    public void setGoods_list_price(String goods_list_price) {
        this.goods_list_price = goods_list_price;
    }

    public String getGoods_img_path() {
        return goods_img_path;
    }

    public void setGoods_img_path(String goods_img_path) {
        this.goods_img_path = goods_img_path;
    }

    public String getFk_id_name() {
        return fk_id_name;
    }

    public void setFk_id_name(String fk_id_name) {
        this.fk_id_name = fk_id_name;
    }

    public String getGoods_jf_type() {
        return goods_jf_type;
    }

    public void setGoods_jf_type(String goods_jf_type) {
        this.goods_jf_type = goods_jf_type;
    }
}
