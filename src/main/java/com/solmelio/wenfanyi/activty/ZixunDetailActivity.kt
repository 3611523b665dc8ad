/*
 * Shows an article from intent extras in a WebView. The "title" extra sets the top bar, and the
 * "content" HTML is cut after a marker, has every img tag resized to the screen width via Jsoup,
 * and is loaded as inline data. Link taps inside the page are swallowed by OverrideUrlClient.
 */
package com.solmelio.wenfanyi.activty

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solmelio.wenfanyi.R
import com.solmelio.wenfanyi.e.BaseActivity
import kotlinx.android.synthetic.main.activity_zixun_detail.*
import org.jsoup.Jsoup

class ZixunDetailActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_zixun_detail

    override fun initViews() {
        val title = intent.getStringExtra("title")
        topBar.setTitle(title)
        topBar.addLeftBackImageButton().setOnClickListener { finish() } // 返回按钮
        // The !! throws if the "content" extra is absent.
        var content = intent.getStringExtra("content")!!
        if (content.contains("考生参考")) { // 截去“考生参考”之后的部分
            // Adding 4, the marker's length, keeps the marker itself; e.g. with the marker at
            // index 10 the result is characters 0 to 13.
            val end = content.indexOf("考生参考") + 4
            content = content.substring(0, end)
        }
        webview.loadDataWithBaseURL(null, scaleImages(content), "text/html", "utf-8", null)
        webview.webViewClient = OverrideUrlClient()
    }

    private fun scaleImages(htmlStr: String): String { // 让所有图片宽度适应屏幕
        // Jsoup wraps a fragment in a full html, head and body document, so the returned string is
        // a complete page.
        val document = Jsoup.parse(htmlStr)
        val elements = document.getElementsByTag("img")
        for (element in elements) {
            element.attr("width", "100%").attr("height", "auto")
        }
        return document.toString()
    }

    // 拦截页面内的所有跳转
    class OverrideUrlClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
        ): Boolean {
            // Returning true tells the WebView the app has handled the URL, so the page never
            // navigates away.
            return true
        }
    }
}
