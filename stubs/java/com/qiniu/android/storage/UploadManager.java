// Stand-in for the Qiniu cloud upload SDK: uploads a file under a key with an upload token, as a multipart
// POST to the backend replacement (http://127.0.0.1:<znz.server.port>/qiniu/upload) on a worker thread;
// progress and completion are delivered on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each put() uses a new thread and never consults a cancellation signal, whereas Qiniu's SDK stops
 * a cancelled upload.
 */
public final class UploadManager {
    private final OkHttpClient mClient;

    public UploadManager(Configuration config) {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(final File file, final String key, final String token, final UpCompletionHandler complete,
                    final UploadOptions options) {
        new Thread(() -> {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("key", key)
                    .addFormDataPart("token", token)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build();
            Request request = new Request.Builder()
                    .url("http://127.0.0.1:" + System.getProperty("znz.server.port", "8360") + "/qiniu/upload")
                    .post(body)
                    .build();
            ResponseInfo info;
            JSONObject json = null;
            try (Response response = mClient.newCall(request).execute()) {
                String text = response.body().string();
                info = new ResponseInfo(response.code(), response.isSuccessful() ? null : text);
                json = new JSONObject(text);
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e));
            }
            final ResponseInfo result = info;
            final JSONObject answer = json;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Progress arrives once, at 1.0 after a successful reply, not during the transfer
                // as in Qiniu's SDK.
                if (result.isOK() && options != null && options.progressHandler != null) {
                    options.progressHandler.progress(key, 1.0);
                }
                complete.complete(key, result, answer);
            });
        }).start();
    }
}
