package com.solmelio.wenfanyi.data;

import android.app.Application;

import i.e_2;
import i.f.i.o;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    // 预先创建一个默认的 OkHttpClient
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        // Cookies persist in a file under the external cache dir, so they survive restarts until
        // that cache is cleared.
        File SP_COOKIE = new File(application.getExternalCacheDir(), "RxHttpCookie");
        i.f.e.a cookieJarImpl = new i.f.e.a(SP_COOKIE);

        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(cookieJarImpl)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        //设置OkHttpClient
        o.m(client);
        o.p(true, true);
        //缓存配置
        i.f.b.b_2 cacheMode = i.f.b.b_2.ONLY_NETWORK;  //默认的缓存模式
        // Responses are cached under the external cache dir with a size cap of 100000 bytes; the
        // default mode is network only.
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, cacheMode);
        e_2.j("time");
    }
}
