/*
 * Lists the rows that DatabaseHelper returns for one type in a single-column grid, and copies a
 * row's content to the clipboard when it is tapped. The "type" extra serves both as the top bar
 * title and as the query key. initViews must create the adapter before anything reads it, since
 * the field is lateinit.
 */
package com.solmelio.wenfanyi.activty

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solmelio.wenfanyi.R
import com.solmelio.wenfanyi.d.MingjuAdapter
import com.solmelio.wenfanyi.e.BaseActivity
import com.solmelio.wenfanyi.data.DatabaseHelper
import com.solmelio.wenfanyi.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.android.synthetic.main.activity_mingju_list.*

class MingjuListActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_mingju_list

    override fun initViews() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.setTitle(intent.getStringExtra("type"))
        adapter = MingjuAdapter()
        // A span count of 1 lays the items out as one vertical column.
        list.layoutManager = GridLayoutManager(activity, 1)
        // Both 14dp gaps are converted to pixels for the screen density, e.g. 28px at density 2.
        list.addItemDecoration(SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        list.adapter = adapter
        adapter.setList(DatabaseHelper.queryMingjuByType(intent.getStringExtra("type")))

        // 点击条目时复制名句内容
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val entity = adapter.getItem(position)
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Setting text replaces whatever the clipboard held before.
                clipboard.text = entity.content
                Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show()
            }
        })
    }

    // Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var adapter: MingjuAdapter
}
