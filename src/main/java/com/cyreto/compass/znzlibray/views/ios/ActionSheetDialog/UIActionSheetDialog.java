/*
 * Builds a bottom-anchored dialog in code: a scrollable white card of option rows above a separate
 * cancel card. builder must run first, because it creates the dialog and the row container that
 * addSheetItemList fills and show displays. Each option row dismisses the dialog and then reports
 * its index, while cancel only dismisses. When the rows would exceed half the screen height, the
 * scroll card is capped at that height.
 */
package com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * iOS 风格底部选择框，点击条目回调其下标（从 0 开始）
 */
public class UIActionSheetDialog {

    public enum SheetItemColor { Blue, Red }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout llItems;

    public UIActionSheetDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Adding 0.5 rounds to the nearest pixel rather than truncating.
     */
    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns a new drawable on each call, so the list card and the cancel card each get their
     * own.
     */
    private GradientDrawable card() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        return bg;
    }

    private TextView item(String text, int color) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv.setTextColor(color);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return tv;
    }

    public UIActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        // No top padding; 8 dp on the sides and bottom keeps the cards off the screen edges.
        root.setPadding(dp(8), 0, dp(8), dp(8));

        ScrollView scroll = new ScrollView(mContext);
        scroll.setBackground(card());
        llItems = new LinearLayout(mContext);
        llItems.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(llItems);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(scroll, lp);

        TextView tvCancel = item("取消", Color.parseColor("#0076ff"));
        tvCancel.setBackground(card());
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // The margin leaves an 8 dp gap between the list card and the cancel card.
        clp.topMargin = dp(8);
        root.addView(tvCancel, clp);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        tvCancel.setOnClickListener(v -> mDialog.dismiss());
        Window window = mDialog.getWindow();
        // The transparent window background lets the rounded cards and the padding gaps show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Bottom gravity and full width make the window sit like a sheet along the screen's bottom
        // edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Requires builder() to have run and items to be non-null; rows are appended to the container
     * that builder created.
     */
    public UIActionSheetDialog addSheetItemList(List<String> items, SheetItemColor color, OnSheetItemClickListener listener) {
        // Any color other than Red, including null, falls back to blue.
        int textColor = Color.parseColor(color == SheetItemColor.Red ? "#fd4a2e" : "#0076ff");
        // For example, a 1920 px tall screen gives a maxHeight of 960. At density 3 each row is
        // 150 px, so 7 rows (1050) cap the scroll card at 960 px, while 6 rows (900) keep it at
        // wrap height. The check counts rows only, not dividers.
        int maxHeight = mContext.getResources().getDisplayMetrics().heightPixels / 2;
        for (int i = 0; i < items.size(); i++) {
            // Dividers go only between rows, so n items add n-1 one-pixel lines.
            if (i > 0) {
                View line = new View(mContext);
                line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                llItems.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // A final copy of the index is captured so each row reports its own position.
            final int which = i;
            TextView tv = item(items.get(i), textColor);
            tv.setOnClickListener(v -> {
                // The sheet is dismissed before the listener runs, and a null listener just closes
                // it.
                mDialog.dismiss();
                if (listener != null) listener.onClick(which);
            });
            llItems.addView(tv);
        }
        // 条目过多时限制高度可滚动
        if (items.size() * dp(50) > maxHeight) {
            ((View) llItems.getParent()).getLayoutParams().height = maxHeight;
        }
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
