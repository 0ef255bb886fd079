/*
 * Drives the picture, quiz and result screens with Robolectric and checks their views, timing and
 * navigation. The picture countdown runs on the paused main looper and advances only when idle()
 * moves simulated time forward. The gender reaches the screens through the application object, set
 * either by a start-screen button click or directly in result(). The result screen's buttons are
 * found by their background drawable rather than by id, and a button that is not visible counts as
 * absent.
 */
package nivea.quiz.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Picture, quiz and result screens, each started with the intent the screen before it sends. */
@RunWith(RobolectricTestRunner.class)
public class PlayThroughTest {

	/**
	 * View ids of the three options on each of the five quiz pages, indexed [page][option]; the
	 * pick index in the scoring test selects from these rows.
	 */
	static final int[][] OPTIONS = {
			{R.id.q1_answer1, R.id.q1_answer2, R.id.q1_answer3},
			{R.id.q2_answer1, R.id.q2_answer2, R.id.q2_answer3},
			{R.id.q3_answer1, R.id.q3_answer2, R.id.q3_answer3},
			{R.id.q4_answer1, R.id.q4_answer2, R.id.q4_answer3},
			{R.id.q5_answer1, R.id.q5_answer2, R.id.q5_answer3}};

	/**
	 * Runs every main-looper task falling due within that many seconds of simulated time, with no
	 * real waiting.
	 */
	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so a second call yields the next one
	 * started, or null if there is none.
	 */
	private static String started(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	/** The picture screen as the start screen opens it after a gender button. */
	private static ActivityController<PictureActivity> picture(int gender) {
		NiveaActivity start = Robolectric.buildActivity(NiveaActivity.class).setup().get();
		start.findViewById(gender == 0 ? R.id.female : R.id.male).performClick();
		// Returns the controller rather than the activity so callers can drive pause, stop and
		// restart.
		return Robolectric.buildActivity(PictureActivity.class, shadowOf(start).getNextStartedActivity()).setup();
	}

	private static QuestionsActivity quiz(int gender) {
		PictureActivity p = picture(gender).get();
		// Ten seconds reaches the end of the countdown; the countdown test shows nothing started
		// after 3 s and the quiz started after 10 s.
		idle(10);
		return Robolectric.buildActivity(QuestionsActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
	}

	/**
	 * Skips the quiz: the gender is stored on the application object and the rank is passed
	 * directly as the extra.
	 */
	private static ResultActivity result(int gender, int rank) {
		((NiveaApp) RuntimeEnvironment.getApplication()).setGender(gender);
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("rank", rank);
		return Robolectric.buildActivity(ResultActivity.class, i).setup().get();
	}

	private static int background(View v) {
		// Gives the drawable resource id the background was created from; a view without a
		// background would throw here, which is why button() tests for null first.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/** The visible child of the result screen's root with this background, or null. */
	private static View button(ResultActivity a, int drawable) {
		ViewGroup root = (ViewGroup) a.findViewById(R.id.layoutroot);
		// Only direct children of the root are searched, and the first visible match is returned,
		// so a hidden or gone button yields null.
		for (int i = 0; i < root.getChildCount(); i++) {
			View v = root.getChildAt(i);
			if (v.getVisibility() == View.VISIBLE && v.getBackground() != null && background(v) == drawable) return v;
		}
		return null;
	}

	@Test
	public void pictureCountsDownThenOpensQuiz() {
		PictureActivity male = picture(1).get();
		assertEquals(R.drawable.m_pic_scr, background(male.findViewById(R.id.pic_root)));
		// The male count uses the opaque colour 0xFF212E84, while the female count below is white.
		assertEquals(0xFF212E84, ((TextView) male.findViewById(R.id.count)).getCurrentTextColor());

		PictureActivity a = picture(0).get();
		TextView count = (TextView) a.findViewById(R.id.count);
		assertEquals(R.drawable.w_pic_scr, background(a.findViewById(R.id.pic_root)));
		// The seconds left are truncated, so just under 10 s shows 9.
		assertEquals("9", count.getText().toString());
		assertEquals(a.font1, count.getTypeface());
		assertEquals(Color.WHITE, count.getCurrentTextColor());
		// Three more simulated seconds bring the count from 9 to 6, and no screen is started yet.
		idle(3);
		assertEquals("6", count.getText().toString());
		assertNull(started(a));
		idle(7);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(QuestionsActivity.class.getName(), next.getComponent().getClassName());
		// The -1 default makes the range check fail if the pic extra is missing.
		int pic = next.getIntExtra("pic", -1);
		assertTrue(pic >= 0 && pic <= 4);
		assertTrue(a.isFinishing());
		assertEquals(R.anim.enter_right, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.leave_left, shadowOf(a).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void leavingPictureCancelsOrRestartsCountdown() {
		PictureActivity a = picture(0).get();
		// The back press opens the start screen, and idling 10 s afterwards starting nothing shows
		// the countdown was cancelled.
		a.onBackPressed();
		assertEquals(NiveaActivity.class.getName(), started(a));
		idle(10);
		assertNull(started(a));

		ActivityController<PictureActivity> c = picture(0);
		// Nothing starts while the screen is stopped; after restart a full 10 s is allowed before
		// the quiz must have started.
		c.pause().stop();
		idle(10);
		assertNull(started(c.get()));
		c.restart();
		idle(10);
		assertEquals(QuestionsActivity.class.getName(), started(c.get()));
	}

	@Test
	public void quizScoresKeyedAnswersPageByPage() {
		// Per gender: the option that the key holds on each page, and the pages answered wrongly.
		int[][] keyed = {{0, 1, 0, 0, 0}, {2, 2, 1, 2, 2}};
		String[] firstQuestion = {"Milyen színű nadrág van a pasin?", "Milyen színű a lány haja?"};
		int[] ansScreen = {R.drawable.w_ans_scr, R.drawable.ans_scr};
		int[] firstOption = {R.drawable.answ_1, R.drawable.ans_1};
		// Per gender, the question text colour, then the option text colour.
		int[][] colours = {{0xFFB00C49, Color.WHITE}, {Color.WHITE, 0xFF212E84}};
		for (int g = 0; g < 2; g++) {
			QuestionsActivity q = quiz(g);
			ViewFlipper flipper = (ViewFlipper) q.findViewById(R.id.viewFlipper);
			TextView question = (TextView) q.findViewById(R.id.q1);
			TextView option = (TextView) q.findViewById(R.id.q1_answer1);
			assertEquals(firstQuestion[g], question.getText().toString());
			assertEquals(q.font1, option.getTypeface());
			assertEquals(colours[g][0], question.getCurrentTextColor());
			assertEquals(colours[g][1], option.getCurrentTextColor());
			assertEquals(ansScreen[g], background(flipper));
			assertEquals(firstOption[g], background(option));
			for (int page = 0; page < 5; page++) {
				// Each click advances the flipper one page, so the page shown before the click
				// equals the loop index.
				assertEquals(page, flipper.getDisplayedChild());
				// Pages 3 and 5 get an option that is not the keyed one.
				int pick = page == 2 || page == 4 ? (keyed[g][page] + 1) % 3 : keyed[g][page];
				// For gender 0, page 3 is keyed 0, so the pick is (0+1)%3 = 1; for gender 1, page
				// 5 is keyed 2, so the pick is 0.
				q.findViewById(OPTIONS[page][pick]).performClick();
			}
			Intent next = shadowOf(q).getNextStartedActivity();
			assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
			// Three right answers out of five (pages 1, 2 and 4) give rank 3.
			assertEquals(3, next.getIntExtra("rank", -1));
		}
	}

	@Test
	public void quizBackReopensStart() {
		QuestionsActivity q = quiz(0);
		q.onBackPressed();
		assertTrue(q.isFinishing());
		assertEquals(NiveaActivity.class.getName(), started(q));
	}

	@Test
	public void shareButtonOnlyWhileOnline() {
		assertTrue(button(result(0, 3), R.drawable.share_btn) != null);
		Context app = RuntimeEnvironment.getApplication();
		// With no active network the result screen treats the device as offline; this setting
		// lasts for the rest of the test.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertNull(button(result(0, 3), R.drawable.share_btn));
	}

	@Test
	public void resultButtonsNavigate() {
		ResultActivity r = result(1, 4);
		button(r, R.drawable.home_btn).performClick();
		assertTrue(r.isFinishing());
		assertEquals(NiveaActivity.class.getName(), started(r));

		r = result(1, 4);
		// Exit finishes the screen without starting another, so started() returns null.
		button(r, R.drawable.exit_btn).performClick();
		assertTrue(r.isFinishing());
		assertNull(started(r));

		r = result(1, 4);
		r.onBackPressed();
		assertEquals(NiveaActivity.class.getName(), started(r));
	}

	@Test
	public void shareSendsInvertedScore() {
		// Each case is gender, rank and expected text suffix: the number is 6 minus the rank (6-2
		// = 4, 6-5 = 1), and the letter is w for gender 0 and m for gender 1.
		String[][] cases = {{"0", "2", "w/4"}, {"1", "5", "m/1"}};
		for (String[] c : cases) {
			ResultActivity r = result(Integer.parseInt(c[0]), Integer.parseInt(c[1]));
			button(r, R.drawable.share_btn).performClick();
			Intent chooser = shadowOf(r).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The chooser carries the actual send intent in EXTRA_INTENT.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("text/plain", send.getType());
			assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(c[2]));
		}
	}

	@Test
	public void ranksZeroAndOneShareResultBackground() {
		// Ranks 0 and 1 both map to the first result background, while rank 2 gets the second.
		assertEquals(R.drawable.w_result_scr_1, background(result(0, 0).findViewById(R.id.layoutroot)));
		assertEquals(R.drawable.w_result_scr_1, background(result(0, 1).findViewById(R.id.layoutroot)));
		assertEquals(R.drawable.w_result_scr_2, background(result(0, 2).findViewById(R.id.layoutroot)));
		assertEquals(R.drawable.result_scr_1, background(result(1, 1).findViewById(R.id.layoutroot)));
		assertEquals(R.drawable.result_scr_5, background(result(1, 5).findViewById(R.id.layoutroot)));
	}
}
