/*
 * Shows a horizontally scrolling strip of equal-width text tabs, one per ViewPager page, each
 * titled by the pager's adapter. A tab click moves the pager, and a page listener passes each page
 * change back into select. select recolors the tabs, scrolls the chosen tab toward the center,
 * redraws the underline and notifies listeners. The selected index mSelected is the one piece of
 * state shared by clicks, page changes and drawing.
 */
package com.cyreto.compass.znzlibray.views.znztablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签栏：与 ViewPager 关联，标题取自 PagerAdapter.getPageTitle，点击切页，翻页时选中对应标签
 */
public class ZnzTabLayout extends HorizontalScrollView {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");

    private final LinearLayout llTabs;
    private final Paint mIndicatorPaint = new Paint();
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;
    /**
     * -1 means no tab is selected yet; select treats it as nothing to unselect, and onDraw as
     * nothing to draw.
     */
    private int mSelected = -1;

    public ZnzTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the tab row to at least the strip's width, so the weighted tabs
        // spread across it when they fit.
        setFillViewport(true);
        // Needed because a view group skips onDraw by default, and the underline is painted there.
        setWillNotDraw(false);
        mIndicatorPaint.setColor(Color.parseColor("#64d9e0"));
        llTabs = new LinearLayout(context);
        addView(llTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Detaches the listener from any previously bound pager, so rebinding does not leave two
        // pagers driving this strip.
        if (mViewPager != null && mPageListener != null) mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager = viewPager;
        llTabs.removeAllViews();
        mTabs.clear();
        mSelected = -1;
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter produces no tabs and no selection.
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(i);
            TextView tv = new TextView(getContext());
            tv.setText(adapter.getPageTitle(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTextColor(COLOR_NORMAL);
            tv.setPadding(pad, 0, pad, 0);
            tv.setOnClickListener(v -> {
                // Clicking the current tab calls select directly to fire the reselect callback,
                // because setCurrentItem on the current page does not trigger onPageSelected.
                if (tab.position == mSelected) select(tab.position);
                else viewPager.setCurrentItem(tab.position);
            });
            tab.view = tv;
            mTabs.add(tab);
            // Zero width with weight 1 gives every tab an equal share of the row's width.
            llTabs.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
        // The initial selection follows the pager's current page through select, so listeners
        // added before this call receive onTabSelected.
        if (count > 0) select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        // Positions outside the tabs built at binding time are ignored.
        if (position < 0 || position >= mTabs.size()) return;
        // Selecting the same position again only sends onTabReselected; colors and scroll position
        // stay as they are.
        if (position == mSelected) {
            // Listeners are iterated over a copy, so a callback can add listeners without breaking
            // the loop.
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(mTabs.get(position));
            return;
        }
        int old = mSelected;
        mSelected = position;
        if (old >= 0) {
            mTabs.get(old).view.setTextColor(COLOR_NORMAL);
            mTabs.get(old).view.setSelected(false);
        }
        Tab tab = mTabs.get(position);
        tab.view.setTextColor(COLOR_SELECTED);
        tab.view.setSelected(true);
        // Posted so the tab's left edge and width are read after layout. The target puts the tab's
        // center at the strip's center; for example, left 300, width 100 and strip width 400 give
        // 300 - 150 = 150.
        tab.view.post(() -> smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0));
        // Triggers onDraw so the underline moves to the new tab.
        invalidate();
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            // For each listener, the old tab's unselect comes before the new tab's select.
            if (old >= 0) l.onTabUnselected(mTabs.get(old));
            l.onTabSelected(tab);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSelected < 0 || mSelected >= mTabs.size()) return;
        View v = mTabs.get(mSelected).view;
        float density = getResources().getDisplayMetrics().density;
        float cx = v.getLeft() + v.getWidth() / 2f;
        // Draws a 20dp by 3dp underline along the bottom edge, centered under the selected tab.
        canvas.drawRect(cx - 10 * density, getHeight() - 3 * density, cx + 10 * density, getHeight(), mIndicatorPaint);
    }

    /**
     * The position is fixed when the tab is created. view is filled in by setupWithViewPager and
     * used for the colors and the underline.
     */
    public static final class Tab {
        private final int position;
        private TextView view;

        Tab(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
