// Stand-in for zyyoona7 WheelView (not served here): draws its items (toString()) around the
// selected one; a vertical drag moves the selection by whole rows and reports it to the listener.
// setSelectedItemPosition() does not call the listener.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> mDataList = new ArrayList<>();
    private int mSelectedItemPosition;
    private OnWheelChangedListener mOnWheelChangedListener;
    private float mDownY;
    private int mScrollOffsetY;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * Text size and the five visible rows are fixed here, and the AttributeSet only reaches View;
     * the real WheelView reads its text size, visible item count and styling from XML attributes.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public interface OnWheelChangedListener {
        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mOnWheelChangedListener = listener;
    }

    public void setData(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        if (mSelectedItemPosition >= mDataList.size()) {
            mSelectedItemPosition = Math.max(0, mDataList.size() - 1);
        }
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        mSelectedItemPosition = Math.max(0, Math.min(position, mDataList.size() - 1));
        invalidate();
    }

    private int itemHeight() {
        return (int) (mPaint.getTextSize() * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        int centerY = getHeight() / 2 + mScrollOffsetY % itemHeight;
        int shift = mScrollOffsetY / itemHeight;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mSelectedItemPosition - shift + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            mPaint.setColor(i == 0 && mScrollOffsetY == 0 ? Color.BLACK : Color.GRAY);
            float y = centerY + i * itemHeight - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(mDataList.get(index)), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScrollOffsetY == 0 && mOnWheelChangedListener != null) {
                    mOnWheelChangedListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                mScrollOffsetY = (int) (event.getY() - mDownY);
                if (mOnWheelChangedListener != null) {
                    mOnWheelChangedListener.onWheelScroll(mScrollOffsetY);
                }
                invalidate();
                return true;
            // Release ignores velocity in this stub: the selection moves by the rounded number of
            // rows dragged and stops, with no fling, smooth settling or cyclic mode as in the real
            // WheelView.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int rows = Math.round((event.getY() - mDownY) / itemHeight());
                mScrollOffsetY = 0;
                int old = mSelectedItemPosition;
                setSelectedItemPosition(old - rows);
                if (mOnWheelChangedListener != null) {
                    if (old != mSelectedItemPosition) {
                        mOnWheelChangedListener.onWheelItemChanged(old, mSelectedItemPosition);
                        mOnWheelChangedListener.onWheelSelected(mSelectedItemPosition);
                    }
                    mOnWheelChangedListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
