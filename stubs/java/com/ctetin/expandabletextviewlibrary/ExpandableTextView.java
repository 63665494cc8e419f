// Stand-in for ctetin ExpandableTextView (not served here): shows the content folded to four lines;
// when it is cut off, a tap unfolds the whole text. Short content leaves taps to the parent.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setOnClickListener(null);
        setClickable(false);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setText(content);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getMaxLines() == COLLAPSED_LINES && getLayout() != null && getLineCount() > 0
                && getLayout().getEllipsisCount(getLineCount() - 1) > 0 && !hasOnClickListeners()) {
            setOnClickListener(v -> {
                setOnClickListener(null);
                setClickable(false);
                setEllipsize(null);
                setMaxLines(Integer.MAX_VALUE);
            });
        }
    }
}
