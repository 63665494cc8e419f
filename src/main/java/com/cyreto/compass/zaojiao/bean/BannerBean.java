/*
 * Carries one banner entry as fourteen string fields, each with a plain getter and setter. Nothing
 * here reads or converts a value, so code fields such as jump_type and goods_banner_type stay as
 * text and must be compared with string equality. A field that was never set returns null from its
 * getter.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * 广告/轮播图; jump_type "1" 图文 "2" 链接 "3" 模块
 */
public class BannerBean extends BaseZnzBean {
    private String banner_id;
    private String bg_colour;
    private String img_path;
    private String title;
    private String depict;
    /**
     * Held as a String, so equals against an Integer such as 1 never matches; compare with "1",
     * "2" or "3".
     */
    private String jump_type;
    /**
     * jump_module, jump_module_param and jump_path are separate fields, and nothing in this class
     * ties which one is filled to the jump_type value, so callers pick the field that matches the
     * type themselves.
     */
    private String jump_module;
    private String jump_module_param;
    private String jump_path;
    private String course_banner_path;
    private String goods_banner_path;
    private String goods_banner_type;
    private String img_url;
    private String img_title;

    public String getBanner_id() { return banner_id; }
    public void setBanner_id(String banner_id) { this.banner_id = banner_id; }
    public String getBg_colour() { return bg_colour; }
    public void setBg_colour(String bg_colour) { this.bg_colour = bg_colour; }
    public String getImg_path() { return img_path; }
    public void setImg_path(String img_path) { this.img_path = img_path; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDepict() { return depict; }
    public void setDepict(String depict) { this.depict = depict; }
    public String getJump_type() { return jump_type; }
    public void setJump_type(String jump_type) { this.jump_type = jump_type; }
    public String getJump_module() { return jump_module; }
    public void setJump_module(String jump_module) { this.jump_module = jump_module; }
    public String getJump_module_param() { return jump_module_param; }
    public void setJump_module_param(String jump_module_param) { this.jump_module_param = jump_module_param; }
    public String getJump_path() { return jump_path; }
    public void setJump_path(String jump_path) { this.jump_path = jump_path; }
    public String getCourse_banner_path() { return course_banner_path; }
    public void setCourse_banner_path(String course_banner_path) { this.course_banner_path = course_banner_path; }
    public String getGoods_banner_path() { return goods_banner_path; }
    public void setGoods_banner_path(String goods_banner_path) { this.goods_banner_path = goods_banner_path; }
    public String getGoods_banner_type() { return goods_banner_type; }
    public void setGoods_banner_type(String goods_banner_type) { this.goods_banner_type = goods_banner_type; }
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
    public String getImg_title() { return img_title; }
    public void setImg_title(String img_title) { this.img_title = img_title; }
}
