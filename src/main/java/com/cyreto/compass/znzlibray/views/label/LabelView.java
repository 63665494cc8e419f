/*
 * Draws a diagonal ribbon across the top-right corner of the view, with centered text rotated 45
 * degrees along it. The setters store the text or color and invalidate the view so onDraw repaints
 * it. The text also becomes the view's content description.
 */
package com.cyreto.compass.znzlibray.views.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 右上角斜角标签：三角底色 + 斜向文字
 */
public class LabelView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mText = "";

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Multiplying by scaledDensity makes the 11 sp text size follow the user's font scale.
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextContent(String text) {
        // Null text becomes empty, so onDraw never draws a null string.
        mText = text == null ? "" : text;
        setContentDescription(mText);
        invalidate();
    }

    public void setLabelBackGroundColor(int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // band is 40% of the shorter side. On a 100x100 view band is 40, so the strip runs from
        // (20,0)-(60,0) on the top edge to (100,40)-(100,80) on the right edge.
        float band = Math.min(w, h) * 0.4f;
        // 斜带：从上边到右边
        mPath.reset();
        mPath.moveTo(w - 2 * band, 0);
        mPath.lineTo(w - band, 0);
        mPath.lineTo(w, band);
        mPath.lineTo(w, 2 * band);
        mPath.close();
        canvas.drawPath(mPath, mBgPaint);
        canvas.save();
        // The point (w - 0.75 band, 0.75 band), for example (70,30), lies on the strip's center
        // line x - y = 40. Text centered there after the rotation therefore runs down the middle
        // of the band.
        float c = 0.75f * band;
        canvas.translate(w - c, c);
        canvas.rotate(45);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Offsetting the baseline by -(ascent + descent)/2 centers the glyphs vertically on the
        // translated origin.
        canvas.drawText(mText, 0, -(fm.ascent + fm.descent) / 2, mTextPaint);
        canvas.restore();
    }
}
