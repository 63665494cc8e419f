/*
 * A base list fragment that loads pages of items from an observable supplied by a subclass. It
 * reads the JSON envelope of each response and drives the adapter's load-more and empty-layout
 * states. initializeAppBusiness builds mModel, appUtils and apiService. customeRefreshRequest
 * needs mModel and falls back to setTempDataList without it. Each request rebuilds params with
 * limit and page, runs on the io scheduler and is delivered on the main thread, and a successful
 * envelope advances currentPageIndex. handleNoData shares headerNoDataView and isAddHeaderNoData
 * with the refresh path, so the empty header is added once and removed again when rows arrive.
 * uploadImageSingle compresses an image and posts it through mModel.
 */
package com.cyreto.compass.zaojiao.base;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseListFragment;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.bean.BaseZnzBean;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@SuppressWarnings("unchecked")
public abstract class BaseAppListFragment<T extends BaseZnzBean> extends BaseListFragment<T> {

    protected BaseModel mModel;
    protected AppUtils appUtils;
    protected ApiService apiService;
    /**
     * Reset to 0 on every response and filled from page.total_count only when isNormalList is
     * false, so a non-empty normal list keeps 0 and ends load-more after its first page (0 > 1 *
     * 20 is false).
     */
    protected int totalCount;
    /**
     * Holds the most recently parsed response envelope and is overwritten on every onNext.
     */
    protected JSONObject jsonObject;
    /**
     * Keeps the view that handleNoData last inflated, so the refresh path can remove exactly that
     * view from the header layout.
     */
    private View headerNoDataView;
    /**
     * When true, a refresh returns an empty list without any request, and handleNoData does
     * nothing once a load has succeeded.
     */
    protected boolean isOupeng;
    /**
     * Set by the success path of onNext; nothing in this class clears it.
     */
    protected boolean isLoadSuccess;

    @Override
    protected void initializeAppBusiness() {
        // mModel must exist before customeRefreshRequest or uploadImageSingle runs, because both
        // send their requests through it.
        mModel= new BaseModel(activity, this);
        appUtils = AppUtils.getInstance(activity);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);

