package com.solmelio.wenfanyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solmelio.wenfanyi.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Start: the host creates App and the launcher activity named in the manifest. Also the start
 * command of the README: it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity an Intent names, as the host does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The Intent's component names the class, and it must be on the test classpath.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs posted main-looper work, such as fragment transactions, before a test reads views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts the launcher activity from the manifest's MAIN/LAUNCHER entry. */
    static FragmentActivity launch() throws ClassNotFoundException {
        // Null if the manifest has no MAIN/LAUNCHER activity; start then throws
        // NullPointerException.
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Selects a tab as a tap would and returns the fragment of that page. */
    static Fragment showTab(FragmentActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        // This is FragmentPagerAdapter's tag pattern, android:switcher:<pager id>:<position>; null
        // when no fragment carries that tag.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    static String barTitle(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    /** The texts of one view in each laid-out row of the list inside root. */
    static List<String> rowTexts(View root, int textId) {
        RecyclerView list = root.findViewById(AppConstants.list);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void launcherShowsTabsAndPoemsFromTheDatabase() throws Exception {
        // Robolectric builds App from the manifest and runs its onCreate before each test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());

        FragmentActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals("[推荐, 文言文大全, 150实词, 个人中心]", titles.toString());

        Fragment home = showTab(activity, 0);
        assertTrue(home instanceof HomeFragment);
        List<String> poems = rowTexts(home.getView(), R.id.title);
        assertEquals("[静夜思, 春晓, 登鹳雀楼, 相思]", poems.toString());

        // This printed output is what the README's start command shows.
        System.out.println("Tabs: " + String.join(" | ", titles));
        System.out.println(tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + ": " + String.join(", ", poems));
    }
}
