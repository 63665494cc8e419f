/*
 * One node of a region tree: each bean has a name and a list of child beans of the same type, so
 * the data sets the depth. toString returns only the name, which list-based widgets display.
 */
package com.cyreto.compass.zaojiao.bean;

import com.cyreto.compass.znzlibray.bean.BaseZnzBean;

import java.util.List;

/**
 * 省市区树: 省 -> 市 -> 区
 */
public class CityBean extends BaseZnzBean {
    private String name;
    /**
     * Null rather than an empty list until set, so leaf checks need to handle null.
     */
    private List<CityBean> nodes;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<CityBean> getNodes() { return nodes; }
    public void setNodes(List<CityBean> nodes) { this.nodes = nodes; }

    /**
     * 滚轮显示的文字
     */
    @Override
    public String toString() {
        return name;
    }
}
