/*
 * Builds a centered alert dialog in code: a message above a row of up to two buttons, both hidden
 * until set. builder must be called before the setters and show, because it creates every view
 * they touch. Setting a button makes it visible, and the divider between the buttons appears only
 * once both are visible. Each button dismisses the dialog before calling its listener. The card is
 * 75% of the screen width.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS 风格提示框：消息 + 取消/确定按钮，点击按钮后关闭
 */
public class UIAlertDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView tvMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View vLine;

    public UIAlertDialog(Context context) {
        this.mContext = context;
    }

    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public UIAlertDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        tvMsg = new TextView(mContext);
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvMsg.setTextColor(Color.parseColor("#333333"));
        // Generous padding gives the message room, since the card height wraps its content.
        tvMsg.setPadding(dp(20), dp(24), dp(20), dp(24));
        root.addView(tvMsg, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#e5e5e5"));
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(mContext);
        btnNeg = button("#333333");
        vLine = new View(mContext);
        vLine.setBackgroundColor(Color.parseColor("#e5e5e5"));
        btnPos = button("#0076ff");
        // Zero width with weight 1 splits the row equally between the visible buttons. A GONE
        // button takes no share, so a single visible button fills the whole row.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, dp(46), 1));
        buttons.addView(vLine, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, dp(46), 1));
        // The buttons and the divider start hidden; setNegativeButton and setPositiveButton reveal
        // them.
        btnNeg.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        root.addView(buttons);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // The width is cast down from 75% of the screen; for example, a 1080 px wide screen gives
        // an 810 px card.
        mDialog.setContentView(root, new LinearLayout.LayoutParams(
                (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.75), LinearLayout.LayoutParams.WRAP_CONTENT));
        // A transparent window background lets the rounded white card show without the default
        // dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    private TextView button(String color) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    public UIAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public UIAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(btnNeg, text, listener);
    }

    public UIAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(btnPos, text, listener);
    }

    /**
     * Shared by both buttons. The button is made visible before the divider check, so the check
     * already counts this button.
     */
    private UIAlertDialog setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // After only setPositiveButton the divider stays GONE; once both buttons have been set it
        // becomes VISIBLE.
        vLine.setVisibility(btnNeg.getVisibility() == View.VISIBLE && btnPos.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            mDialog.dismiss();
            // A null listener still dismisses the dialog.
            if (listener != null) listener.onClick(v);
        });
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
