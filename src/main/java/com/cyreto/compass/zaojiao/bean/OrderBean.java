/*
 * Holds one order record as plain mutable state: every scalar value, including prices, times and
 * flags, is kept as a String exactly as set, and two lists hold nested CourseBean and GoodsBean
 * entries. Each private field is read and written only through its own getter and setter pair,
 * with no validation, parsing or derived values, so any field that was never set stays null.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * Accessor names keep each field's underscores and spelling as they stand, for example
 * getTotail_price and getGoods_deatil_list, so renaming a field means renaming its getter and
 * setter by hand to keep the pairs matched.
 */
public class OrderBean extends BaseZnzBean {

    private String package_id;
    private String add_address;
    /**
     * create_time, pay_time and fh_time are stored as raw strings; nothing here parses or orders
     * them, so comparing two times needs the caller to parse them first and to handle null.
     */
    private String pay_time;
    private String order_code;
    private String user_id;
    /**
     * freight_price, pay_price, discount_price, totail_price and integral_price are independent
     * strings, and no price is computed from another; setting discount_price leaves totail_price
     * and pay_price as they were until each is set on its own.
     */
    private String freight_price;
    /**
     * add_name, add_phone, add_province, add_city, add_area and add_address are separate copies,
     * and nothing links them to address_id, so changing address_id does not update any of them.
     */
    private String add_name;
    /**
     * order_state and pay_state accept any string, including null; no set of allowed values is
     * checked here.
     */
    private String order_state;
    private String goods_order_id;
    private String address_id;
    private String express_org;
    private String create_time;
    private String add_area;
    private String coupon_info_id;
    private String pay_price;
    private String order_type;
    private String add_phone;
    private String pay_type;
    /**
     * th_yy and qx_yy are free text kept as given.
     */
    private String th_yy;
    private String add_province;
    private String fh_time;
    private String express_no;
    private String remark;
    /**
     * is_fh and is_pt are Strings rather than booleans, so a test on them has to compare text and
     * allow for null.
     */
    private String is_fh;
    private String qx_yy;
    private String add_city;
    private String discount_price;
    private String is_pt;
    private String totail_price;
    private String pay_state;
    /**
     * Both lists are null until set, which differs from an empty list, so code that iterates them
     * must check for null first.
     */
    private List<CourseBean> order_detail_list;
    private List<GoodsBean> goods_deatil_list;
    private String integral_price;

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    public List<GoodsBean> getGoods_deatil_list() {
        // Returns the stored list itself, not a copy, so adding to or removing from the result
        // changes this bean's goods_deatil_list.
        return goods_deatil_list;
    }

    public void setGoods_deatil_list(List<GoodsBean> goods_deatil_list) {
        // Keeps the given reference without copying; the caller and this bean then share one list.
        this.goods_deatil_list = goods_deatil_list;
    }

    public List<CourseBean> getOrder_detail_list() {
        // Returns the same list object held in the field, so callers see and make changes through
        // it.
        return order_detail_list;
    }

    public void setOrder_detail_list(List<CourseBean> order_detail_list) {
        // Stores the caller's list as is, so later changes to that list show up through
        // getOrder_detail_list.
        this.order_detail_list = order_detail_list;
    }

    public String getPay_state() {
        return pay_state;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public String getTotail_price() {
        return totail_price;
    }

    public void setTotail_price(String totail_price) {
        this.totail_price = totail_price;
    }

    public String getIs_pt() {
        return is_pt;
    }

    public void setIs_pt(String is_pt) {
        this.is_pt = is_pt;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getAdd_city() {
        return add_city;
    }

    public void setAdd_city(String add_city) {
        this.add_city = add_city;
    }

    public String getQx_yy() {
        return qx_yy;
    }

    public void setQx_yy(String qx_yy) {
        this.qx_yy = qx_yy;
    }

    public String getIs_fh() {
        return is_fh;
    }

    public void setIs_fh(String is_fh) {
        this.is_fh = is_fh;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getFh_time() {
        return fh_time;
    }

    public void setFh_time(String fh_time) {
        this.fh_time = fh_time;
    }


    public String getAdd_province() {
        return add_province;
    }

    public void setAdd_province(String add_province) {
        this.add_province = add_province;
    }

    public String getTh_yy() {
        return th_yy;
    }

    public void setTh_yy(String th_yy) {
        this.th_yy = th_yy;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getAdd_phone() {
        return add_phone;
    }

    public void setAdd_phone(String add_phone) {
        this.add_phone = add_phone;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getCoupon_info_id() {
        return coupon_info_id;
    }

    public void setCoupon_info_id(String coupon_info_id) {
        this.coupon_info_id = coupon_info_id;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAdd_area() {
        return add_area;
    }

    public void setAdd_area(String add_area) {
        this.add_area = add_area;
    }

    public String getExpress_org() {
        return express_org;
    }

    public void setExpress_org(String express_org) {
        this.express_org = express_org;
    }

    public String getGoods_order_id() {
        return goods_order_id;
    }

    public void setGoods_order_id(String goods_order_id) {
        this.goods_order_id = goods_order_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAdd_address() {
        return add_address;
    }

    public void setAdd_address(String add_address) {
        this.add_address = add_address;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getAdd_name() {
        return add_name;
    }

    public void setAdd_name(String add_name) {
        this.add_name = add_name;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }
}
