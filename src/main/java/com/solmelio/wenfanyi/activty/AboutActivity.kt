/*
 * About screen with a back button and the installed app version.
 */
package com.solmelio.wenfanyi.activty

import com.solmelio.wenfanyi.R
import com.solmelio.wenfanyi.e.BaseActivity
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_about

    override fun initViews() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.setTitle("关于我们")
        // versionName is read from the installed package's own info, so version 1.0 shows as 版本
        // 1.0.
        tvVersion.text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
