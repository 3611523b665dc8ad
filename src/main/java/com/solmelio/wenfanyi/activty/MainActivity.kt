/*
 * Main screen that pages four fragments in a ViewPager under a tab bar and keeps the two in step.
 */
package com.solmelio.wenfanyi.activty

import com.google.android.material.tabs.TabLayout
import com.solmelio.wenfanyi.R
import com.solmelio.wenfanyi.d.ContentPagerAdapter
import com.solmelio.wenfanyi.e.BaseActivity
import com.solmelio.wenfanyi.e.BaseFragment
import com.solmelio.wenfanyi.fragment.ClassicsFragment
import com.solmelio.wenfanyi.fragment.HomeFragment
import com.solmelio.wenfanyi.fragment.SettingFragment
import com.solmelio.wenfanyi.fragment.WordsFragment
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_main

    override fun initViews() {
        // Fragment order must match the tab titles below, because pager and tabs are linked only
        // by position. Index 2 is WordsFragment under the third title.
        val fragments = arrayListOf<BaseFragment>(HomeFragment(), ClassicsFragment(), WordsFragment(), SettingFragment())
        viewPager.adapter = ContentPagerAdapter(supportFragmentManager, fragments)
        // 底部标签栏与 ViewPager 联动
        for (title in arrayOf("推荐", "文言文大全", "150实词", "个人中心")) {
            tabs.addTab(tabs.newTab().setText(title))
        }
        // The two listeners work in opposite directions. Swiping moves the selected tab, and
        // tapping a tab sets the pager page; with only one of them, the other side would fall out
        // of sync.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
    }
}
