/*
 * Serializable base for data objects that carries two flags for list rows, a checked state and an
 * enabled state, both false until set.
 */
package com.cyreto.compass.znzlibray.bean;

import java.io.Serializable;

/**
 * 实体基类 (可序列化, 可在 Bundle 中传递), 带列表选中/可用状态
 */
public class BaseZnzBean implements Serializable {
    private boolean isChecked;
    private boolean isEnable;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
