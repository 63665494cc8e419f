/*
 * Gives the app's activities a shared base on top of the library BaseActivity. In
 * initializeAppBusiness it builds a BaseModel bound to this activity, gets the shared AppUtils and
 * an ApiService from the Retrofit helper, and copies the "from" and "id" intent extras into
 * inherited fields. The upload helpers wrap image files as multipart parts named "imgFile" and
 * send them through mModel.request, which reports to the caller's listener. Every upload uses
 * mModel without a null check, so it relies on initializeAppBusiness having run first; onDestroy
 * releases the model.
 */
package com.cyreto.compass.zaojiao.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.socks.library.KLog;
import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseActivity;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 继承封装的znzLibrey框架下
 */
public abstract class BaseAppActivity extends BaseActivity {
    /**
     * Created in initializeAppBusiness and released in onDestroy; every upload helper here sends
     * its request through it.
     */
    protected BaseModel mModel;
    public AppUtils appUtils;
    protected ApiService apiService;
    @Override
    protected void initializeAppBusiness() {
        mModel = new BaseModel(activity,this);
        appUtils = AppUtils.getInstance(activity);
        // Service proxy from the shared Retrofit helper; its calls are handed to mModel.request
        // rather than subscribed to directly.
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        // Each extra is copied only when present, so without it the inherited field keeps whatever
        // value it already had.
        if (getIntent().hasExtra("from")){
            from = getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("id")){
            id_2 = getIntent().getStringExtra("id");
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before initializeAppBusiness has set the
        // model.
        if (mModel != null){
            mModel.MODestory();
        }
    }

    /**
     * 上传单个图片
     * @param filePath
     * @param znzHttpListener
     */
    public void uploadImageSingle(final String filePath, final ZnzHttpListener znzHttpListener){
        // Declared final so the compression callbacks below can capture it; both the success and
        // error paths send the same bucket and dir values.
        final Map<String, String> params = new HashMap<>();
        params.put("bucket", "imgmtzj");
        params.put("dir", "post");
        // Luban compresses in the background and the upload starts inside the callback, so this
        // method returns before any request is sent; ignoreBy(100) makes Luban skip compression
        // for files under 100 KB.
        Luban.with(context)
                .load(filePath)                     //传人要压缩的图片
                .ignoreBy(100)
                .setFocusAlpha(false)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // TODO 压缩开始前调用，可以在方法内启动 loading UI
                    }
                    @Override
                    public void onSuccess(File file) {
                        // TODO 压缩成功后调用，返回压缩后的图片文件
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part formData = MultipartBody.Part.createFormData("imgFile", file.getName(), body);
                        mModel.request(apiService.uploadImageSingle(params, formData), znzHttpListener);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // TODO 当压缩过程出现问题时调用
                        KLog.e(e.toString());
                        // If compression fails, the uncompressed file at filePath is uploaded
                        // instead, so the request is still sent and the listener still hears from
                        // it.
                        File file = new File(filePath);
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part formData = MultipartBody.Part.createFormData("imgFile", file.getName(), body);
                        mModel.request(apiService.uploadImageSingle(params, formData), znzHttpListener);
                    }
                }).launch();    //启动压缩
    }

    /**
     * 单文件上传
     *
     * @param bitmap        上传文件
     * @param znzHttpListener   回调监听
     */
    public void uploadImageSingle(Bitmap bitmap, ZnzHttpListener znzHttpListener) {
        Map<String, String> params = new HashMap<>();
        params.put("bucket", "imgmtzj");
        params.put("dir", "post");
        // The bitmap is written to a file first; a null file reports onFail with a message and
        // sends no request.
        File file = BitmapUtil.BitmapToFile(bitmap);
        if (file == null) {
            znzHttpListener.onFail("图片保存失败");
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("imgFile", file.getName(), body);
        mModel.request(apiService.uploadImageSingle(params, formData), znzHttpListener);
    }

    /**
     * 多图片上传
     * @param params
     * @param files
     * @param znzHttpListener
     */
    public void uploadImageMulti(Map<String, String> params, List<File> files, ZnzHttpListener znzHttpListener){
        // Each file becomes its own "imgFile" part, so the server gets repeated parts with the
        // same name, in list order.
        List<MultipartBody.Part> formDataList = null;
        try {
            formDataList = new ArrayList<>();
            for (File file : files) {
                RequestBody body = RequestBody.create(
                        MediaType.parse("image/jpg"), file);
                formDataList.add(MultipartBody.Part.createFormData("imgFile", file.getName(), body));
            }
            // These keys are written into the caller's own map, which changes it and replaces any
            // values it already had under them.
            params.put("bucket","imgmtzj");
            params.put("dir","post");
            mModel.request(apiService.uploadImageMulti(params, formDataList), znzHttpListener);
        } catch (Exception e) {
            KLog.e(e.toString());
        }
    }
}
