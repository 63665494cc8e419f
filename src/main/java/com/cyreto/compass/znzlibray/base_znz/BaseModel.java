/*
 * Runs a request observable on an io thread and delivers the result on the main thread. The body
 * is parsed as JSON and sorted by status_code into success, a token timeout, or a failure shown as
 * a toast. Every subscription joins one CompositeSubscription, so MODestory cancels all pending
 * requests of this model. The optional owner, a BaseActivity or BaseFragment, lets the model show
 * and hide that page's progress dialog and loading view.
 */
package com.cyreto.compass.znzlibray.base_znz;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.base.BaseActivity;
import com.cyreto.compass.znzlibray.base.BaseFragment;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 网络请求: io 线程请求, 主线程回调, 统一解析 status_code.
 * mode 2 请求期间显示 owner 的进度框; 失败时收起 owner 的进度框和加载视图
 */
public class BaseModel<T> {
    private final Context mContext;
    /**
     * Can be null or of any type; only BaseActivity and BaseFragment owners get their dialog and
     * loading view handled.
     */
    private final T mOwner;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public BaseModel(Context context) {
        this(context, null);
    }

    public BaseModel(Context context, T owner) {
        this.mContext = context;
        this.mOwner = owner;
    }

    public void request(Observable<ResponseBody> observable, ZnzHttpListener listener) {
        // Mode 1 opens no progress dialog.
        request(observable, listener, 1);
    }

    public void request(Observable<ResponseBody> observable, final ZnzHttpListener listener, final int mode) {
        if (mode == 2) {
            final BaseActivity owner = ownerActivity();
            if (owner != null) {
                // Posted to the UI thread, since request may be called from any thread.
                owner.runOnUiThread(() -> owner.showPd());
            }
        }
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideOwner();
                        listener.onFail(e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        JSONObject json;
                        try {
                            json = JSON.parseObject(responseBody.string());
                        } catch (Exception e) {
                            onError(e);
                            return;
                        }
                        String code = json.getString("status_code");
                        // Both 00000 and 20000 count as success. In mode 1 no dialog was opened,
                        // so only mode 2 hides the owner here.
                        if ("00000".equals(code) || "20000".equals(code)) {
                            if (mode == 2) {
                                hideOwner();
                            }
                            listener.onSuccess(json);
                            return;
                        }
                        // Each non-success code hides the owner's dialog and loading view,
                        // whatever the mode.
                        hideOwner();
                        if ("15000".equals(code)) {//token超时
                            // For both token codes the listener gets no callback and
                            // DataManager.tokenTimeOut takes over. For 20006 it also receives the
                            // server's msg.
                            dataManager().tokenTimeOut(context());
                        } else if ("20006".equals(code)) {
                            dataManager().tokenTimeOut(context(), json.getString("msg"));
                        } else {
                            dataManager().showToast(json.getString("msg"));
                            listener.onFail(json.getString("msg"));
                        }
                    }
                }));
    }

    /** 取消未完成的请求 */
    public void MODestory() {
        // clear unsubscribes the pending requests but keeps the composite usable for later
        // requests.
        mSubscriptions.clear();
    }

    private Context context() {
        // Falls back to the application context when the model was built with a null context.
        return mContext != null ? mContext : ZnzApplication.getContext();
    }

    private DataManager dataManager() {
        return DataManager.getInstance(context());
    }

    private BaseActivity ownerActivity() {
        if (mOwner instanceof BaseActivity) {
            return (BaseActivity) mOwner;
        }
        // A fragment whose host is not a BaseActivity, or that has no host, yields null, so no
        // dialog is shown or hidden.
        if (mOwner instanceof BaseFragment && ((BaseFragment) mOwner).getActivity() instanceof BaseActivity) {
            return (BaseActivity) ((BaseFragment) mOwner).getActivity();
        }
        return null;
    }

    private void hideOwner() {
        BaseActivity activity = ownerActivity();
        if (activity != null) {
            activity.hidePd();
        }
        // The dialog belongs to the activity, but hideLoding goes to the owner itself, so a
        // fragment hides its own remind area rather than the activity's.
        if (mOwner instanceof BaseActivity) {
            ((BaseActivity) mOwner).hideLoding();
        } else if (mOwner instanceof BaseFragment) {
            ((BaseFragment) mOwner).hideLoding();
        }
    }
}
