/*
 * Shows up to five avatar images in a row. Each image is a square as tall as the view, and each
 * later image covers the right third of the one before. initDatas rebuilds the children from a URL
 * list. onMeasure then gives every child the same square size and sizes the row, and onLayout
 * shifts each child two thirds of a size to the right of the previous one.
 */
package com.cyreto.compass.zaojiao.view.discussionavatarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 一排叠放的圆形头像(参与的人), 最多显示 MAX_COUNT 个, 每个压住前一个的三分之一
 */
public class DiscussionAvatarView extends ViewGroup {
    private static final int MAX_COUNT = 5;

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Old children are dropped first, so calling this again replaces the row. URLs past the fifth
     * are ignored, and an empty list leaves no children, which measures to width 0.
     */
    public void initDatas(ArrayList<String> avatarUrls) {
        removeAllViews();
        for (int i = 0; i < avatarUrls.size() && i < MAX_COUNT; i++) {
            ImageView imageView = new ImageView(getContext());
            addView(imageView);
            GlideUtil.loadCircleImageView(getContext(), avatarUrls.get(i), imageView, true, Color.WHITE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度未定(wrap_content)时头像为 30dp
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (30 * getResources().getDisplayMetrics().density);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        // Example: size 90 with 3 children gives 90 + 2*90*2/3 = 210, which is the right edge of
        // the last child in onLayout.
        int width = count == 0 ? 0 : size + (count - 1) * size * 2 / 3;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            // Uses the same step as onMeasure: with size 90 the lefts are 0, 60 and 120. Children
            // are drawn in index order, so each later avatar lies on top.
            int left = i * size * 2 / 3;
            getChildAt(i).layout(left, 0, left + size, size);
        }
    }
}
