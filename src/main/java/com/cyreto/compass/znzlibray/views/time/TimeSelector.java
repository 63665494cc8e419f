/*
 * Shows a bottom dialog with year, month and day wheels limited by a start and an end date, and
 * passes the confirmed date, formatted with a configurable pattern, to a result handler. The
 * setters only store options. show reads them all, caps the end date, clamps the initial
 * selection, builds the views and wires the listeners, so options changed after show take effect
 * on the next show. The day wheel's maximum is recomputed whenever the year or month changes, and
 * the confirmed date is clamped into range again before it is formatted.
 */
package com.cyreto.compass.znzlibray.views.time;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 底部日期选择框（年月日），确定后按 formatOut 回调所选日期
 */
public class TimeSelector {

    public enum MODE { YMD }

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context mContext;
    private final ResultHandler mHandler;
    /**
     * Only the date part is kept, because parse drops the time, so both bounds sit at midnight of
     * their day.
     */
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private String mTitle = "";
    private String mSelectText = "确定";
    private int mSelectColor = Color.parseColor("#0076ff");
    private MODE mMode = MODE.YMD;
    private boolean mBirthdayMode;
    private boolean mIsLoop = true;
    private boolean mIsAfterNow = true;
    private boolean mDefaultTimeNow = true;
    /**
     * The picked calendar holds only a date, so the time part usually formats as 00:00; it shows a
     * real time only when the date is clamped to an end bound that was capped at the current
     * moment.
     */
    private String mFormatOut = "yyyy-MM-dd HH:mm";

    private NumberPicker npYear;
    private NumberPicker npMonth;
    private NumberPicker npDay;

    /**
     * @param startDate 最早日期 yyyy-MM-dd HH:mm:ss
     * @param endDate   最晚日期 yyyy-MM-dd HH:mm:ss
     */
    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.mContext = context;
        this.mHandler = handler;
        mStart.setTime(parse(startDate));
        mEnd.setTime(parse(endDate));
    }

    /**
     * Reads only the first ten characters as yyyy-MM-dd. A null, too short or unparsable string
     * throws inside the try, and the result falls back to the current moment.
     */
    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date.substring(0, 10));
        } catch (Exception e) {
            return new Date();
        }
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTVSelect(String text, int color) {
        mSelectText = text;
        mSelectColor = color;
    }

    public void setMode(MODE mode) {
        mMode = mode;
    }

    /**
     * Restores the default output pattern, undoing any earlier setFormatOut.
     */
    public void setFormatYMDH() {
        mFormatOut = "yyyy-MM-dd HH:mm";
    }

    //生日：不能选今天以后
    public void setBirthdayMode(boolean birthdayMode) {
        mBirthdayMode = birthdayMode;
    }

    public void setIsLoop(boolean isLoop) {
        mIsLoop = isLoop;
    }

    /**
     * When false, show caps the end date at the current moment, just as birthday mode does.
     */
    public void setIsAfterNow(boolean isAfterNow) {
        mIsAfterNow = isAfterNow;
    }

    /**
     * When true, the wheels open on today; otherwise they open on the start date. Either way, the
     * choice is then clamped into range.
     */
    public void setDefaultTimeNow(boolean defaultTimeNow) {
        mDefaultTimeNow = defaultTimeNow;
    }

    public void setFormatOut(String formatOut) {
        mFormatOut = formatOut;
    }

    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The range is set before the value so the value is accepted. Blocking descendant focus keeps
     * the wheel's inner text field from taking focus.
     */
    private NumberPicker picker(LinearLayout parent, int min, int max, int value) {
        NumberPicker np = new NumberPicker(mContext);
        np.setMinValue(min);
        np.setMaxValue(max);
        np.setValue(value);
        np.setWrapSelectorWheel(mIsLoop);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(np, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return np;
    }

    /**
     * Counts the days in the selected month: a leap-year February gives 29 and other Februaries
     * 28. NumberPicker lowers a current day above the new maximum to that maximum. Wrapping is set
     * again because changing the range can reset it inside NumberPicker.
     */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        npDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        npDay.setWrapSelectorWheel(mIsLoop);
    }

    public void show() {
        // Works on a clone, so capping the end at the current moment during one show does not
        // shrink the stored bound for later calls.
        Calendar end = (Calendar) mEnd.clone();
        Calendar now = Calendar.getInstance();
        // If either birthday mode is on or future dates are disallowed, an end date later than now
        // is capped at now.
        if ((!mIsAfterNow || mBirthdayMode) && end.after(now)) end = now;
        Calendar sel = mDefaultTimeNow ? now : (Calendar) mStart.clone();
        // The selection is clamped down to the end first and then up to the start, so if the start
        // lies after the end, the start wins.
        if (sel.after(end)) sel = end;
        if (sel.before(mStart)) sel = (Calendar) mStart.clone();
        // Captured for the confirm handler. min is the stored start object itself, not a copy.
        final Calendar min = mStart;
        final Calendar max = end;

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvCancel = new TextView(mContext);
        tvCancel.setText("取消");
        tvCancel.setTextColor(Color.parseColor("#999999"));
        TextView tvTitle = new TextView(mContext);
        tvTitle.setText(mTitle);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        TextView tvSelect = new TextView(mContext);
        tvSelect.setText(mSelectText);
        tvSelect.setTextColor(mSelectColor);
        for (TextView tv : new TextView[]{tvCancel, tvTitle, tvSelect}) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setPadding(dp(15), dp(12), dp(15), dp(12));
        }
        bar.addView(tvCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvSelect);
        root.addView(bar);

        LinearLayout pickers = new LinearLayout(mContext);
        // The year wheel spans only the start year to the end year. The month and day wheels
        // always cover 1..12 and up to 31 days, regardless of the exact bounds, so the clamp on
        // confirm handles dates outside the range.
        npYear = picker(pickers, min.get(Calendar.YEAR), max.get(Calendar.YEAR), sel.get(Calendar.YEAR));
        npMonth = picker(pickers, 1, 12, sel.get(Calendar.MONTH) + 1);
        npDay = picker(pickers, 1, 31, 1);
        updateDays();
        // sel is a real calendar date, so its day always fits the narrowed day range.
        npDay.setValue(sel.get(Calendar.DAY_OF_MONTH));
        // Only year and month changes need a recount, because changing the day never affects the
        // number of days.
        NumberPicker.OnValueChangeListener l = (picker, oldVal, newVal) -> updateDays();
        npYear.setOnValueChangedListener(l);
        npMonth.setOnValueChangedListener(l);
        root.addView(pickers);

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // A transparent window, bottom gravity and match-parent width make the white root appear
        // as a sheet along the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSelect.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            // A cleared calendar set to a date gives midnight of that day, which is then compared
            // against the bounds.
            c.set(npYear.getValue(), npMonth.getValue() - 1, npDay.getValue());
            // 超出范围时取边界
            if (c.before(min)) c = min;
            if (c.after(max)) c = max;
            dialog.dismiss();
            mHandler.handle(new SimpleDateFormat(mFormatOut, Locale.CHINA).format(c.getTime()));
        });
        dialog.show();
    }
}
