// Stand-in for haibin CalendarView (com.haibin:calendarview, not served here): the app only binds it
// from its layout, so it is a plain container.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