        // The toolbar may be absent; when present, tapping its title closes the screen.
        if (znzToolBar != null) {
            znzToolBar.setOnTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setOupeng(boolean oupeng) {
        isOupeng = oupeng;
    }

    @Override
    protected void customeRefreshRequest(final int action) {
        if(mModel==null){
            KLog.e("请实例化model");
            setTempDataList();
            return;
        }
        // An action of 1 means a full refresh: it resets the page to 1 and clears dataList when
        // the response arrives. Other values continue from currentPageIndex.
        currentAction=action;
        params = new HashMap<String, String>();
        // requestCustomeRefreshObservable is called twice: here only to test for null, and again
        // at subscribe time after limit and page have been put into params.
        if (requestCustomeRefreshObservable() == null) {
            setTempDataList();
        } else {
            if (isOupeng) {
                onRefreshSuccess("[]");
                // 移除无数据时的布局
                if (isAddHeaderNoData) {
                    adapter.getHeaderLayout().removeView(headerNoDataView);
                    isAddHeaderNoData = false;
                }
                return;
            }
            if(action==1){
                currentPageIndex=1;
            }
            // Normal lists ask for 100 rows at a time; paged lists ask for 20, which the load-more
            // check below uses as the page size.
            if(isNormalList){
                // 普通拉取全数据
                params.put("limit","100");
            }else{
                params.put("limit","20");
            }
            params.put("page",currentPageIndex+"");
            subscriberList=new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Stops the spinner, shows the empty layout only if no rows were loaded
                    // before, and marks load-more as failed.
                    onRefreshFail(e.toString());
                    e.printStackTrace();
                    mSwipeRefreshLayout.setRefreshing(false);
                    if(dataList.isEmpty()){
                        handleNoData();
                    }
                    adapter.loadMoreFail();
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        // Rows are cleared here rather than before the request, so the old rows
                        // stay visible until the new response arrives.
                        if(action==1){
                            dataList.clear();
                        }
                        String string=response.string();
                        jsonObject= JSON.parseObject(string);
                        totalCount = 0;
                        // Only "00000" counts as success. The page block is read inside its own
                        // try, so a missing or malformed page leaves totalCount at 0 and the rows
                        // are still handled in finally.
                        if (jsonObject.getString("status_code").equals("00000")) {
                            try {
                                // 有分页信息,则获取分页信息
                                responseJson = JSON.parseObject(jsonObject.getString("page"));
                                if (!isNormalList) {
                                    if (ZStringUtil.isBlank(responseJson.getString("total_count"))) {
                                        totalCount = ZStringUtil
                                                .stringToInt(responseJson.getString("total_count"));
                                    } else {
                                        totalCount = ZStringUtil.stringToInt(responseJson
                                                .getString("total_count"));
                                    }
                                }
                            }catch(Exception e){
                                // 无分页信息
                            }finally{
                                // 进行页面数据处理
                                if(ZStringUtil.isBlank(jsonObject.getString("object"))||jsonObject.getString("object").equals("[]")) {
                                    onRefreshSuccess("[]");
                                }else {
                                    onRefreshSuccess(jsonObject.getString("object"));
                                }
                                isLoadSuccess=true;
                                // dataList is checked after onRefreshSuccess has handled the rows,
                                // so this branch sees the new data.
                                if(!dataList.isEmpty()){
                                    // 成功返回之后,移除无数据时的布局
                                    if(isAddHeaderNoData){
                                        adapter.getHeaderLayout().removeView(headerNoDataView);
                                        isAddHeaderNoData=false;
                                    }
                                    // Load-more stays on while totalCount exceeds currentPageIndex
                                    // * 20. With a total of 35: page 1 gives 20 < 35, so more can
                                    // load; page 2 gives 40 >= 35, so the list ends.
                                    if(totalCount>currentPageIndex*20){
                                        // 显示加载更多
                                        adapter.setEnableLoadMore(true);
                                    }else{
                                        // 关闭加载更多
                                        adapter.setEnableLoadMore(false);
                                        adapter.loadMoreEnd(true);
                                    }
                                }else{
                                    // 处理空布局,并设置不可加载更多
                                    handleNoData();
                                }
                                // 延迟结束刷新动画
                                if (action == 1) {
                                    // After a full refresh the spinner keeps turning for 400 ms
                                    // after the data arrives, and it is stopped on the main
                                    // thread.
                                    Observable.timer(400L, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false)).subscribe();
                                }
                                adapter.loadMoreComplete();
                                // The page index advances after every successful envelope, even
                                // when the list has ended or is empty.
                                currentPageIndex++;
                            }
                        } else {
                            // Codes "15000" and "20006" are both passed to tokenTimeOut, the
                            // second with the server msg. Any other code shows msg, stops the
                            // spinner after 400 ms and shows the empty layout, and the page index
                            // does not advance.
                            if (jsonObject.getString("status_code")
                                    .equals("15000")) {
                                mDataManager.tokenTimeOut(context);
                            } else if (jsonObject.getString("status_code")
                                    .equals("20006")) {
                                mDataManager.tokenTimeOut(context, jsonObject.getString("msg"));
                            } else {
                                mDataManager.showToast(jsonObject.getString("msg"));
                                Observable.timer(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnCompleted(() -> mSwipeRefreshLayout.setRefreshing(false)).subscribe();
                                //返回失败的话,显示空布局
                                handleNoData();
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or handling error is printed, reported as a failure and the
                        // spinner is stopped.
                        e.printStackTrace();
                        onRefreshFail(e.toString());
                        mSwipeRefreshLayout.setRefreshing(false);
                        if(dataList.isEmpty()){
                            handleNoData();
                        }
                        adapter.loadMoreFail();
                    }
                }
            };
            // Work runs on the io scheduler and results come back on the main thread, because the
            // subscriber changes views.
            requestCustomeRefreshObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriberList);
        }
    }

    /**
     * 显示空布局
     */
    protected void handleNoData(){
        // In this mode the empty layout is suppressed once any load has succeeded.
        if(isOupeng&&isLoadSuccess){
            return;
        }
        // 显示无数据空布局界面
        if(adapter.getHeaderLayout()!=null){
            if(!isAddHeaderNoData){
                if (ZStringUtil.isBlank(noDataDes)) {
                    // 默认空布局
                    headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
                } else {
                    // 带描述的空布局
                    headerNoDataView = View.inflate(activity, R.layout.widget_pull_to_refresh_no_data, null);
                    ((TextView) headerNoDataView.findViewById(R.id.tvNoData)).setText(noDataDes);
                }
                adapter.getHeaderLayout().addView(headerNoDataView);
                isAddHeaderNoData=true;
            }
        }else{
            if (ZStringUtil.isBlank(noDataDes)) {
                // 默认空布局
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data);
            } else {
                // 带描述的空布局
                adapter.setEmptyView(R.layout.widget_pull_to_refresh_no_data, noDataDes);
            }
        }
        // Load-more is turned off on every path except the early return.
        adapter.setEnableLoadMore(false);
    }

    /**
     * 上传单张图片
     */
    public void uploadImageSingle(final String imagePath, final ZnzHttpListener znzHttpListener) {
        // Images of 100 KB or less are not compressed; larger ones are compressed before upload.
        // The file is sent as the "imgFile" part. If compression fails, the original is sent.
        final Map<String, String> params = new HashMap<>();
        // Every upload sends the same bucket value alongside the file part.
        params.put("bucket", "imgmtzj");
        Luban.with(context)
                .load(imagePath)                            // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setFocusAlpha(false)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is sent as image/jpg in the "imgFile" part, under
                        // its own file name.
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);
                        mModel.request(apiService.uploadImageSingle(params, body), znzHttpListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        File original = new File(imagePath);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), original);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", original.getName(), requestFile);
                        mModel.request(apiService.uploadImageSingle(params, body), znzHttpListener);
                    }
                }).launch();    //启动压缩
    }
}
