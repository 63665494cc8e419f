/*
 * Holds one search-history row as three plain strings with getters and setters. DbManagerSearch
 * stores and reads them as columns of the same names.
 */
package com.cyreto.compass.zaojiao.bean;

/**
 * 本地搜索历史 (DbManagerSearch)
 */
public class SearchHistoryBean {
    private String name;
    private String keyword;
    private String type;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
