/*
 * Carries one evaluation record as plain text fields plus four lists of ExamBean, so the same
 * class describes an outer record and the entries nested inside it. Values enter only through
 * setters and come back unchanged through the matching getters, with no checks, parsing or
 * defaults in between. No call order is required, but a getter read before its setter returns
 * null. Scores, ages and times all stay as Strings here, so any arithmetic or comparison on them
 * belongs to the code that reads the bean.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * Adds only private fields, with a getter and setter for each, to BaseZnzBean; no field has an
 * initializer, so every one starts as null and stays null until its setter runs.
 */
public class ExamBean extends BaseZnzBean {
    /**
     * Declared apart from the other evaluating_subject_* fields but handled the same way; its
     * accessor pair sits near the end of the class.
     */
    private String evaluating_subject_answer_id;
    /**
     * Age, month and day are three separate Strings; nothing here combines or validates them, so a
     * caller wanting one value must parse each and cope with any of them being null while the
     * others are set.
     */
    private String evaluating_user_second_baby_age;
    private String evaluating_user_second_baby_month;
    private String evaluating_user_second_baby_day;
    /**
     * Score and total score are text side by side, so a ratio needs both parsed first: "18" and
     * "24" give 0.75 only after conversion, while Java + on the raw Strings would join them into
     * "1824". A zero or null total is the caller's case to handle.
     */
    private String evaluating_user_second_bq_score;
    private String evaluating_user_second_bq_total_score;
    private String evaluating_standard_evaluate;
    /**
     * The ly score pair works like the bq pair above and needs the same parsing before arithmetic;
     * pcly_id and ly_id are kept apart, and nothing here links one to the other.
     */
    private String evaluating_user_second_ly_score;
    private String evaluating_user_second_pcly_id;
    private String evaluating_user_second_ly_total_score;
    /**
     * Kept as whatever text was set; this class does no time parsing or time zone handling.
     */
    private String evaluating_user_second_time;
    private String evaluating_user_second_id;
    private String evaluating_user_second_ly_id;
    private String evaluating_user_second_bq_id;
    private String evaluating_user_second_bq_explain;
    /**
     * The evaluating_user_* values share the class with the evaluating_subject_* values below, so
     * one instance can hold both kinds; which ones are filled depends only on which setters were
     * called.
     */
    private String evaluating_user_subject_id;
    private String evaluating_user_score;
    private String evaluating_user_subject_answer_id;

    /**
     * These lists hold ExamBean again, so the type nests in itself to any depth. Setters keep the
     * caller's list reference rather than a copy, and getters hand back that same object, so a
     * change made through either side shows up on the other. A list that was never set is null,
     * not empty.
     */
    private List<ExamBean> ly_list;
    private List<ExamBean> bq_list;
    private List<ExamBean> subject_list;
    private List<ExamBean> subject_answer_list;
    private String evaluating_id;
    private String evaluating_subject_pcly_id;
    private String evaluating_subject_pcly_name;
    private String evaluating_subject_pcbq_name;
    private String evaluating_subject_pcbq_id;
    private String evaluating_subject_pcbq_depict;
    private String evaluating_subject_title;
    private String evaluating_subject_id;
    private String evaluating_subject_answer_title;
    /**
     * Despite its is_ prefix this is a String, not a boolean, so its getter follows the get
     * pattern and any true or false test must compare text.
     */
    private String evaluating_subject_answer_is_zq;

    /**
     * Accessors keep the snake_case field name after get and set, so under JavaBeans naming
     * getEvaluating_user_second_baby_age maps to the property evaluating_user_second_baby_age;
     * renaming a field without its accessors, or the reverse, breaks that match.
     */
    public String getEvaluating_user_second_baby_age() {
        return evaluating_user_second_baby_age;
    }

    public void setEvaluating_user_second_baby_age(String evaluating_user_second_baby_age) {
        this.evaluating_user_second_baby_age = evaluating_user_second_baby_age;
    }

    public String getEvaluating_user_second_baby_month() {
        return evaluating_user_second_baby_month;
    }

