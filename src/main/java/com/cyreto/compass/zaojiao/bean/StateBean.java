/*
 * Holds a record whose String fields fall into img_text, comment, post, baby and user groups, plus
 * self-typed fields that nest further StateBean objects. next_img_text and up_img_text each hold
 * one other instance, like_info holds one, and post_comment_reply_list holds many, so one instance
 * can be the root of a tree of instances. Every value is stored and returned as set with no checks
 * or conversion, so fields a given record does not carry stay null.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * No field is final and nothing is computed, so an instance is filled one setter at a time and can
 * be read while only part of it is set.
 */
public class StateBean  extends BaseZnzBean{

    private String img_path;
    private String user_id;
    private String img_text_head_img;
    /**
     * like_count and likes_count, like comment_count and comments_count, are separate fields;
     * setting one of a pair leaves the other unchanged, so code must read the same field that was
     * written.
     */
    private String like_count;
    private String img_text_describe;
    private String path;
    private String comment_user_nick;
    /**
     * comment_id, comment_fk_id, comment_user_id and quanzi_comment_id are independent strings;
     * the bean does not tie any of them to another or to post_id.
     */
    private String comment_id;
    /**
     * next_img_text and up_img_text hold whole StateBean instances; following either field
     * repeatedly ends only when it reaches null, since this class sets no limit on the walk.
     */
    private StateBean next_img_text;
    private StateBean up_img_text;
    private String img_text_id;
    private String img_text_title;
    private String img_text_time;
    private String img_text_content;
    private String comment_fk_id;
    private String comment_user_id;
    private String comment_count;
    /**
     * Each reply is itself a StateBean with its own reply list, so nesting depth is set only by
     * the data; a null list is different from an empty one and must be checked before iterating.
     */
    private List<StateBean> post_comment_reply_list;
    private String quanzi_comment_id;
    private String comment_content;
    /**
     * baby_age, baby_month_small and baby_day_small are kept apart, and none is derived from
     * another; for example, setting baby_age leaves baby_month_small as it was.
     */
    private String baby_age;
    private String baby_month_small;
    private String baby_day_small;
    private String baby_name;
    private String create_time;
    private String position;
    /**
     * is_likes and is_zhiding are Strings rather than booleans, so a test on them compares text
     * and must allow for null.
     */
    private String is_likes;
    private String user_nick;
    private String user_head_img;
    private String post_content;
    private String comments_count;
    private String likes_count;
    /**
     * lon and lat stay as text; converting them with Double.parseDouble throws
     * NullPointerException for null and NumberFormatException for non-numeric text, so callers
     * need to handle both.
     */
    private String lon;
    private String lat;
    private String is_zhiding;
    /**
     * like_info holds a single nested StateBean, not a list, and is null until set.
     */
    private StateBean like_info;
    private List<UploadFileBean> file_path_list;
    private String post_id;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getImg_text_head_img() {
        return img_text_head_img;
    }

    public void setImg_text_head_img(String img_text_head_img) {
        this.img_text_head_img = img_text_head_img;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getImg_text_describe() {
        return img_text_describe;
    }

    public void setImg_text_describe(String img_text_describe) {
        this.img_text_describe = img_text_describe;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getComment_user_nick() {
        return comment_user_nick;
    }

    public void setComment_user_nick(String comment_user_nick) {
        this.comment_user_nick = comment_user_nick;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public StateBean getNext_img_text() {
        // Returns the stored instance itself, so changes made through the result show up in this
        // bean's chain.
        return next_img_text;
    }

    public void setNext_img_text(StateBean next_img_text) {
        // Keeps the given instance by reference; assigning one bean here shares it, and edits
        // through either reference are seen by both.
        this.next_img_text = next_img_text;
    }

    public StateBean getUp_img_text() {
        return up_img_text;
    }

    public void setUp_img_text(StateBean up_img_text) {
        this.up_img_text = up_img_text;
    }

    public String getImg_text_id() {
        return img_text_id;
    }

    public void setImg_text_id(String img_text_id) {
        this.img_text_id = img_text_id;
    }

    public String getImg_text_title() {
        return img_text_title;
    }

    public void setImg_text_title(String img_text_title) {
        this.img_text_title = img_text_title;
    }

    public String getImg_text_time() {
        return img_text_time;
    }

    public void setImg_text_time(String img_text_time) {
        this.img_text_time = img_text_time;
    }

    public String getImg_text_content() {
        return img_text_content;
    }

    public void setImg_text_content(String img_text_content) {
        this.img_text_content = img_text_content;
    }

    public String getComment_fk_id() {
        return comment_fk_id;
    }

    public void setComment_fk_id(String comment_fk_id) {
        this.comment_fk_id = comment_fk_id;
    }

    public String getComment_user_id() {
        return comment_user_id;
    }

    public void setComment_user_id(String comment_user_id) {
        this.comment_user_id = comment_user_id;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public List<StateBean> getPost_comment_reply_list() {
        // Returns the live reply list, not a copy, so adding a reply to the result changes this
        // bean.
        return post_comment_reply_list;
    }

    public void setPost_comment_reply_list(List<StateBean> post_comment_reply_list) {
        // Stores the caller's list without copying, so this bean and the caller share it.
        this.post_comment_reply_list = post_comment_reply_list;
    }

    public String getQuanzi_comment_id() {
        return quanzi_comment_id;
    }

    public void setQuanzi_comment_id(String quanzi_comment_id) {
        this.quanzi_comment_id = quanzi_comment_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getBaby_age() {
        return baby_age;
    }

    public void setBaby_age(String baby_age) {
        this.baby_age = baby_age;
    }

    public String getBaby_month_small() {
        return baby_month_small;
    }

    public void setBaby_month_small(String baby_month_small) {
        this.baby_month_small = baby_month_small;
    }

    public String getBaby_day_small() {
        return baby_day_small;
    }

    public void setBaby_day_small(String baby_day_small) {
        this.baby_day_small = baby_day_small;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIs_likes() {
        return is_likes;
    }

    public void setIs_likes(String is_likes) {
        this.is_likes = is_likes;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getUser_head_img() {
        return user_head_img;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getIs_zhiding() {
        return is_zhiding;
    }

    public void setIs_zhiding(String is_zhiding) {
        this.is_zhiding = is_zhiding;
    }

    public StateBean getLike_info() {
        // Returns null when no nested record was set, so callers must check it before reading its
        // fields.
        return like_info;
    }

    public void setLike_info(StateBean like_info) {
        this.like_info = like_info;
    }

    public List<UploadFileBean> getFile_path_list() {
        // Returns the stored UploadFileBean list itself; it is null until setFile_path_list is
        // called.
        return file_path_list;
    }

    public void setFile_path_list(List<UploadFileBean> file_path_list) {
        // Keeps the passed list by reference, so later edits to it by the caller show through
        // getFile_path_list.
        this.file_path_list = file_path_list;
    }

    public String getPost_id() {
        return post_id;
    }

    /**
     * post_id is stored on its own and does not update img_text_id or any comment id.
     */
    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }
}
