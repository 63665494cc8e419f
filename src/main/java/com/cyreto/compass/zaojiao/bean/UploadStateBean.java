/*
 * Holds the data of one post to be sent in the background: its text, location, a target id, and
 * the video and cover addresses. All of these are strings with getters and setters. lat and lon
 * need parsing before they can be used as numbers. Nothing here checks that any field is set, so
 * each getter can return null.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * 后台上传视频动态的内容 (StatePublishAct -> UploadVideoService)
 */
public class UploadStateBean extends BaseZnzBean {
    private String lat;
    private String lon;
    private String post_content;
    private String baby_id;
    private String videoUrl;
    private String coverUrl;
    private String position;

    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLon() { return lon; }
    public void setLon(String lon) { this.lon = lon; }
    public String getPost_content() { return post_content; }
    public void setPost_content(String post_content) { this.post_content = post_content; }
    public String getBaby_id() { return baby_id; }
    public void setBaby_id(String baby_id) { this.baby_id = baby_id; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getPosition() { return position; }
    public void setPosition(String position) { this.position = position; }
}
