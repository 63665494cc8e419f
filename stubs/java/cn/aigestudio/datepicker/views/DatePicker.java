// Stand-in for aigestudio DatePicker (not served here): a title line "yyyy-M" above a month grid
// (Sunday first). Days listed in DPCManager get their background from the DPDecor.
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;

public class DatePicker extends LinearLayout {
    private final TextView mTvTitle;
    private final MonthView mMonthView;
    private int mYear, mMonth;
    private DPDecor mDPDecor;
    private boolean mTodayDisplay = true;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextSize(16);
        addView(mTvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthView = new MonthView(context);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar c = Calendar.getInstance();
        setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /**
     * month 从 1 开始
     */
    public void setDate(int year, int month) {
        mYear = year;
        mMonth = month;
        mTvTitle.setText(year + "-" + month);
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    /**
     * 这里不画节日和假日，开关无效果
     */
    public void setFestivalDisplay(boolean display) {
    }

    public void setTodayDisplay(boolean display) {
        mTodayDisplay = display;
        mMonthView.invalidate();
    }

    public void setHolidayDisplay(boolean display) {
    }

    public void setDPDecor(DPDecor decor) {
        mDPDecor = decor;
        mMonthView.invalidate();
    }

    /**
     * Unlike the library's month view, this grid does not swipe to the next or previous month;
     * only setDate changes the month shown.
     */
    private class MonthView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context) {
            super(context);
        }

        private int firstWeekday() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(mYear, mMonth - 1, 1);
            return c.get(Calendar.DAY_OF_WEEK) - 1;
        }

        private int dayCount() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(mYear, mMonth - 1, 1);
            return c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int rows = (firstWeekday() + dayCount() + 6) / 7;
            setMeasuredDimension(width, width / 7 * rows);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int cell = getWidth() / 7;
            if (cell <= 0) {
                return;
            }
            Calendar today = Calendar.getInstance();
            int offset = firstWeekday();
            for (int day = 1; day <= dayCount(); day++) {
                int index = offset + day - 1;
                int left = index % 7 * cell, top = index / 7 * cell;
                Rect rect = new Rect(left, top, left + cell, top + cell);
                String date = mYear + "-" + mMonth + "-" + day;
                mPaint.reset();
                mPaint.setAntiAlias(true);
                if (mDPDecor != null && DPCManager.getInstance().isDecorBG(date)) {
                    mDPDecor.drawDecorBG(canvas, rect, mPaint, date);
                }
                boolean isToday = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) + 1 == mMonth
                        && today.get(Calendar.DAY_OF_MONTH) == day;
                if (mTodayDisplay && isToday) {
                    mPaint.setColor(0x40888888);
                    canvas.drawCircle(rect.centerX(), rect.centerY(), cell / 2f, mPaint);
                }
                mPaint.setColor(Color.DKGRAY);
                mPaint.setTextSize(cell / 3f);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(day), rect.centerX(), rect.centerY() + cell / 9f, mPaint);
            }
        }
    }
}
