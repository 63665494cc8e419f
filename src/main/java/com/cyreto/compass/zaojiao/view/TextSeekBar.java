/*
 * Draws the current position and the maximum as time text centred on the thumb of a standard seek
 * bar. Both values are read as milliseconds and turned into text by generateTime. The paint is
 * built once in the constructor and reused on every draw.
 */
package com.cyreto.compass.zaojiao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.cyreto.compass.znzlibray.utils.DipUtil;

public class TextSeekBar extends SeekBar {

    private TextPaint mTextPaint;

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * White, anti-aliased text centred horizontally on the x passed to drawText, with its size
     * taken from DipUtil.dip2px applied to 12.
     */
    private void initPaint() {
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DipUtil.dip2px(getContext(), 12.0F));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Measures the combined label, such as "01:05/03:20", so its height can be used for
        // vertical centring.
        Rect bounds = new Rect();
        String progressText = generateTime(getProgress());
        String maxText = generateTime(getMax());
        String text = progressText+"/"+maxText;
        mTextPaint.getTextBounds(text, 0, text.length(), bounds);

        Drawable thumb = getThumb();
        int w = thumb.getIntrinsicWidth();//Thumb的宽 像素
        int h = thumb.getIntrinsicHeight();//Thumb的高 像素
        // The thumb bounds are relative to the padded track, so padding is added back and half the
        // width is added to reach the thumb's horizontal centre.
        int x = thumb.getBounds().left + getPaddingLeft() + w/2;
        // drawText takes a baseline, so half the text height is added below the thumb's vertical
        // centre to centre the glyphs on it.
        int y = thumb.getBounds().top + getPaddingTop() + h/2 + bounds.height()/2;
        canvas.drawText(text, x, y, mTextPaint);
    }

    /**
     * Turns milliseconds into "mm:ss", or "h:mm:ss" once hours are non-zero. For example, 3725000
     * gives 3725 seconds, which is 1 h 2 min 5 s, and so "1:02:05"; 65000 gives "01:05".
     */
    private String generateTime(long position) {
        int totalSeconds = (int) (position / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped or padded, so 36000000 gives "10:00:00".
        int hours = totalSeconds / 3600;

        return new StringBuffer("")
                .append(hours != 0 ? hours + ":" : "")
                .append(minutes < 10 ? "0" + minutes : minutes)
                .append(":")
                .append(seconds < 10 ? "0" + seconds : seconds).toString();
    }
}
