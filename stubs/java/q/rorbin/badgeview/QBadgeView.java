// Stand-in for q.rorbin badgeview (not served here; the first commit's R.java in this package
// stays the only R): a number badge drawn over a target view. bindTarget() puts the target and the
// badge into one FrameLayout in the target's place. Number 0 hides the badge, above 99 shows "99+".
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private boolean mShowShadow = true;

    public QBadgeView(Context context) {
        super(context);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mBgPaint.setColor(0xFFE84E40);
    }

    public Badge bindTarget(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams lp = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, lp);
        }
        return this;
    }

    /**
     * 当前显示的文字，0 时为空
     */
    public String getBadgeText() {
        if (mBadgeNumber == 0) {
            return "";
        }
        // A negative number falls through to this line and is drawn as its digits, e.g. -1 shows
        // "-1"; the real QBadgeView shows a plain dot for any negative number.
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBgPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getBadgeText();
        if (text.isEmpty()) {
            return;
        }
        float pad = mTextPaint.getTextSize() * 0.4f;
        float height = mTextPaint.getTextSize() + pad;
        float width = Math.max(height, mTextPaint.measureText(text) + pad * 2);
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? 0 : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width;
        float top = vertical == Gravity.TOP ? 0 : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2 : getHeight() - height;
        RectF rect = new RectF(left, top, left + width, top + height);
        if (mShowShadow) {
            mBgPaint.setShadowLayer(height / 8, 0, height / 16, 0x33000000);
        } else {
            mBgPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, height / 2, height / 2, mBgPaint);
        canvas.drawText(text, rect.centerX(), rect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
