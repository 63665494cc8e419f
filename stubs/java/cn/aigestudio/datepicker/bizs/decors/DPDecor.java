// Stand-in for aigestudio DatePicker (not served here): the decoration hook, overridden by callers.
package cn.aigestudio.datepicker.bizs.decors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DPDecor {

    /**
     * 绘制已标记日期（yyyy-M-d）的背景，默认不画
     */
    public void drawDecorBG(Canvas canvas, Rect rect, Paint paint, String data) {
    }
}
