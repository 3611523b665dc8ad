// Stand-in for the ad SDK's entry point (an ad service is not rebuilt): init keeps the config,
// makes the manager and reports success through the callback.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static TTAdManager adManager;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        adManager = new TTAdManager();
        if (callback != null) {
            // Never calls fail here; the SDK can.
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
