// Stand-in for the maker's Umeng wrapper (com.cyreto.compass.umeng): what is shared (link, text,
// thumbnail) and the poster texts the poster screen reads.
package com.cyreto.compass.umeng.share;

import java.io.Serializable;

/**
 * Plain serializable getter/setter holder; imageUrl and iconUrl have setters but no getters here,
 * so nothing in this stub reads them back.
 */
public class ShareBean implements Serializable {
    private String url;
    private String title;
    private String description;
    private String imageUrl;
    private int iconUrl;
    private String from;
    private String poster_image;
    private String poster_title;
    private String poster_price;
    private String poster_price_orgain;
    private String poster_baby_name;
    private String poster_day;
    private String poster_content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIconUrl(int iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPoster_image() {
        return poster_image;
    }

    public void setPoster_image(String poster_image) {
        this.poster_image = poster_image;
    }

    public String getPoster_title() {
        return poster_title;
    }

    public void setPoster_title(String poster_title) {
        this.poster_title = poster_title;
    }

    public String getPoster_price() {
        return poster_price;
    }

    public void setPoster_price(String poster_price) {
        this.poster_price = poster_price;
    }

    public String getPoster_price_orgain() {
        return poster_price_orgain;
    }

    public void setPoster_price_orgain(String poster_price_orgain) {
        this.poster_price_orgain = poster_price_orgain;
    }

    public String getPoster_baby_name() {
        return poster_baby_name;
    }

    public void setPoster_baby_name(String poster_baby_name) {
        this.poster_baby_name = poster_baby_name;
    }

    public String getPoster_day() {
        return poster_day;
    }

    public void setPoster_day(String poster_day) {
        this.poster_day = poster_day;
    }

    public String getPoster_content() {
        return poster_content;
    }

    public void setPoster_content(String poster_content) {
        this.poster_content = poster_content;
    }
}
