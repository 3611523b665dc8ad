/*
 * Shows one GushiEntity taken from the launching intent under the key "entity". It fills the
 * detail layout with the entity's title, its chaodai and zuozhe, and its HTML-rendered content and
 * yiwen.
 */
package com.solmelio.wenfanyi.activty

import android.text.Html
import com.solmelio.wenfanyi.R
import com.solmelio.wenfanyi.e.BaseActivity
import com.solmelio.wenfanyi.entity.GushiEntity
import kotlinx.android.synthetic.main.activity_gushi_detail.*

class GushiDetailActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_gushi_detail

    override fun initViews() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.setTitle("作品详情")

        // Callers must put a GushiEntity under "entity"; a missing or differently typed extra
        // makes this cast throw.
        val entity = intent.getSerializableExtra("entity") as GushiEntity
        tvTitle.text = entity.title
        // chaodai and zuozhe are joined with no separator between them.
        chaodai.text = entity.chaodai + entity.zuozhe
        tvContent.text = Html.fromHtml(entity.content)
        changeContent.text = Html.fromHtml(entity.yiwen)
    }
}
