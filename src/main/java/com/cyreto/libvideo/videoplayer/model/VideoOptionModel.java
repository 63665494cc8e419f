/*
 * Holds a category, a name and an integer value, set only in the constructor. toString renders
 * them as category:name=value, for example 1:name=5.
 */
package com.cyreto.libvideo.videoplayer.model;

/**
 * 播放内核的一项设置：分类、名称、值。
 */
public class VideoOptionModel {

    private int mCategory;
    private String mName;
    private int mValue;

    public VideoOptionModel(int category, String name, int value) {
        mCategory = category;
        mName = name;
        mValue = value;
    }

    @Override
    public String toString() {
        return mCategory + ":" + mName + "=" + mValue;
    }
}
