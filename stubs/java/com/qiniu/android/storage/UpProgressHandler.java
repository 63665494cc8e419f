// Stand-in for the Qiniu cloud upload SDK: upload progress, percent from 0.0 to 1.0.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
