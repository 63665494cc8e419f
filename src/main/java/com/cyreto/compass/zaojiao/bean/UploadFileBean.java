/*
 * Describes one uploaded file as three strings with getters and setters. index is text, so sorting
 * it as strings puts "10" before "2" unless it is parsed first.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

/**
 * 上传的文件: file_type "1" 视频 "3" 图片; index 为排序
 */
public class UploadFileBean extends BaseZnzBean {
    private String path;
    private String file_type;
    private String index;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getFile_type() { return file_type; }
    public void setFile_type(String file_type) { this.file_type = file_type; }
    public String getIndex() { return index; }
    public void setIndex(String index) { this.index = index; }
}
