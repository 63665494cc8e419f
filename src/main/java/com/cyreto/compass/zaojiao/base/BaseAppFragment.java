/*
 * Gives the app's fragments the same helpers as the base activity. initializeAppBusiness builds a
 * BaseModel bound to the host activity and this fragment, plus an ApiService and the shared
 * AppUtils. uploadImageSingle compresses the image with Luban and uploads it as an "imgFile"
 * multipart part, using the original file when compression fails. The upload uses mModel and
 * apiService, so initializeAppBusiness must have run before it is called.
 */
package com.cyreto.compass.zaojiao.base;

import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.utils.AppUtils;
import com.cyreto.compass.znzlibray.base.BaseFragment;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 继承封装的BaseFragment
 */
public abstract class BaseAppFragment extends BaseFragment {

    protected BaseModel mModel;
    protected ApiService apiService;
    public AppUtils appUtils;
    @Override
    protected void initializeAppBusiness() {
        // The model is tied to both the activity and this fragment, and every upload below goes
        // through it.
        this.mModel = new BaseModel(activity,this);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        appUtils = AppUtils.getInstance(activity);
    }



    /**
     * 上传单个文件
     * @param filePath
     * @param znzHttpListener
     */
    public void uploadImageSingle(final String filePath, final ZnzHttpListener znzHttpListener){
        // Only bucket is sent here; the activity version also sends a dir value.
        final Map<String, String> params = new HashMap<>();
        params.put("bucket", "imgmtzj");
        // Compression runs in the background and the request starts from the callback, so this
        // method returns before anything is uploaded; files under 100 KB are not compressed.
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
                        File original = new File(filePath);
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), original);
                        MultipartBody.Part formData = MultipartBody.Part.createFormData("imgFile", original.getName(), body);
                        mModel.request(apiService.uploadImageSingle(params, formData), znzHttpListener);
                    }
                }).launch();    //启动压缩
    }
}
