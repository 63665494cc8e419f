/*
 * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before the cast.
 */
package com.cyreto.compass.znzlibray.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 转 px
 */
public final class DipUtil {
    private DipUtil() {
    }

    public static int dip2px(float dp) {
        // Uses the system display density, so no context is needed. Example: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
