/*
 * Finds a child view by id and casts it to the type the caller assigns it to.
 */
package com.cyreto.compass.znzlibray.utils;

import android.view.View;

/**
 * 从已加载的布局中取子 view
 */
public final class ViewHolder {
    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V init(View root, int id) {
        // Returns null when no view has that id; a wrong target type fails with ClassCastException
        // at the caller.
        return (V) root.findViewById(id);
    }
}
