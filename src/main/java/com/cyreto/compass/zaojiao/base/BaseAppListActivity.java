/*
 * Runs paged list screens on top of the library BaseListActivity. customeRefreshRequest adds page
 * and limit to params, subscribes on the io scheduler to the subclass's observable, and parses a
 * JSON reply whose status_code, page and object fields drive the rows, the total count and
 * load-more. Each successful reply passes object to onRefreshSuccess and moves currentPageIndex
 * forward, while handleNoData shows the empty state as either a header view or the adapter's empty
 * view. The refresh code shares jsonObject, totalCount, currentPageIndex and isAddHeaderNoData
 * across calls and callbacks.
 */
package com.cyreto.compass.zaojiao.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseListActivity;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseAppListActivity<T> extends BaseListActivity<T> {
    /**存储数据*/
    protected JSONObject jsonObject;
    protected AppUtils appUtils;
    /**总条数*/
    protected int totalCount;
    /**mvp model*/
    public BaseModel mModel;
    public ApiService apiService;

    @Override
    protected void initializeAppBusiness() {
        mModel = new BaseModel(activity,this);
        appUtils = AppUtils.getInstance(activity);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        if (getIntent().hasExtra("from")){
            from = getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("id")){
            id_2 = getIntent().getStringExtra("id");
        }
        // Tapping the toolbar title closes the screen; this is skipped when the layout has no
        // toolbar.
        if (znzToolBar!=null) znzToolBar.setOnTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mModel != null){
            mModel.MODestory();
        }
    }


    /**
     * 自定义刷新数据
     * @param action          1为下拉刷新
     */
    @Override
    protected void customeRefreshRequest(final int action) {
        // Without a model, the list falls back to setTempDataList and no request is made.
        if (mModel==null) {
            KLog.e("请实例化model");
            setTempDataList();
            return;
        }
        currentAction = action;
        //网络操作
        params = new HashMap<>();
        // This first call only checks for null, and null means local data is used. The observable
        // that is actually subscribed comes from a second call below, made after page and limit
        // are in params.
        if (requestCustomeRefreshObservable() == null) {
            setTempDataList();
        } else {
            // Action 1 (pull-down) restarts at page 1; any other action continues from
            // currentPageIndex, which each successful reply increments.
            if (action == 1) {
                currentPageIndex = 1;
            }
            // Normal lists ask for 100 rows per request and paged lists for 20.
            if (isNormalList){
                params.put("limit",""+100);
            }else {
                params.put("limit",""+20);
            }
            params.put("page","" + currentPageIndex);
            // Kept in the inherited field; each refresh replaces it with a new subscriber whose
            // callbacks capture this call's action.
            subscriberList = new Subscriber<ResponseBody>() {
                @Override
                public void onError(Throwable e) {
                    onRefreshFail(e.toString());
                    e.printStackTrace();
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The empty state is shown only when no rows are loaded yet, so a failed
                    // load-more keeps the rows already on screen.
                    if (dataList.isEmpty()) {
                        handleNoData();
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        // Pull-down clears the old rows before the reply is checked, so a reply
                        // with an error status also leaves the list empty.
                        if (action == 1)
                            dataList.clear();
                        String result = responseBody.string();
                        jsonObject = JSON.parseObject(result);
                        totalCount = 0;
                        // "00000" means success. The page object is parsed in its own try block,
                        // so a missing or malformed page only leaves totalCount at 0, and the
                        // finally block still delivers the rows.
                        if (jsonObject.getString("status_code").equals("00000")) {
                            try {
                                responseJson = JSON.parseObject(jsonObject.getString("page"));
                                if (!isNormalList){
                                    if (!ZStringUtil.isBlank(responseJson.getString("total_count"))) {
                                        totalCount = ZStringUtil.stringToInt(responseJson.getString("total_count"));
                                    } else {
                                        totalCount = ZStringUtil.stringToInt(responseJson.getString("total_count"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // A blank object and a literal "[]" both reach onRefreshSuccess as
                                // "[]".
                                if (!ZStringUtil.isBlank(jsonObject.getString("object")) && !jsonObject.getString("object").equals("[]"))
                                    onRefreshSuccess(jsonObject.getString("object"));
                                else
                                    onRefreshSuccess("[]");
                                if (dataList.isEmpty()) {
                                    handleNoData();
                                } else {
                                    // Once rows exist, a no-data header added earlier is removed a
                                    // single time, and the flag is cleared.
                                    if (isAddHeaderNoData) {
                                        adapter.getHeaderLayout().removeView(headerNoDataView);
                                        isAddHeaderNoData = false;
                                    }
                                    // For example, with total_count 35: on page 1, 35 > 20 keeps
                                    // load-more on; on page 2, 35 > 40 ends it.
                                    if (totalCount > currentPageIndex * 20) {
                                        adapter.setEnableLoadMore(true);
                                    } else {
                                        adapter.setEnableLoadMore(false);
                                        adapter.loadMoreEnd(true);
                                    }
                                }
                                // For pull-down, the refresh spinner is turned off on the main
                                // thread after a 400 ms timer.
                                if (action == 1) {
                                    Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false)).subscribe();
                                }
                                adapter.loadMoreComplete();
                                // Advanced after every successful reply, including one with no
                                // rows.
                                currentPageIndex++;
                            }
                        } else {
                            // Code 15000 and code 20006 both go to token-timeout handling, with
                            // 20006 also passing the server's msg. Any other code shows msg as a
                            // toast, stops the spinner and shows the empty state.
                            if (jsonObject.getString("status_code").equals("15000"))//token超时
                                mDataManager.tokenTimeOut(context);
                            else if (jsonObject.getString("status_code").equals("20006"))
                                mDataManager.tokenTimeOut(context,jsonObject.getString("msg"));
                            else {
                                mDataManager.showToast(jsonObject.getString("msg"));
                                Observable.timer(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false)).subscribe();
                                handleNoData();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from reading the body or parsing is handled like a network
                        // error: the failure is reported, the spinner stops, the empty state
                        // appears if there are no rows, and load-more is marked failed.
                        e.printStackTrace();
                        onRefreshFail(e.toString());
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (dataList.isEmpty()) {
                            handleNoData();
                        }
                        adapter.loadMoreFail();
                    }
                }
            };
            requestCustomeRefreshObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriberList);
        }
    }

    //封装暂无数据展示
    private View headerNoDataView;
    /**
     * When the adapter has a header layout, the no-data view is inflated and added as a header
     * only once, guarded by isAddHeaderNoData, so repeated calls do not stack views. Otherwise the
     * adapter's empty view is set. Both paths turn load-more off.
     */
    private void handleNoData(){
        if (adapter.getHeaderLayout()!=null){
            if (!isAddHeaderNoData){
                // noDataDes replaces the layout's default text only when it is not blank.
                if (!ZStringUtil.isBlank(noDataDes)) {
                    headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
                    ((TextView) headerNoDataView.findViewById(R.id.tvNoData)).setText(noDataDes);
                }else{
                    headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
                }
                adapter.getHeaderLayout().addView(headerNoDataView);
                isAddHeaderNoData = true;
            }
        } else { //无数据空展示
            if (!ZStringUtil.isBlank(noDataDes)) {
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data, noDataDes);
            } else {
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data);
            }
        }
        adapter.setEnableLoadMore(false);
    }

    /**
     * 单文件上传
     *
     * @param filePath        上传文件
     * @param znzHttpListener   回调监听
     */
    public void uploadFileSingle(String filePath, ZnzHttpListener znzHttpListener) {
        // Unlike the image helpers, this sends type=2 and uploads the file as it is, without
        // compression, through the same uploadImageSingle endpoint.
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("imgFile", file.getName(), body);
        mModel.request(apiService.uploadImageSingle(params, formData), znzHttpListener);
    }


}
