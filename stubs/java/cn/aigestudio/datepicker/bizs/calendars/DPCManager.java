// Stand-in for aigestudio DatePicker (not served here): holds the dates ("yyyy-M-d") whose cells
// get a decorated background.
package cn.aigestudio.datepicker.bizs.calendars;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DPCManager {
    private static DPCManager sManager;

    private final Set<String> mDecorBG = new HashSet<>();

    private DPCManager() {
    }

    public static synchronized DPCManager getInstance() {
        if (sManager == null) {
            sManager = new DPCManager();
        }
        return sManager;
    }

    public void setDecorBG(List<String> dates) {
        mDecorBG.clear();
        mDecorBG.addAll(dates);
    }

    public boolean isDecorBG(String date) {
        return mDecorBG.contains(date);
    }
}
