/*
 * Shows picked media paths as tiles in a three-column grid, each tile with a delete badge,
 * followed by an add tile while there is room. Every change to the list goes through refresh,
 * which rebuilds all children. onMeasure and onLayout then size each child as a square cell and
 * place the cells row by row. The add tile opens a single-photo picker from the hosting activity
 * and appends the returned paths within the limits. A video is accepted only as the sole item, and
 * once it is present the add tile is hidden.
 */
package com.cyreto.compass.znzlibray.views.uploadimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布用的选图区：三列九宫格，每张可删除，末尾“+”选图；可选一个视频（只此一项）
 */
public class UploadImageLayout extends ViewGroup {

    /**
     * Maximum number of items. The add tile disappears when this count is reached, so a full grid
     * is exactly three rows.
     */
    private static final int MAX = 9;
    private final List<String> mImageList = new ArrayList<>();
    private boolean mCanVideo = true;
    /**
     * The 6dp gap in pixels, truncated, used both between columns and between rows.
     */
    private final int mGap;

    public UploadImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (6 * getResources().getDisplayMetrics().density);
        // Builds the initial add tile, so an empty layout still shows "+".
        refresh();
    }

    public void setCanVideo(boolean canVideo) {
        mCanVideo = canVideo;
    }

    /**
     * Copies the list as given. The count and video limits are applied only in the picker
     * callback.
     */
    public void setImageList(List<String> list) {
        mImageList.clear();
        mImageList.addAll(list);
        refresh();
    }

    public List<String> getImageList() {
        // Returns a copy, so callers can change the grid only through setImageList.
        return new ArrayList<>(mImageList);
    }

    public boolean isVideo() {
        // Only a single item with a video extension counts as video; a video among several items
        // does not.
        return mImageList.size() == 1 && isVideoPath(mImageList.get(0));
    }

    /**
     * Checks the file extension only, ignoring case; for example, "CLIP.MP4" matches.
     */
    private static boolean isVideoPath(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".mp4") || p.endsWith(".3gp") || p.endsWith(".mov") || p.endsWith(".avi") || p.endsWith(".mkv");
    }

    private void refresh() {
        removeAllViews();
        Context context = getContext();
        for (int i = 0; i < mImageList.size(); i++) {
            final String path = mImageList.get(i);
            FrameLayout tile = new FrameLayout(context);
            HttpImageView iv = new HttpImageView(context);
            iv.loadRoundImage(path, 4);
            tile.addView(iv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            TextView tvDel = new TextView(context);
            tvDel.setText("×");
            tvDel.setGravity(Gravity.CENTER);
            tvDel.setTextColor(Color.WHITE);
            tvDel.setBackgroundColor(0x88000000);
            // The badge is 20dp square, pinned to the tile's top-right corner.
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            tile.addView(tvDel, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            tvDel.setOnClickListener(v -> {
                // Removes by value, so if paths are duplicated only the first occurrence is
                // removed.
                mImageList.remove(path);
                refresh();
            });
            addView(tile);
        }
        // The add tile is added last, so it takes the next grid cell after the items.
        if (mImageList.size() < MAX && !isVideo()) {
            TextView tvAdd = new TextView(context);
            tvAdd.setText("+");
            tvAdd.setGravity(Gravity.CENTER);
            tvAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            tvAdd.setTextColor(Color.parseColor("#999999"));
            tvAdd.setBackgroundColor(Color.parseColor("#f5f5f5"));
            tvAdd.setOnClickListener(v -> pick());
            addView(tvAdd);
        }
        requestLayout();
    }

    private void pick() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it reaches an Activity; if none is found, the picker
        // is not opened.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return;
        DataManager.getInstance(context).openPhotoSelectSingle((Activity) context, new IPhotoSelectCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList, boolean flag) {
                for (String path : photoList) {
                    // 视频只能单独一个
                    if (isVideoPath(path) && (!mCanVideo || !mImageList.isEmpty())) continue;
                    // The limits are checked again for each path, so a result with several paths
                    // stops at MAX, and nothing more is added once a lone video is in the list.
                    if (mImageList.size() < MAX && !isVideo()) mImageList.add(path);
                }
                refresh();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }
        }, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Each cell's side is (width - 2 gaps) / 3; for example, width 1080 with gap 18 gives 348.
        int cell = (width - 2 * mGap) / 3;
        int n = getChildCount();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) getChildAt(i).measure(spec, spec);
        // Rows are rounded up, so 4 children give 2 rows and a height of 2*348 + 18 = 714. No
        // children gives height 0. The height spec is ignored.
        int rows = (n + 2) / 3;
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * mGap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l - 2 * mGap) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The column comes from i%3 and the row from i/3. For example, child 4 sits at column
            // 1, row 1, with left and top both 366 using the values above.
            int left = (i % 3) * (cell + mGap);
            int top = (i / 3) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
