/*
 * Forwards upload progress and results to whichever Receiver is currently set; ResultReceiver
 * delivers each call on the given Handler's thread, and results that arrive while no receiver is
 * set are dropped.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * 接收 UploadVideoService 的上传进度和结果, 转给 Receiver
 */
public class UploadResultReceiver extends ResultReceiver {
    private Receiver mReceiver;

    public UploadResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
