/*
 * Two-option toggle built from two TextViews in an inflated layout. Tapping either option restyles
 * both, making the tapped option larger with white text on the pressed background and the other
 * smaller with green text. It then passes the value DataManager.getValueFromView reads from the
 * tapped view to the registered listener.
 */
package com.cyreto.compass.zaojiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ViewHolder;

/**
 * 切换开关 view
 */
public class ZSwitchView extends LinearLayout {

    private TextView tvLeft;
    private TextView tvRight;
    private OnSwitchSelectListener onSwitchSelectListener;
    private Context context;
    private DataManager mDataManager;

    public ZSwitchView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ZSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ZSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Every constructor ends here; the DataManager must be obtained before the click handlers that
     * use it can run.
     */
    private void initView() {
        mDataManager = DataManager.getInstance(context);
        View view = inflate(context, R.layout.view_zswitch, this);
        tvLeft = (TextView) ViewHolder.init(view, R.id.tvLeft);
        tvRight = (TextView) ViewHolder.init(view, R.id.tvRight);
        // Sizes use TextView's default sp unit; 16 marks the selected option and 14 the other.
        tvLeft.setOnClickListener(v -> {
            tvLeft.setBackgroundResource(R.drawable.bg_switch_p);
            tvRight.setBackgroundResource(R.drawable.bg_switch_n);
            tvLeft.setTextSize(16);
            tvRight.setTextSize(14);
            tvLeft.setTextColor(mDataManager.getColor(R.color.white));
            tvRight.setTextColor(mDataManager.getColor(R.color.green));
            if (onSwitchSelectListener != null) {
                // The listener gets the value of the tapped view, not an index, so the text set by
                // setSwitchText decides what callers receive.
                onSwitchSelectListener.onSwitchSelectListener(mDataManager.getValueFromView(tvLeft));
            }
        });
        tvRight.setOnClickListener(v -> {
            tvRight.setBackgroundResource(R.drawable.bg_switch_p);
            tvLeft.setBackgroundResource(R.drawable.bg_switch_n);
            tvRight.setTextSize(16);
            tvLeft.setTextSize(14);
            tvRight.setTextColor(mDataManager.getColor(R.color.white));
            tvLeft.setTextColor(mDataManager.getColor(R.color.green));
            if (onSwitchSelectListener != null) {
                onSwitchSelectListener.onSwitchSelectListener(mDataManager.getValueFromView(tvRight));
            }
        });
    }

    /**
     * Only changes the labels; the current highlight stays as it is.
     */
    public void setSwitchText(String left, String right) {
        tvLeft.setText(left);
        tvRight.setText(right);
    }

    /**
     * Same styling as tapping the right option, but it does not notify the listener, so it suits
     * setting the initial state. The code has no matching method for the left option.
     */
    public void setRightChecked() {
        tvRight.setBackgroundResource(R.drawable.bg_switch_p);
        tvLeft.setBackgroundResource(R.drawable.bg_switch_n);
        tvRight.setTextSize(16);
        tvLeft.setTextSize(14);
        tvRight.setTextColor(mDataManager.getColor(R.color.white));
        tvLeft.setTextColor(mDataManager.getColor(R.color.green));
    }

    /**
     * Called only from user taps, with the value read from the selected TextView.
     */
    public interface OnSwitchSelectListener {
        void onSwitchSelectListener(String resultS);
    }

    public void setOnSwitchSelectListener(OnSwitchSelectListener onSwitchSelectListener) {
        this.onSwitchSelectListener = onSwitchSelectListener;
    }
}
