/*
 * Checks the newsletter path end to end under Robolectric. A result screen built with a rank extra
 * has its letter button clicked, and the test expects it to finish and start LetterActivity. The
 * captured intent then builds LetterActivity, whose web view must have loaded the newsletter page,
 * and a back press must finish it and start the start screen.
 */
package nivea.quiz.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LetterActivityTest {

	@Test
	public void newsletterButtonOpensNewsletterPage() {
		Intent rank = new Intent().putExtra("rank", 3);
		ResultActivity result = Robolectric.buildActivity(ResultActivity.class, rank).setup().get();
		result.findViewById(R.id.letter_btn).performClick();
		assertTrue(result.isFinishing());
		Intent next = shadowOf(result).getNextStartedActivity();
		assertEquals(LetterActivity.class.getName(), next.getComponent().getClassName());

		LetterActivity letter = Robolectric.buildActivity(LetterActivity.class, next).setup().get();
		WebView page = (WebView) letter.findViewById(R.id.webView1);
		// getLastLoadedUrl reads what the shadow recorded from loadUrl, so no network access takes
		// place.
		assertEquals("http://quiz.example/newsletter", shadowOf(page).getLastLoadedUrl());

		letter.onBackPressed();
		assertTrue(letter.isFinishing());
		assertEquals(NiveaActivity.class.getName(),
				shadowOf(letter).getNextStartedActivity().getComponent().getClassName());
	}
}
