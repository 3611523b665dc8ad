/*
 * Robolectric tests for the fourth tab: each button's label and target screen, the feedback form's
 * empty and filled paths, the about and privacy screens, and the clock view's drawing. Drawing is
 * checked with a Canvas subclass that records paints, radii and rotations in call order instead of
 * drawing. Hand angles are recomputed with the same integer arithmetic just before and just after
 * drawing, and either result is accepted.
 */
package com.solmelio.wenfanyi;

import static com.solmelio.wenfanyi.StartTest.barTitle;
import static com.solmelio.wenfanyi.StartTest.launch;
import static com.solmelio.wenfanyi.StartTest.showTab;
import static com.solmelio.wenfanyi.StartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solmelio.wenfanyi.activty.AboutActivity;
import com.solmelio.wenfanyi.activty.FeedbackActivity;
import com.solmelio.wenfanyi.activty.PrivacyActivity;
import com.solmelio.wenfanyi.view.ClockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The 个人中心 tab, its four screens and the clock in its header. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsButtonsShowTheirWordsAndOpenTheirScreens() throws Exception {
        FragmentActivity main = launch();
        View settings = showTab(main, 3).getView();
        // ids, words and screens are parallel arrays. The last two both open PrivacyActivity and
        // differ only in the type extra.
        int[] ids = {AppConstants.feedback, AppConstants.about, AppConstants.privacy, AppConstants.agreement};
        String[] words = {"意见反馈", "关于我们", "隐私政策", "用户协议"};
        String[] screens = {FeedbackActivity.class.getName(), AboutActivity.class.getName(),
                PrivacyActivity.class.getName(), PrivacyActivity.class.getName()};
        for (int i = 0; i < ids.length; i++) {
            View button = settings.findViewById(ids[i]);
            // The label is the second child of the button's parent, so the layout must keep the
            // label right after the button.
            assertEquals(words[i], ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString());
            button.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i], intent.getComponent().getClassName());
            if (i >= 2) {
                // At i == 2 (privacy policy) the type must be 1, and at i == 3 (agreement) it must
                // be 0. The default -1 would expose a missing extra.
                assertEquals(i == 2 ? 1 : 0, intent.getIntExtra("type", -1));
            }
        }
        // Unlike taps in the list tabs, these buttons leave the main screen open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextThenThanksAndCloses() throws Exception {
        Activity feedback = start(new Intent(App.getContext(), FeedbackActivity.class));
        View submit = feedback.findViewById(R.id.btnSubmit);
        // Clicking with nothing typed must only show a toast and keep the screen.
        submit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.etContent)).setText("译文很清楚");
        // With text present, the thanks toast shows and the activity finishes.
        submit.performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersionAndPrivacyShowsTheTextOfItsType() throws Exception {
        Activity about = start(new Intent(App.getContext(), AboutActivity.class));
        // The app name is the second child of the version label's parent.
        assertEquals(about.getString(R.string.app_name),
                ((TextView) ((ViewGroup) about.findViewById(R.id.tvVersion).getParent()).getChildAt(1)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());

        for (int type = 0; type <= 1; type++) {
            // Started from the application context, so the intent is recorded on the application's
            // shadow rather than on an activity.
            PrivacyActivity.start(App.getContext(), type);
            Activity privacy = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(privacy.getString(type == 1 ? R.string.privacy_title : R.string.agreement_title), barTitle(privacy));
            assertEquals(privacy.getString(type == 1 ? R.string.privacy_content : R.string.agreement_content),
                    ((TextView) privacy.findViewById(R.id.tvContent)).getText().toString());
        }
    }

    /** Records what the clock draws. */
    static class RecordingCanvas extends Canvas {
        /**
         * Lists fill in call order, so index 0 is the first circle drawn. No override calls the
         * real Canvas.
         */
        final List<Paint> circles = new ArrayList<>();
        final List<Float> circleRadii = new ArrayList<>();
        final List<Paint> lines = new ArrayList<>();
        final List<Paint> texts = new ArrayList<>();
        final List<Float> rotations = new ArrayList<>();

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles.add(paint);
            circleRadii.add(radius);
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines.add(paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(paint);
        }

        @Override
        public void rotate(float degrees) {
            // The clock check reads the last three entries here as hour, minute and second.
            rotations.add(degrees);
        }
    }

    /**
     * Mirrors the view's angle arithmetic with int truncation at each step. For example, 3:30:15
     * gives minute 180, hour 90 + 15 = 105 and second 90.
     */
    private static List<Float> handAngles() {
        Calendar now = Calendar.getInstance();
        // Calendar.HOUR runs from 0 to 11, so noon and midnight both give an hour angle of 0.
        int min = (int) (now.get(Calendar.MINUTE) / 60f * 360);
        int hour = (int) (now.get(Calendar.HOUR) / 12f * 360) + (int) (min / 360f * 30);
        return Arrays.asList((float) hour, (float) min, (float) (int) (now.get(Calendar.SECOND) / 60f * 360));
    }

    @Test
    public void clockInTheSettingsHeaderDrawsItsLayoutColoursAndTheCurrentTime() throws Exception {
        View clock = showTab(launch(), 3).getView().findViewById(R.id.clock);
        // A positive width shows the tab laid the clock out before it is drawn.
        assertTrue(clock.getWidth() > 0);
        RecordingCanvas canvas = new RecordingCanvas();
        // Angles are taken on both sides of draw because a second may tick during it.
        List<Float> before = handAngles();
        clock.draw(canvas);
        List<Float> after = handAngles();

        assertEquals(0xFFFFF8E7, canvas.circles.get(0).getColor());
        assertEquals(0xFF5C3317, canvas.circles.get(1).getColor());
        assertEquals(0xFF5C3317, canvas.circles.get(2).getColor());
        // The third circle has radius exactly 12 and the same colour as the second.
        assertEquals(12f, canvas.circleRadii.get(2), 0f);
        // Exactly twelve drawText calls are expected.
        assertEquals(12, canvas.texts.size());
        assertEquals(0xFF333333, canvas.texts.get(0).getColor());
        // Text size must be 16 scaled pixels, so the expected value is 16 times scaledDensity.
        assertEquals(16f * clock.getResources().getDisplayMetrics().scaledDensity, canvas.texts.get(0).getTextSize(), 0.01f);
        // Only the colour of the last line drawn is checked.
        assertEquals(0xFFD32F2F, canvas.lines.get(canvas.lines.size() - 1).getColor());
        // The last three rotations must equal hour, minute and second in that order.
        List<Float> hands = canvas.rotations.subList(canvas.rotations.size() - 3, canvas.rotations.size());
        assertTrue(hands + " vs " + before, hands.equals(before) || hands.equals(after));

        // A screen below density 1 still gets tick sizes to divide by.
        RuntimeEnvironment.setQualifiers("ldpi");
        ClockView small = new ClockView(RuntimeEnvironment.getApplication());
        // A 120 by 120 view at ldpi reaches the tick sizing, and the check is only that draw does
        // not throw.
        small.layout(0, 0, 120, 120);
        small.draw(new RecordingCanvas());
    }
}
