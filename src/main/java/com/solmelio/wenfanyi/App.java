/*
 * Application subclass that keeps itself as a static context, then sets up HTTP and the ad SDK in
 * that order. A failed ad set-up is only logged and does not stop start-up.
 */
package com.solmelio.wenfanyi;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solmelio.wenfanyi.c.TTAdHelper;
import com.solmelio.wenfanyi.data.HttpInitializer;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this assignment runs, getContext returns null. It therefore comes before the init
        // calls and before any reader such as AdIds.
        context = this;
        HttpInitializer.init(this);
        TTAdHelper.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
                Log.e("App", "TTAdSdk init failed: " + code + " " + message);
            }
        });
    }
}
