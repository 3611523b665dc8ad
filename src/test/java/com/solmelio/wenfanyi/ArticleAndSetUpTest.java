/*
 * Robolectric tests for the article WebView, the ad dislike dialog, the once-only ad set-up, and
 * the HTTP client's timeouts, cache mode and cookie file. Each test runs on the App instance whose
 * onCreate has already set up the ad helper and the HTTP layer. That is why the ad test first
 * finds the helper initialised and the HTTP test reads the global client directly.
 */
package com.solmelio.wenfanyi;

import static com.solmelio.wenfanyi.StartTest.barTitle;
import static com.solmelio.wenfanyi.StartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solmelio.wenfanyi.activty.AboutActivity;
import com.solmelio.wenfanyi.activty.ZixunDetailActivity;
import com.solmelio.wenfanyi.c.DislikeDialog;
import com.solmelio.wenfanyi.c.TTAdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

/** The article screen, the ad dislike dialog, the ad SDK and HTTP set-up. */
@RunWith(RobolectricTestRunner.class)
public class ArticleAndSetUpTest {

    @Test
    public void articleScalesImagesCutsAfterTheMarkerAndRefusesLinks() throws Exception {
        // The content holds two img tags plus text after the marker 考生参考, so both the image change
        // and the cut show up in the loaded HTML.
        Intent intent = new Intent(App.getContext(), ZixunDetailActivity.class)
                .putExtra("title", "文言文学习方法")
                .putExtra("content", "<p>多读多背<img src=\"a.png\"><img src=\"b.png\"></p>考生参考：以下内容不显示");
        Activity article = start(intent);
        assertEquals("文言文学习方法", barTitle(article));

        WebView webView = article.findViewById(R.id.webview);
        // Reads the HTML last passed to loadDataWithBaseURL, which is what the activity actually
        // rendered.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // Split with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // width="100%", even one at the very end. A count of 2 means each image got one.
        assertEquals(2, html.split("width=\"100%\"", -1).length - 1);
        // The marker itself stays; only what follows it is dropped.
        assertTrue(html.contains("考生参考"));
        assertFalse(html.contains("以下内容不显示"));

        // Hand-built main-frame request, since only the URL and flags matter to the client.
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.org/next"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // Returning true tells the WebView the client handled the URL, so the page does not
        // navigate to it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
    }

    @Test
    public void dislikeDialogListsNestedWordsFlatAndHandsTheTappedOne() throws Exception {
        // Two top-level words; the second holds two nested options.
        final List<FilterWord> words = Arrays.asList(new FilterWord("不感兴趣"),
                new FilterWord("屏蔽", new FilterWord("屏蔽此广告主"), new FilterWord("屏蔽此类广告")));
        // Any started activity can host the dialog, and AboutActivity needs no extras.
        DislikeDialog dialog = new DislikeDialog(start(new Intent(App.getContext(), AboutActivity.class)), new DislikeInfo() {
            public List<FilterWord> getFilterWords() { return words; }
            public PersonalizationPrompt getPersonalizationPrompt() { return null; }
        });
        final FilterWord[] selected = new FilterWord[1];
        dialog.setListener(word -> selected[0] = word);
        dialog.show();
        // Runs posted main-thread work so the dialog's list is built before it is read.
        ShadowLooper.idleMainLooper();

        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        // The count is 3 because the word with options is replaced by its options: 不感兴趣, 屏蔽此广告主,
        // 屏蔽此类广告.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("屏蔽此广告主", ((FilterWord) list.getAdapter().getItem(1)).getName());
        // Position 2 is the last flattened word. The click must both close the dialog and hand
        // that word to the listener.
        list.performItemClick(null, 2, 2);
        assertFalse(dialog.isShowing());
        assertEquals("屏蔽此类广告", selected[0].getName());
    }

    @Test
    public void adManagerThrowsBeforeInitAndInitRunsOnce() throws Exception {
        // Reflection reaches the private flag. It is already true because App.onCreate ran
        // TTAdHelper.init.
        Field initialized = TTAdHelper.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        assertTrue(initialized.getBoolean(null));
        // Clearing the flag makes the helper look uninitialised, and getAdManager must then throw
        // a RuntimeException.
        initialized.setBoolean(null, false);
        assertThrows(RuntimeException.class, TTAdHelper::getAdManager);

        final int[] successes = new int[1];
        TTAdSdk.InitCallback callback = new TTAdSdk.InitCallback() {
            public void success() { successes[0]++; }
            public void fail(int code, String message) { }
        };
        // The second call finds the flag set again and must not repeat the SDK init, so success is
        // counted once.
        TTAdHelper.init(callback);
        TTAdHelper.init(callback);
        assertEquals(1, successes[0]);
        assertNotNull(TTAdHelper.getAdManager());
    }

    @Test
    public void httpClientHasTenSecondTimeoutsAndKeepsCookiesInItsFile() {
        // The global client as built during App start-up.
        OkHttpClient client = RxHttp.getOkHttpClient();
        assertEquals(TimeUnit.SECONDS.toMillis(10), client.connectTimeoutMillis());
        assertEquals(TimeUnit.SECONDS.toMillis(10), client.readTimeoutMillis());
        assertEquals(TimeUnit.SECONDS.toMillis(10), client.writeTimeoutMillis());
        assertEquals(CacheMode.ONLY_NETWORK, RxHttpPlugins.getCacheMode());

        // Path=/ lets a cookie saved for /api/login match /api/list on the same host.
        HttpUrl url = HttpUrl.get("https://wenfanyi.example/api/login");
        client.cookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "sid=abc123; Max-Age=3600; Path=/")));
        // Reading through a new CookieStore on the file RxHttpCookie in the external cache dir
        // ties the client's cookie jar to that file. The expected result is one cookie, abc123.
        File file = new File(App.getContext().getExternalCacheDir(), "RxHttpCookie");
        List<Cookie> loaded = new CookieStore(file).loadForRequest(HttpUrl.get("https://wenfanyi.example/api/list"));
        assertEquals(1, loaded.size());
        assertEquals("abc123", loaded.get(0).value());
    }
}
