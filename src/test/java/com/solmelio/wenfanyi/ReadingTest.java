/*
 * Robolectric tests that launch the app from its manifest entry, switch tabs and tap list rows.
 * They then check the started intents, the detail screens and the bundled database. Expected
 * titles, counts and texts are the rows of the database copied from assets. Opening a detail from
 * a list tab finishes the main activity, which two tests assert.
 */
package com.solmelio.wenfanyi;

import static com.solmelio.wenfanyi.StartTest.barTitle;
import static com.solmelio.wenfanyi.StartTest.launch;
import static com.solmelio.wenfanyi.StartTest.rowTexts;
import static com.solmelio.wenfanyi.StartTest.showTab;
import static com.solmelio.wenfanyi.StartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmelio.wenfanyi.activty.GushiDetailActivity;
import com.solmelio.wenfanyi.activty.JuziDetailActivity;
import com.solmelio.wenfanyi.activty.MingjuListActivity;
import com.solmelio.wenfanyi.data.DatabaseHelper;
import com.solmelio.wenfanyi.entity.MingjuEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Poems, famous lines, classical texts and content words, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * Reads a TextView's text by id; an id that names another view type fails with
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void poemTapOpensItsDetailAndTheListScreenCloses() throws Exception {
        FragmentActivity main = launch();
        RecyclerView list = showTab(main, 0).getView().findViewById(AppConstants.list);
        // The poem list is a two-column grid, which the decoration test below relies on.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Child 1 is the second poem, 春晓, in the launcher order 静夜思, 春晓, 登鹳雀楼, 相思.
        list.getChildAt(1).performClick();

        // getNextStartedActivity only returns the recorded intent; the detail does not run until
        // start builds it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GushiDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Opening a detail finishes the main screen.
        assertTrue(main.isFinishing());

        Activity detail = start(intent);
        assertEquals("作品详情", barTitle(detail));
        assertEquals("春晓", text(detail, R.id.tvTitle));
        assertEquals("〔唐〕孟浩然", text(detail, R.id.chaodai));
        // The poem body keeps its two lines apart with a newline character.
        assertEquals("春眠不觉晓，处处闻啼鸟。\n夜来风雨声，花落知多少。", text(detail, R.id.tvContent));
        // No literal <br> may remain in the second text, so markup must be turned into display
        // text first.
        assertFalse(text(detail, R.id.changeContent).contains("<br>"));
        // This is the back button the top bar adds, and clicking it must finish the detail.
        detail.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void eachThemeOpensItsLinesAndATapCopiesOne() throws Exception {
        // Theme names and button ids are parallel arrays: index i of one pairs with index i of the
        // other.
        String[] types = {"花", "鸟", "风", "励志"};
        int[] ids = {AppConstants.flower, AppConstants.bird, AppConstants.wind, AppConstants.inspire};
        FragmentActivity main = launch();
        Fragment home = showTab(main, 0);
        Intent intent = null;
        // Each click records a new intent. Only the last one, 励志, is kept and started after the
        // loop.
        for (int i = 0; i < types.length; i++) {
            home.getView().findViewById(ids[i]).performClick();
            intent = shadowOf(main).getNextStartedActivity();
            assertEquals(MingjuListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }

        Activity lines = start(intent);
        assertEquals("励志", barTitle(lines));
        RecyclerView list = lines.findViewById(R.id.list);
        // rowTexts walks the laid-out rows, so this fixes both the two 励志 lines and their order.
        assertEquals("[天生我材必有用，千金散尽还复来。, 少壮不努力，老大徒伤悲。]", rowTexts(lines.getWindow().getDecorView(), R.id.title).toString());

        // Tapping the second line must copy that line, not the first, and confirm with a toast.
        list.getChildAt(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) lines.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("少壮不努力，老大徒伤悲。", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classicTapOpensTitleContentAndTranslation() throws Exception {
        FragmentActivity main = launch();
        Fragment classics = showTab(main, 1);
        RecyclerView list = classics.getView().findViewById(AppConstants.list);
        // The classics list uses three columns, unlike the two of the poem list.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("[爱莲说, 陋室铭, 学而]", rowTexts(classics.getView(), R.id.tvTitle).toString());
        assertEquals("[周敦颐, 刘禹锡, 孔子]", rowTexts(classics.getView(), R.id.tvZuozhe).toString());

        // Child 1 is 陋室铭, the middle entry of the three titles.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(JuziDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(main.isFinishing());
        Activity detail = start(intent);
        assertEquals("陋室铭", text(detail, R.id.tvTitle));
        assertTrue(text(detail, R.id.tvContent).startsWith("山不在高，有仙则名。"));
        // changeContent holds a different text from tvContent, here one starting 山不在于高.
        assertTrue(text(detail, R.id.changeContent).startsWith("山不在于高"));
    }

    @Test
    public void wordsListShowsWordAndRenderedExplanation() throws Exception {
        Fragment words = showTab(launch(), 2);
        // This counts adapter items rather than laid-out rows, so all four words count even if
        // some are off screen.
        assertEquals(4, ((RecyclerView) words.getView().findViewById(AppConstants.list)).getAdapter().getItemCount());
        assertEquals("爱", rowTexts(words.getView(), R.id.tvTitle).get(0));
        String explanation = rowTexts(words.getView(), R.id.tvContent).get(0);
        assertTrue(explanation.startsWith("1. 喜爱，爱好。"));
        // The shown explanation must start with the numbered text and contain no raw <p> tag.
        assertFalse(explanation.contains("<p>"));
    }

    @Test
    public void typeWithoutRowsGivesAnEmptyList() {
        // An unknown type yields an empty list, neither null nor an exception.
        assertTrue(DatabaseHelper.queryMingjuByType("无此类").isEmpty());
    }

    @Test
    public void databaseIsCopiedFromAssetsOnlyWhenTheCopyIsMissing() {
        Context context = App.getContext();
        // Opens the on-device copy directly to add a row without going through the query method.
        SQLiteDatabase db = new DatabaseHelper().openDatabase(context);
        db.execSQL("insert into mingjuentity (type, content) values (?, ?)", new Object[]{"花", "added"});
        db.close();
        // The query must reuse the existing copy, so the added row is still present as the last 花
        // row.
        List<MingjuEntity> kept = DatabaseHelper.queryMingjuByType("花");
        assertEquals("added", kept.get(kept.size() - 1).getContent());

        // Deleting the file makes the next query copy from assets again. The fresh copy has two 花
        // rows, and the added one is gone.
        assertTrue(context.getDatabasePath("wenyanwen.db").delete());
        assertEquals(2, DatabaseHelper.queryMingjuByType("花").size());
    }

    @Test
    public void spaceDecorationSplitsColumnGapsAndSpacesLaterRows() throws Exception {
        RecyclerView list = showTab(launch(), 0).getView().findViewById(AppConstants.list);
        RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(0);
        // Each entry is left, right, top. Column 0 gets 7 on the right and column 1 gets 7 on the
        // left, splitting a 14 gap evenly. Items 2 and 3 start the second row and get top 14,
        // while the first row gets none.
        int[][] expected = {{0, 7, 0}, {7, 0, 0}, {0, 7, 14}, {7, 0, 14}};
        for (int i = 0; i < expected.length; i++) {
            Rect rect = new Rect();
            // The state argument is null, so the decoration must not need it.
            decoration.getItemOffsets(rect, list.getChildAt(i), list, null);
            assertEquals("item " + i, expected[i][0], rect.left);
            assertEquals("item " + i, expected[i][1], rect.right);
            assertEquals("item " + i, expected[i][2], rect.top);
        }
    }
}
