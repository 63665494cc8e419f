/*
 * Lays out up to nine image cells. A single image gets one cell two thirds of the width, four
 * images form a 2x2 grid, and any other count goes in rows of three. setList rebuilds one child
 * per address, and onMeasure and onLayout both derive the column count and cell size from the
 * stored list, so the grid shape follows the last list set. Tapping a cell opens a multi-image
 * preview through DataManager starting at that cell's index.
 */
package com.cyreto.compass.znzlibray.views.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：1 张大图，4 张两列，其余三列；点击大图浏览
 */
public class NineGridView extends ViewGroup {

    private final List<String> mUrls = new ArrayList<>();
    private final int mGap;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4 dp gap is truncated to whole pixels.
        mGap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setList(List<String> urls) {
        mUrls.clear();
        // Only the first nine addresses are kept, and null clears the grid.
        if (urls != null) mUrls.addAll(urls.subList(0, Math.min(9, urls.size())));
        removeAllViews();
        for (int i = 0; i < mUrls.size(); i++) {
            final int position = i;
            HttpImageView iv = new HttpImageView(getContext());
            iv.loadRoundImage(mUrls.get(i), 4);
            iv.setOnClickListener(v -> DataManager.getInstance(getContext()).showImagePreviewMulti(getContext(), mUrls, position, v));
            addView(iv);
        }
        // The child count and the cell sizes have changed, so a new measure pass is needed.
        requestLayout();
    }

    private int columns() {
        return mUrls.size() == 1 ? 1 : mUrls.size() == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        // Every count except one uses a third of the width minus two gaps, so four images in two
        // columns leave the third column empty. For example, width 300 with gap 4 gives cells of
        // 97.
        return mUrls.size() == 1 ? width * 2 / 3 : (width - 2 * mGap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount();
        int cell = cellSize(width);
        // Ceiling division: 5 images in 3 columns make 2 rows. With the cells above, the height is
        // 2*97 + 4 = 198.
        int rows = (n + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) getChildAt(i).measure(spec, spec);
        // With no children the grid takes zero height.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * mGap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Positions are relative to this view, stepping by a cell plus a gap per column and
            // per row.
            int left = (i % cols) * (cell + mGap);
            int top = (i / cols) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