    public void setEvaluating_user_second_baby_month(String evaluating_user_second_baby_month) {
        this.evaluating_user_second_baby_month = evaluating_user_second_baby_month;
    }

    public String getEvaluating_user_second_baby_day() {
        return evaluating_user_second_baby_day;
    }

    public void setEvaluating_user_second_baby_day(String evaluating_user_second_baby_day) {
        this.evaluating_user_second_baby_day = evaluating_user_second_baby_day;
    }

    public String getEvaluating_user_second_bq_score() {
        return evaluating_user_second_bq_score;
    }

    public void setEvaluating_user_second_bq_score(String evaluating_user_second_bq_score) {
        this.evaluating_user_second_bq_score = evaluating_user_second_bq_score;
    }

    public String getEvaluating_user_second_bq_total_score() {
        return evaluating_user_second_bq_total_score;
    }

    public void setEvaluating_user_second_bq_total_score(String evaluating_user_second_bq_total_score) {
        this.evaluating_user_second_bq_total_score = evaluating_user_second_bq_total_score;
    }

    public String getEvaluating_user_second_bq_explain() {
        return evaluating_user_second_bq_explain;
    }

    public void setEvaluating_user_second_bq_explain(String evaluating_user_second_bq_explain) {
        this.evaluating_user_second_bq_explain = evaluating_user_second_bq_explain;
    }

    public String getEvaluating_standard_evaluate() {
        return evaluating_standard_evaluate;
    }

    public void setEvaluating_standard_evaluate(String evaluating_standard_evaluate) {
        this.evaluating_standard_evaluate = evaluating_standard_evaluate;
    }

    public String getEvaluating_user_second_ly_score() {
        return evaluating_user_second_ly_score;
    }

    public void setEvaluating_user_second_ly_score(String evaluating_user_second_ly_score) {
        this.evaluating_user_second_ly_score = evaluating_user_second_ly_score;
    }

    public String getEvaluating_user_second_pcly_id() {
        return evaluating_user_second_pcly_id;
    }

    public void setEvaluating_user_second_pcly_id(String evaluating_user_second_pcly_id) {
        this.evaluating_user_second_pcly_id = evaluating_user_second_pcly_id;
    }

    public String getEvaluating_user_second_ly_total_score() {
        return evaluating_user_second_ly_total_score;
    }

    public void setEvaluating_user_second_ly_total_score(String evaluating_user_second_ly_total_score) {
        this.evaluating_user_second_ly_total_score = evaluating_user_second_ly_total_score;
    }

    public String getEvaluating_user_second_time() {
        return evaluating_user_second_time;
    }

    public void setEvaluating_user_second_time(String evaluating_user_second_time) {
        this.evaluating_user_second_time = evaluating_user_second_time;
    }

    public String getEvaluating_user_second_id() {
        return evaluating_user_second_id;
    }

    public void setEvaluating_user_second_id(String evaluating_user_second_id) {
        this.evaluating_user_second_id = evaluating_user_second_id;
    }

    public String getEvaluating_user_second_ly_id() {
        return evaluating_user_second_ly_id;
    }

    public void setEvaluating_user_second_ly_id(String evaluating_user_second_ly_id) {
        this.evaluating_user_second_ly_id = evaluating_user_second_ly_id;
    }

    public String getEvaluating_user_second_bq_id() {
        return evaluating_user_second_bq_id;
    }

    public void setEvaluating_user_second_bq_id(String evaluating_user_second_bq_id) {
        this.evaluating_user_second_bq_id = evaluating_user_second_bq_id;
    }

    public String getEvaluating_user_subject_id() {
        return evaluating_user_subject_id;
    }

    public void setEvaluating_user_subject_id(String evaluating_user_subject_id) {
        this.evaluating_user_subject_id = evaluating_user_subject_id;
    }

    public String getEvaluating_user_score() {
        return evaluating_user_score;
    }

    public void setEvaluating_user_score(String evaluating_user_score) {
        this.evaluating_user_score = evaluating_user_score;
    }

    public String getEvaluating_user_subject_answer_id() {
        return evaluating_user_subject_answer_id;
    }

