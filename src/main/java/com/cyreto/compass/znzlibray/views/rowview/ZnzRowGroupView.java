/*
 * Builds a vertical form from a list of row descriptions, recreating every child view on each call
 * and putting a thin divider between rows. The value cells of rows that have a tag are kept in a
 * map, so callers can later read or overwrite their text by tag. The map is rebuilt together with
 * the views.
 */
package com.cyreto.compass.znzlibray.views.rowview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表单行组：按列表顺序生成行，按 tag 读写行的内容
 */
public class ZnzRowGroupView extends LinearLayout {

    /**
     * Maps each tag to its value cell. A repeated tag keeps only the last row's cell, and rows
     * without a tag cannot be reached.
     */
    private final Map<String, TextView> mValueViews = new HashMap<>();

    public ZnzRowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel; for example, 15dp at density 1.5 gives
     * 22.5 + 0.5 = 23.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void notifyDataChanged(List<ZnzRowDescription> rows) {
        // Clearing the views and the map first means a second call with the same list neither
        // duplicates rows nor leaves stale tags.
        removeAllViews();
        mValueViews.clear();
        Context context = getContext();
        for (int i = 0; i < rows.size(); i++) {
            ZnzRowDescription row = rows.get(i);
            // A divider goes only before rows after the first, so n rows get n-1 dividers, each
            // indented 15dp from the left.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#eeeeee"));
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
                lp.leftMargin = dp(15);
                addView(line, lp);
            }
            LinearLayout llRow = new LinearLayout(context);
            llRow.setGravity(Gravity.CENTER_VERTICAL);
            llRow.setPadding(dp(15), 0, dp(15), 0);

            TextView tvTitle = new TextView(context);
            tvTitle.setText(row.title);
            tvTitle.setTextColor(row.titleColor);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            llRow.addView(tvTitle);

            // EditText extends TextView, so both modes share one variable and the same lookup by
            // tag.
            TextView tvValue = row.rowMode == 2 ? new EditText(context) : new TextView(context);
            tvValue.setText(row.value);
            tvValue.setHint(row.hint);
            tvValue.setTextColor(row.valueColor);
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            tvValue.setSingleLine();
            tvValue.setBackground(null);
            // Zero width with weight 1 gives the value all the space left by the title and arrow,
            // so END gravity puts its text against the right side.
            llRow.addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            if (row.enableArraw) {
                TextView tvArrow = new TextView(context);
                tvArrow.setText("›");
                tvArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tvArrow.setTextColor(Color.parseColor("#999999"));
                tvArrow.setPadding(dp(8), 0, 0, 0);
                llRow.addView(tvArrow);
            }
            if (row.onClickListener != null) llRow.setOnClickListener(row.onClickListener);
            if (row.tag != null) mValueViews.put(row.tag, tvValue);
            // A rowHeight of 0 or less falls back to 50dp; positive values are used as raw pixels.
            addView(llRow, new LayoutParams(LayoutParams.MATCH_PARENT, row.rowHeight > 0 ? row.rowHeight : dp(50)));
        }
    }

    public String getDataByTag(String tag) {
        TextView tv = mValueViews.get(tag);
        // Returns null for an unknown tag; otherwise returns the current text, including anything
        // the user typed in an editable row.
        return tv == null ? null : tv.getText().toString();
    }

    public void setDataByTag(String tag, String value) {
        TextView tv = mValueViews.get(tag);
        // Unknown tags are ignored without error.
        if (tv != null) tv.setText(value);
    }
}
