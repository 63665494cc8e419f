/*
 * One radar item: a title and a value that RadarView treats as a percentage, clamped to 0 through
 * 100 when drawn.
 */
package com.cyreto.compass.zaojiao.view.radar;

/**
 * 雷达图的一项: 标题和百分比(0-100)
 */
public class RadarData {
    private String title;
    private double value;

    public RadarData(String title, double value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() { return title; }
    public double getValue() { return value; }
}
