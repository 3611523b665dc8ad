// Stand-in for the ad SDK's manager (an ad service is not rebuilt): no member of it is called.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
}
