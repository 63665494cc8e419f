// Stand-in for warkiz IndicatorSeekBar (not served here): a track showing progress between min and
// max, with an indicator above the thumb. The indicator's top content view is built in code and
// holds a TextView with the app's id "tvName" (the real library inflates it from a layout attribute).
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stacks the indicator's top view over a drawn track; the setters redraw and re-lay out, and
 * onLayout slides the top view over the thumb, kept within the bar's width.
 */
public class IndicatorSeekBar extends LinearLayout {
    private final FrameLayout mTopContentView;
    private final TrackView mTrackView;
    private final Indicator mIndicator;
    private float mMin = 0, mMax = 100, mProgress = 0;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mTopContentView = new FrameLayout(context);
        TextView tvName = new TextView(context);
        tvName.setId(getResources().getIdentifier("tvName", "id", context.getPackageName()));
        tvName.setTextSize(12);
        tvName.setGravity(Gravity.CENTER);
        mTopContentView.addView(tvName, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTopContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTrackView = new TrackView(context);
        addView(mTrackView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (16 * density)));
        mIndicator = new Indicator(mTopContentView);
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    public void setMin(float min) {
        mMin = min;
        refresh();
    }

    public void setMax(float max) {
        mMax = max;
        refresh();
    }

    public void setProgress(float progress) {
        mProgress = Math.max(mMin, Math.min(progress, mMax));
        refresh();
    }

    private float fraction() {
        return mMax > mMin ? (mProgress - mMin) / (mMax - mMin) : 0;
    }

    private void refresh() {
        mTrackView.invalidate();
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 指示器跟着滑块走
        int pad = mTrackView.getHeight() / 2;
        float thumbX = pad + fraction() * (getWidth() - 2 * pad);
        float x = thumbX - mTopContentView.getWidth() / 2f;
        mTopContentView.setTranslationX(Math.max(0, Math.min(x, getWidth() - mTopContentView.getWidth())));
    }

    /**
     * Drawing only: there is no touch handling, so users can't drag this bar as they can the
     * library's.
     */
    private class TrackView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TrackView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cy = getHeight() / 2f, radius = getHeight() / 2f;
            float left = radius, right = getWidth() - radius;
            float thumbX = left + fraction() * (right - left);
            mPaint.setStrokeWidth(radius / 2);
            mPaint.setColor(Color.LTGRAY);
            canvas.drawLine(left, cy, right, cy, mPaint);
            mPaint.setColor(0xFFFF7F50);
            canvas.drawLine(left, cy, thumbX, cy, mPaint);
            canvas.drawCircle(thumbX, cy, radius, mPaint);
        }
    }
}
