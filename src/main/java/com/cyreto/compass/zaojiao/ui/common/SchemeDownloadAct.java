/*
 * Handles a link that opens the app. It shows the splash layout full screen and reads a "code"
 * query parameter from the intent URI, saving it as temporary data under OTHER_CODE. After a 300
 * ms delay it opens TabHomeActivity with a cleared stack. The host, the query and the "sku_id"
 * parameter are only logged.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.net.Uri;
import android.view.WindowManager;

import com.socks.library.KLog;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SchemeDownloadAct extends BaseAppActivity {

    @Override
    protected int[] getLayoutResource() {
        // The fullscreen flags are set on the window before the splash layout id is returned to
        // the base class.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return new int[]{R.layout.act_splash};
    }

    @Override
    protected void initializeVariate() {
        Uri data = getIntent().getData();
        // Without a URI no timer is scheduled, so the screen stays on the splash layout.
        if (data != null) {
            KLog.e("data.getHost()---->" + data.getHost());
            KLog.e("data.getQuery()---->" + data.getQuery());
            KLog.e("data.getQueryParam---->" + data.getQueryParameter("sku_id"));
            String dataString = data.getQueryParameter("code");
            // A blank code, or the literal "undefi", is not saved, so any OTHER_CODE value stored
            // earlier is left as it was.
            if (!ZStringUtil.isBlank(dataString) && !dataString.equals("undefi")){
                mDataManager.saveTempData("OTHER_CODE", dataString);
            }
            // The timer emits once and then completes on the main thread; doOnCompleted then opens
            // the home screen with a cleared stack and asks ActivityStackManager to finish every
            // activity it tracks.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(() -> {
                            gotoActivityWithClearStack(TabHomeActivity.class);
                            ActivityStackManager.getInstance().killAllActivity();
                        }).subscribe();
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {

    }


}
