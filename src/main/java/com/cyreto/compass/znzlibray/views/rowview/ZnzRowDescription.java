/*
 * Holds the settings for one row of ZnzRowGroupView. A nested builder fills a single instance
 * field by field, and build hands back that same instance. The fields are package-private so the
 * group view can read them directly.
 */
package com.cyreto.compass.znzlibray.views.rowview;

import android.view.View;

/**
 * ZnzRowGroupView 的一行：左标题、右内容（或提示）、可选箭头和点击。rowMode 2 为可输入
 */
public class ZnzRowDescription {

    String title;
    String value;
    String hint;
    String tag;
    int titleColor;
    int valueColor;
    int rowHeight;
    /**
     * Only the value 2 is checked: it makes the value cell editable, and any other value shows
     * plain text.
     */
    int rowMode;
    boolean enableArraw;
    View.OnClickListener onClickListener;

    public static class Builder {

        /**
         * The builder owns one row object and build returns it without copying, so setters called
         * after build change the row already returned.
         */
        private final ZnzRowDescription row = new ZnzRowDescription();

        public Builder() {
            // The default colors are opaque ARGB grays. rowHeight and rowMode stay 0, which the
            // group view treats as the 50dp default height and a read-only value.
            row.titleColor = 0xff333333;
            row.valueColor = 0xff666666;
        }

        public Builder withTitle(String title) {
            row.title = title;
            return this;
        }

        public Builder withValue(String value) {
            row.value = value;
            return this;
        }

        public Builder withHint(String hint) {
            row.hint = hint;
            return this;
        }

        public Builder withTag(String tag) {
            row.tag = tag;
            return this;
        }

        public Builder withTitleColor(int color) {
            row.titleColor = color;
            return this;
        }

        public Builder withValueColor(int color) {
            row.valueColor = color;
            return this;
        }

        public Builder withRowHeight(int px) {
            row.rowHeight = px;
            return this;
        }

        public Builder withRowMode(int mode) {
            row.rowMode = mode;
            return this;
        }

        public Builder withEnableArraw(boolean enable) {
            row.enableArraw = enable;
            return this;
        }

        public Builder withOnClickListener(View.OnClickListener listener) {
            row.onClickListener = listener;
            return this;
        }

        public ZnzRowDescription build() {
            return row;
        }
    }
}
