/*
 * Uploads a recorded video for a new post, then publishes the post, reporting progress and outcome
 * through the ResultReceiver passed in the intent. onHandleIntent builds its network helpers, asks
 * the server for an upload token and puts the video file to Qiniu storage under a key built from
 * the file name. On success it takes a frame as a cover, uploads that to the image endpoint and
 * calls requestPublish, which sends the post with the video URL and any cover URL. The receiver
 * gets STATUS_RUNNING with a percentage during the put, then STATUS_FINISHED or STATUS_ERROR, all
 * in one shared Bundle.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.socks.library.KLog;
import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.zaojiao.bean.UploadStateBean;
import com.cyreto.compass.zaojiao.utils.AppUtils;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

public class UploadVideoService extends IntentService {
    /**
     * Result codes sent to the receiver; StateTabFrag.onReceiveResult switches on them.
     */
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;

    private static final String TAG = "UploadVideoService";
    private UploadManager uploadManager;
    /**
     * Public URL of the uploaded video, set in the completion handler and read by requestPublish.
     */
    private String img_path;

    protected ApiService apiService;
    protected BaseModel mModel;
    protected AppUtils appUtils;

    private DataManager mDataManager;

    public UploadVideoService() {
        super(UploadVideoService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // These helpers are built again for each intent handled, replacing those from the previous
        // one.
        mModel = new BaseModel<>(this, null);
        appUtils = AppUtils.getInstance(this);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
        mDataManager = DataManager.getInstance(this);
        //七牛
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .build();
        // The Qiniu timeouts above are in seconds: 10 to connect and 60 to wait for the response.
        uploadManager = new UploadManager(config);

        Log.d(TAG, "Service Started!");
        // The receiver and bean come from the extras that StateTabFrag sets under "receiver" and
        // "bean".
        final ResultReceiver receiver = intent.getParcelableExtra("receiver");
        final UploadStateBean bean = (UploadStateBean) intent.getSerializableExtra("bean");
        // A blank video path skips all the work, so the receiver hears nothing at all for that
        // intent.
        if (!ZStringUtil.isBlank(bean.getVideoUrl())) {
            // One Bundle is reused for every send, so the FINISHED and ERROR results still carry
            // the last "result" progress value.
            final Bundle bundle = new Bundle();
            HashMap<String, String> map = new HashMap<>();
            // The token response supplies "upToken" for the put and "domainName", the prefix of
            // the stored file's URL.
            mModel.request(apiService.requestQiniuToken(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject responseObject) {
                    super.onSuccess(responseObject);
                    final File file = new File(bean.getVideoUrl());
                    // The key is a fixed prefix plus the local file name, so two videos with the
                    // same file name get the same key.
                    String key = "imgmtzj/post/" + file.getName();
                    String upToken = responseObject.getString("upToken");
                    uploadManager.put(file, key, upToken, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                    if (info.isOK()) {
                                        KLog.e("qiniu", "Upload Success");
                                        // The URL is domainName and key joined directly, with no
                                        // separator added between them.
                                        img_path = responseObject.getString("domainName") + key;
                                        //视频截图
                                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                                        media.setDataSource(bean.getVideoUrl());
                                        // When no frame can be extracted or saved, the post is
                                        // published without a cover.
                                        Bitmap bitmap = media.getFrameAtTime();
                                        try {
                                            // A failure in release is only printed, so the upload
                                            // still goes on to publishing.
                                            media.release();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        File f = bitmap == null ? null : BitmapUtil.BitmapToFile(bitmap);
                                        if (f != null) {
                                            Map<String, String> map = new HashMap<>();
                                            // The cover goes out as a multipart part named
                                            // "imgFile" with a JPEG type, plus bucket and dir
                                            // fields that match the video key's prefix.
                                            map.put("bucket", "imgmtzj");
                                            map.put("dir", "post");
                                            RequestBody imgFile = RequestBody.create(MediaType.parse("image/jpg"), f);
                                            MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", f.getName(), imgFile);
                                            mModel.request(apiService.uploadImageSingle(map, part), new ZnzHttpListener() {
                                                @Override
                                                public void onSuccess(JSONObject responseObject) {
                                                    super.onSuccess(responseObject);
                                                    // The cover URL is the response's "object" string.
                                                    // When the cover upload fails, the post is still
                                                    // published, just without img_path.
                                                    bean.setCoverUrl(responseObject.getString("object"));
                                                    requestPublish();
                                                }

                                                @Override
                                                public void onFail(String reason) {
                                                    super.onFail(reason);
                                                    requestPublish();
                                                }
                                            });
                                        } else {
                                            requestPublish();
                                        }
                                    } else {
                                        KLog.e("qiniu", "Upload Fail");
                                        // Both failure paths, this one and a failed token request,
                                        // end with STATUS_ERROR, which hides the progress strip in
                                        // the fragment.
                                        mDataManager.showToast("上传失败");
                                        receiver.send(STATUS_ERROR, bundle);
                                    }
                                    // Logged for both outcomes, after the success or failure
                                    // branch has run.
                                    KLog.e("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                                }

                                // Builds and sends the post. img_path is split on commas into
                                // UploadFileBean entries indexed from 0, so a single video URL
                                // gives one entry with index "0" and file type "1". lon and lat
                                // are always sent as the fixed string "3".
                                private void requestPublish() {
                                    Map<String, Object> mapp = new HashMap<>();
                                    mapp.put("post_content", bean.getPost_content());
                                    mapp.put("lon", "3");
                                    mapp.put("lat", "3");
                                    if (!StringUtil.isBlank(img_path)) {
                                        int i = 0;
                                        List<UploadFileBean> UploadFileBeanList = new ArrayList<>();
                                        String paths[] = img_path.split(",");
                                        for (String path : paths) {
                                            UploadFileBean imageBean = new UploadFileBean();
                                            imageBean.setPath(path);
                                            imageBean.setIndex(i + "");
                                            imageBean.setFile_type("1");
                                            i++;
                                            UploadFileBeanList.add(imageBean);
                                        }
                                        // The list is turned into a JSON string and parsed back as
                                        // a fastjson JSONArray, so the request map holds JSON
                                        // values rather than beans.
                                        mapp.put("file_path_list", JSONArray.parseArray(JSON.toJSONString(UploadFileBeanList)));
                                    }
                                    mapp.put("baby_id", bean.getBaby_id());
                                    // position and img_path go into the request only when they are
                                    // non-blank.
                                    if (!ZStringUtil.isBlank(bean.getPosition()))
                                        mapp.put("position", bean.getPosition());
                                    if (!ZStringUtil.isBlank(bean.getCoverUrl()))
                                        mapp.put("img_path", bean.getCoverUrl());
                                    mModel.request(apiService.requestStatePublish(mapp), new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject responseObject) {
                                            super.onSuccess(responseObject);
                                            // Only this branch reports STATUS_FINISHED.
                                            receiver.send(STATUS_FINISHED, bundle);
                                        }

                                        @Override
                                        public void onFail(String reason) {
                                            super.onFail(reason);
                                            receiver.send(STATUS_ERROR, bundle);
                                        }
                                    });
                                }
                            }, new UploadOptions(null, null, false,
                                    new UpProgressHandler() {
                                        public void progress(String key, double percent) {
                                            KLog.e("qiniu", key + ": " + percent);
                                            // Qiniu's percent runs from 0 to 1 and is truncated to
                                            // a whole percent, so 0.678 becomes 67; it is written
                                            // into the shared bundle and sent right away.
                                            bundle.putInt("result", (int) (percent * 100));
                                            receiver.send(STATUS_RUNNING, bundle);
                                        }
                                    }, null));
                }

                @Override
                public void onFail(String reason) {
                    super.onFail(reason);
                    receiver.send(STATUS_ERROR, bundle);
                }
            });
        }
        // Logged when onHandleIntent returns; results from the upload callbacks above still go
        // through receiver whenever those callbacks run.
        Log.d(TAG, "Service Stopping!");
    }
}