    public void setEvaluating_user_subject_answer_id(String evaluating_user_subject_answer_id) {
        this.evaluating_user_subject_answer_id = evaluating_user_subject_answer_id;
    }

    /**
     * Returns the stored list itself, which may be null, so a loop over it needs a null check
     * first.
     */
    public List<ExamBean> getLy_list() {
        return ly_list;
    }

    /**
     * Keeps the reference passed in; passing null clears the list.
     */
    public void setLy_list(List<ExamBean> ly_list) {
        this.ly_list = ly_list;
    }

    public List<ExamBean> getBq_list() {
        return bq_list;
    }

    public void setBq_list(List<ExamBean> bq_list) {
        this.bq_list = bq_list;
    }

    public List<ExamBean> getSubject_list() {
        return subject_list;
    }

    public void setSubject_list(List<ExamBean> subject_list) {
        this.subject_list = subject_list;
    }

    public List<ExamBean> getSubject_answer_list() {
        return subject_answer_list;
    }

    public void setSubject_answer_list(List<ExamBean> subject_answer_list) {
        this.subject_answer_list = subject_answer_list;
    }

    public String getEvaluating_id() {
        return evaluating_id;
    }

    public void setEvaluating_id(String evaluating_id) {
        this.evaluating_id = evaluating_id;
    }

    public String getEvaluating_subject_pcly_id() {
        return evaluating_subject_pcly_id;
    }

    public void setEvaluating_subject_pcly_id(String evaluating_subject_pcly_id) {
        this.evaluating_subject_pcly_id = evaluating_subject_pcly_id;
    }

    public String getEvaluating_subject_pcly_name() {
        return evaluating_subject_pcly_name;
    }

    public void setEvaluating_subject_pcly_name(String evaluating_subject_pcly_name) {
        this.evaluating_subject_pcly_name = evaluating_subject_pcly_name;
    }

    public String getEvaluating_subject_pcbq_name() {
        return evaluating_subject_pcbq_name;
    }

    public void setEvaluating_subject_pcbq_name(String evaluating_subject_pcbq_name) {
        this.evaluating_subject_pcbq_name = evaluating_subject_pcbq_name;
    }

    public String getEvaluating_subject_pcbq_id() {
        return evaluating_subject_pcbq_id;
    }

    public void setEvaluating_subject_pcbq_id(String evaluating_subject_pcbq_id) {
        this.evaluating_subject_pcbq_id = evaluating_subject_pcbq_id;
    }

    public String getEvaluating_subject_pcbq_depict() {
        return evaluating_subject_pcbq_depict;
    }

    public void setEvaluating_subject_pcbq_depict(String evaluating_subject_pcbq_depict) {
        this.evaluating_subject_pcbq_depict = evaluating_subject_pcbq_depict;
    }

    public String getEvaluating_subject_title() {
        return evaluating_subject_title;
    }

    public void setEvaluating_subject_title(String evaluating_subject_title) {
        this.evaluating_subject_title = evaluating_subject_title;
    }

    public String getEvaluating_subject_id() {
        return evaluating_subject_id;
    }

    public void setEvaluating_subject_id(String evaluating_subject_id) {
        this.evaluating_subject_id = evaluating_subject_id;
    }

    public String getEvaluating_subject_answer_id() {
        return evaluating_subject_answer_id;
    }

    public void setEvaluating_subject_answer_id(String evaluating_subject_answer_id) {
        this.evaluating_subject_answer_id = evaluating_subject_answer_id;
    }

    public String getEvaluating_subject_answer_title() {
        return evaluating_subject_answer_title;
    }

    public void setEvaluating_subject_answer_title(String evaluating_subject_answer_title) {
        this.evaluating_subject_answer_title = evaluating_subject_answer_title;
    }

    public String getEvaluating_subject_answer_is_zq() {
        return evaluating_subject_answer_is_zq;
    }

    public void setEvaluating_subject_answer_is_zq(String evaluating_subject_answer_is_zq) {
        this.evaluating_subject_answer_is_zq = evaluating_subject_answer_is_zq;
    }
}
