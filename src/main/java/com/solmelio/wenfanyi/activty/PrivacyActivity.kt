/*
 * Shows either the privacy policy or the user agreement, taking title and body from string
 * resources chosen by an int extra.
 */
package com.solmelio.wenfanyi.activty

import android.content.Context
import android.content.Intent
import com.solmelio.wenfanyi.R
import com.solmelio.wenfanyi.e.BaseActivity
import kotlinx.android.synthetic.main.activity_privacy.*

/**
 * type 1：隐私政策，type 0：用户协议
 */
class PrivacyActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_privacy

    override fun initViews() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // A missing extra reads as 0, and any value other than 1 falls to the agreement; for
        // example, type 2 shows the agreement.
        val privacy = intent.getIntExtra("type", 0) == 1
        topBar.setTitle(getString(if (privacy) R.string.privacy_title else R.string.agreement_title))
        tvContent.text = getString(if (privacy) R.string.privacy_content else R.string.agreement_content)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, type: Int) {
            context?.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type))
        }
    }
}
