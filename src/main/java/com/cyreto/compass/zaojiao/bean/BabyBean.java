/*
 * Holds one baby's record as text properties, each in a private field behind a get/set pair that
 * only reads or assigns it, with no checks, conversion or defaults. BabyBean extends BaseZnzBean,
 * so it also carries whatever that base type declares. A field that was never set stays null, so
 * callers must check for null before parsing or comparing. Values whose names suggest numbers,
 * dates or yes/no flags are still plain Strings, so parsing and format rules are left to the code
 * that reads them.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * No setter touches more than its own field, so related values can disagree: setting baby_birthday
 * does not change baby_age, baby_month or baby_day, and none of them is derived from another.
 */
public class BabyBean extends BaseZnzBean {

    /**
     * Compared as text only. This class declares no equals or hashCode, so two BabyBean instances
     * with the same baby_id are not treated as equal by anything declared here.
     */
    private String baby_id;
    private String family_id;
    private String baby_head_img;
    private String baby_name;
    private String baby_sex;
    /**
     * Kept in whatever text format the source supplies; nothing here parses or validates it.
     */
    private String baby_birthday;
    private String baby_state;
    /**
     * Flag kept as a String, so compare it with equals: == compares references and can be false
     * for equal text. Setting it does not clear or fill baby_vip_id, baby_vip_time or
     * baby_vip_type.
     */
    private String baby_is_vip;
    private String baby_vip_id;
    private String baby_vip_time;
    private String baby_day;
    private String user_id;
    private String baby_month;
    private String baby_age;
    private String baby_user_sf;
    /**
     * today_xx_time, lx_xx_day and total_xx_time are set on their own; changing one never
     * recomputes the others.
     */
    private String today_xx_time;
    private String lx_xx_day;
    private String total_xx_time;

    public String getBaby_id() {
        return baby_id;
    }

    public void setBaby_id(String baby_id) {
        this.baby_id = baby_id;
    }

    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    /**
     * Declared in the middle of the class; in Java, field order has no effect on behaviour here,
     * so the field can be moved freely.
     */
    private String baby_is_def;

    public String getBaby_is_def() {
        return baby_is_def;
    }

    public void setBaby_is_def(String baby_is_def) {
        this.baby_is_def = baby_is_def;
    }

    /**
     * Count held as text. Integer.parseInt on it throws NumberFormatException when the value is
     * null, empty or has non-digit characters, so guard the parse.
     */
    private String wc_ck_count;

    public String getWc_ck_count() {
        return wc_ck_count;
    }

    public void setWc_ck_count(String wc_ck_count) {
        this.wc_ck_count = wc_ck_count;
    }

    /**
     * Independent of baby_is_vip; either one can be set without the other.
     */
    private String baby_vip_type;

    public String getBaby_vip_type() {
        return baby_vip_type;
    }

    public void setBaby_vip_type(String baby_vip_type) {
        this.baby_vip_type = baby_vip_type;
    }

    /**
     * Another text flag, so the equals rule given for baby_is_vip applies here too.
     */
    private String dt_xx_is_qd;

    public String getDt_xx_is_qd() {
        return dt_xx_is_qd;
    }

    public void setDt_xx_is_qd(String dt_xx_is_qd) {
        this.dt_xx_is_qd = dt_xx_is_qd;
    }

    public String getBaby_head_img() {
        return baby_head_img;
    }

    public void setBaby_head_img(String baby_head_img) {
        this.baby_head_img = baby_head_img;
    }

    public String getBaby_is_vip() {
        return baby_is_vip;
    }

    public void setBaby_is_vip(String baby_is_vip) {
        this.baby_is_vip = baby_is_vip;
    }

    public String getBaby_vip_id() {
        return baby_vip_id;
    }

    public void setBaby_vip_id(String baby_vip_id) {
        this.baby_vip_id = baby_vip_id;
    }

    public String getBaby_vip_time() {
        return baby_vip_time;
    }

    public void setBaby_vip_time(String baby_vip_time) {
        this.baby_vip_time = baby_vip_time;
    }

    public String getBaby_day() {
        return baby_day;
    }

    public void setBaby_day(String baby_day) {
        this.baby_day = baby_day;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBaby_month() {
        return baby_month;
    }

    public void setBaby_month(String baby_month) {
        this.baby_month = baby_month;
    }

    public String getBaby_age() {
        return baby_age;
    }

    public void setBaby_age(String baby_age) {
        this.baby_age = baby_age;
    }

    public String getBaby_user_sf() {
        return baby_user_sf;
    }

    public void setBaby_user_sf(String baby_user_sf) {
        this.baby_user_sf = baby_user_sf;
    }

    public String getToday_xx_time() {
        return today_xx_time;
    }

    public void setToday_xx_time(String today_xx_time) {
        this.today_xx_time = today_xx_time;
    }

    public String getLx_xx_day() {
        return lx_xx_day;
    }

    public void setLx_xx_day(String lx_xx_day) {
        this.lx_xx_day = lx_xx_day;
    }

    public String getTotal_xx_time() {
        return total_xx_time;
    }

    public void setTotal_xx_time(String total_xx_time) {
        this.total_xx_time = total_xx_time;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public String getBaby_birthday() {
        return baby_birthday;
    }

    public void setBaby_birthday(String baby_birthday) {
        this.baby_birthday = baby_birthday;
    }

    public String getBaby_sex() {
        return baby_sex;
    }

    public void setBaby_sex(String baby_sex) {
        this.baby_sex = baby_sex;
    }

    /**
     * Text value set on its own, with no link to the learning-time fields above.
     */
    private String day_course_dk;

    public String getDay_course_dk() {
        return day_course_dk;
    }

    public void setDay_course_dk(String day_course_dk) {
        this.day_course_dk = day_course_dk;
    }

    public String getBaby_state() {
        return baby_state;
    }

    public void setBaby_state(String baby_state) {
        this.baby_state = baby_state;
    }
}
