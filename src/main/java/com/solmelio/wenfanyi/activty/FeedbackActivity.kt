/*
 * Feedback form whose submit button checks that some text was entered, then thanks the user and
 * closes.
 */
package com.solmelio.wenfanyi.activty

import android.widget.Toast
import com.solmelio.wenfanyi.R
import com.solmelio.wenfanyi.e.BaseActivity
import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initViews() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.setTitle("意见反馈")
        btnSubmit.setOnClickListener {
            // Trimming makes spaces or line breaks alone count as empty. Such input gets the
            // prompt and the screen stays open.
            if (etContent.text.toString().trim().isEmpty()) {
                Toast.makeText(activity, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
