/*
 * Builds and caches one Retrofit client for a loopback server and hands out service proxies from
 * it. getInstance rebuilds the client whenever the computed base URL differs from the cached one,
 * so a changed port takes effect on the next call. An interceptor reads the saved token through
 * DataManager at send time, so a token saved after login is used without a rebuild. Responses are
 * converted with fastjson, and calls can return RxJava observables.
 */
package com.cyreto.compass.znzlibray.network.retorfit;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit 单例. 服务地址 http://127.0.0.1:端口/ , 端口取系统属性 znz.server.port (默认 8360);
 * 已保存的登录 token (token_znz) 放在每个请求的 header "token" 中
 */
public class ZnzRetrofitUtil {
    private static ZnzRetrofitUtil instance;
    private final String mBaseUrl;
    private final Retrofit mRetrofit;

    private ZnzRetrofitUtil(String baseUrl) {
        mBaseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read on every request rather than once at build time.
                    Request.Builder builder = chain.request().newBuilder();
                    String token = DataManager.getInstance(ZnzApplication.getContext()).readTempData("token_znz");
                    // A blank or missing token sends the request without the header.
                    if (!ZStringUtil.isBlank(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized ZnzRetrofitUtil getInstance() {
        String baseUrl = "http://127.0.0.1:" + System.getProperty("znz.server.port", "8360") + "/";
        if (instance == null || !instance.mBaseUrl.equals(baseUrl)) {
            instance = new ZnzRetrofitUtil(baseUrl);
        }
        return instance;
    }

    public <S> S createService(Class<S> service) {
        return mRetrofit.create(service);
    }
}
