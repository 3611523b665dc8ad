/*
 * Reuses the poem detail layout to show a WywEntity from the intent extra "entity", filling the
 * title and the HTML-rendered content and yiwen, while the chaodai view is left untouched.
 */
package com.solmelio.wenfanyi.activty

import android.text.Html
import com.solmelio.wenfanyi.R
import com.solmelio.wenfanyi.e.BaseActivity
import com.solmelio.wenfanyi.entity.WywEntity
import kotlinx.android.synthetic.main.activity_gushi_detail.*

class JuziDetailActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_gushi_detail

    override fun initViews() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.setTitle("作品详情")

        // A missing extra or one of another type makes this cast throw, so callers must pass a
        // WywEntity.
        val entity = intent.getSerializableExtra("entity") as WywEntity
        tvTitle.text = entity.title
        tvContent.text = Html.fromHtml(entity.content)
        changeContent.text = Html.fromHtml(entity.yiwen)
    }
}
