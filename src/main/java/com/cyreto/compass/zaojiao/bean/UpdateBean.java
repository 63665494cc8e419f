/*
 * Carries a version-check reply as five plain strings with getters and setters, and nothing here
 * converts them. state and is_force_update are text codes that must be compared with string
 * equality. version_no is also text, so ordering versions means parsing it first.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * 版本更新: state "2" 已发布, is_force_update "2" 强制更新
 */
public class UpdateBean extends BaseZnzBean {
    private String version_no;
    private String state;
    private String is_force_update;
    private String path;
    private String content;

    public String getVersion_no() { return version_no; }
    public void setVersion_no(String version_no) { this.version_no = version_no; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getIs_force_update() { return is_force_update; }
    public void setIs_force_update(String is_force_update) { this.is_force_update = is_force_update; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
