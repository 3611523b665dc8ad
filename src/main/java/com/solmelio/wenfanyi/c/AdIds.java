/*
 * Reads the ad app id from string resources through App's context, so it works only after
 * App.onCreate.
 */
package com.solmelio.wenfanyi.c;

import com.solmelio.wenfanyi.App;
import com.solmelio.wenfanyi.R;

/**
 * 广告 id，配置在 strings.xml
 */
public class AdIds {
    public static String getAppId() {
        return App.getContext().getString(R.string.ad_app_id);
    }
}
