/*
 * Describes one local menu entry and has getters only, so an entry is fixed once built. The icon
 * is either a resource id or an image URL: the resource constructor leaves imgUrl null, and the
 * URL constructor leaves resId at 0.
 */
package com.cyreto.compass.zaojiao.bean;

import android.view.View;

/**
 * 菜单项(本地): 名称、图标(资源或网络图片)、说明、点击事件
 */
public class MenuBean {
    private String name;
    private String content;
    private String imgUrl;
    private int resId;
    private View.OnClickListener onClickListener;

    public MenuBean(String name, int resId, View.OnClickListener onClickListener) {
        this.name = name;
        this.resId = resId;
        this.onClickListener = onClickListener;
    }

    public MenuBean(String name, String imgUrl, View.OnClickListener onClickListener) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.onClickListener = onClickListener;
    }

    /**
     * Delegates to the resource-id constructor and then adds the content text, so imgUrl stays
     * null; the other two constructors leave content null.
     */
    public MenuBean(String name, String content, int resId, View.OnClickListener onClickListener) {
        this(name, resId, onClickListener);
        this.content = content;
    }

    public String getName() { return name; }
    public String getContent() { return content; }
    public String getImgUrl() { return imgUrl; }
    public int getResId() { return resId; }
    public View.OnClickListener getOnClickListener() { return onClickListener; }
}
