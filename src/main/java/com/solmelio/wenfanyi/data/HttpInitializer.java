/*
 * Configures the shared RxHttp client once at startup. It uses an OkHttpClient with a cookie store
 * kept in a file under the external cache directory and 10-second connect, read and write
 * timeouts. It also turns on debug logging and sets a response cache in the same directory.
 */
package com.solmelio.wenfanyi.data;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    // 预先创建一个默认的 OkHttpClient
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        CookieStore cookieJarImpl = new CookieStore(cookieFile);

        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(cookieJarImpl)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        //设置OkHttpClient
        RxHttp.init(client);
        RxHttp.setDebug(true, true);
        //缓存配置
        CacheMode cacheMode = CacheMode.ONLY_NETWORK;  //默认的缓存模式
        // The cache directory is capped at 100000 bytes, and ONLY_NETWORK is the mode used by
        // requests that do not choose one.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, cacheMode);
        // The time parameter is left out of cache keys, so two requests that differ only in it map
        // to the same cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
