/*
 * Builds a title bar entirely in code: a back icon on the left, a centered single-line title, and
 * two right-side slots (text and image), of which the setters show at most one. Sizes are
 * converted from dp with rounding. The back icon and the title share one optional listener. When
 * none is set, the back icon walks the context wrapper chain to the hosting Activity and finishes
 * it, while tapping the title does nothing.
 */
package com.cyreto.compass.znzlibray.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;

/**
 * 通用标题栏：左侧返回、居中标题、右侧文字或图片
 */
public class ZnzToolBar extends RelativeLayout {

    private ImageView ivNavLeft;
    private TextView tvTitle;
    private TextView tvNavRight;
    private ImageView ivNavRight;
    private View.OnClickListener mOnTitleClickListener;

    public ZnzToolBar(Context context) {
        this(context, null);
    }

    public ZnzToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 12 dp padding shrinks the 44x48 dp back icon's drawing area to 20x24 dp.
        int pad = dp(12);
        setMinimumHeight(dp(48));

        ivNavLeft = new ImageView(context);
        ivNavLeft.setImageResource(R.drawable.lib_views_ic_back);
        ivNavLeft.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(dp(44), dp(48));
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(ivNavLeft, lp);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The width cap makes a long title ellipsize before it reaches the side icons. For
        // example, a 360 dp wide bar leaves 70 dp on each side of a 220 dp title, more than the 44
        // or 48 dp icons need.
        tvTitle.setMaxWidth(dp(220));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lp);

        tvNavRight = new TextView(context);
        tvNavRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvNavRight.setTextColor(Color.parseColor("#333333"));
        tvNavRight.setGravity(Gravity.CENTER);
        tvNavRight.setPadding(pad, 0, pad, 0);
        // Both right slots start hidden and sit on the same right edge; only setNavRightText or
        // setNavRightImg reveals one.
        tvNavRight.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(tvNavRight, lp);

        ivNavRight = new ImageView(context);
        ivNavRight.setPadding(pad, pad, pad, pad);
        ivNavRight.setVisibility(GONE);
        lp = new LayoutParams(dp(48), dp(48));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(ivNavRight, lp);

        // 返回：没有设置监听时关闭当前页面
        ivNavLeft.setOnClickListener(v -> {
            // A title listener replaces the default behavior, so the page is no longer finished
            // automatically.
            if (mOnTitleClickListener != null) {
                mOnTitleClickListener.onClick(v);
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) activity.finish();
            }
        });
        tvTitle.setOnClickListener(v -> {
            if (mOnTitleClickListener != null) mOnTitleClickListener.onClick(v);
        });
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel: 1 dp at density 1.5 becomes 2 px instead of
        // truncating to 1.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrapper layers until an Activity appears; if the chain ends without one it
        // returns null, and the back click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitleName(String title) {
        tvTitle.setText(title);
    }

    public void setNavLeftGone() {
        ivNavLeft.setVisibility(GONE);
    }

    /**
     * Showing the text hides the image, so the two right slots are mutually exclusive.
     */
    public void setNavRightText(String text) {
        tvNavRight.setText(text);
        tvNavRight.setVisibility(VISIBLE);
        ivNavRight.setVisibility(GONE);
    }

    public void setNavRightImg(int drawableRes) {
        ivNavRight.setImageResource(drawableRes);
        ivNavRight.setVisibility(VISIBLE);
        tvNavRight.setVisibility(GONE);
    }

    /**
     * The same listener goes on both slots, so it fires for whichever one is visible.
     */
    public void setOnNavRightClickListener(View.OnClickListener listener) {
        tvNavRight.setOnClickListener(listener);
        ivNavRight.setOnClickListener(listener);
    }

    /**
     * 返回和标题的点击
     */
    public void setOnTitleClickListener(View.OnClickListener listener) {
        // This listener also receives back-icon clicks, taking over from the default finish.
        this.mOnTitleClickListener = listener;
    }
}
