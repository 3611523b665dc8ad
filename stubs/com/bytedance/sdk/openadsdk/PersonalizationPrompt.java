// Stand-in for the ad SDK's personalisation prompt (an ad service is not rebuilt): no member is called.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
