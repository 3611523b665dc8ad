/*
 * Wraps one-time start-up of the ad SDK. init builds a config from AdIds' app id and starts the
 * SDK with the app context. getAdManager hands out the SDK's manager only once that has happened,
 * so init must run first.
 */
package com.solmelio.wenfanyi.c;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solmelio.wenfanyi.App;

public class TTAdHelper {
    /**
     * Set as soon as the SDK init call returns, not when its callback reports a result.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
        		.appId(AdIds.getAppId())
                .directDownloadNetworkType(4, 1)
                .useTextureView(true)//使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true)  //是否允许sdk展示通知栏提示
                .debug(false)  //测试阶段打开，可以通过日志排查问题
                .supportMultiProcess(false)  //是否支持多进程，true支持
                .needClearTaskReset()
                .build();
    }
    
    private static void initSdk(TTAdSdk.InitCallback callback) {
        // Later calls do nothing, and their callback is never passed to the SDK.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), callback);
            initialized = true;
        }
    }
    
    public static TTAdManager getAdManager() {
        if (initialized) {
            return TTAdSdk.getAdManager();
        } else {
            // Thrown whenever init has not yet been called in this process.
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
    }
    
    public static void init(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }
}
