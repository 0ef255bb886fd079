/*
 * Tests the start screen by launching whatever activity the package manager reports as the app's
 * launcher. The cast in start() therefore also checks that the launcher is the start screen. The
 * tests cover the fullscreen window and initial views, the gender buttons writing the gender to
 * the application object and opening the picture screen, and the logo width and button margins for
 * each screen-size qualifier.
 */
package nivea.quiz.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NiveaActivityTest {

	private NiveaApp app() {
		return (NiveaApp) RuntimeEnvironment.getApplication();
	}

	/**
	 * Resolves the launch intent's component class by name and builds it with setup(), which runs
	 * create, start and resume; the cast throws if the launcher is another activity.
	 */
	private NiveaActivity start() throws Exception {
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return (NiveaActivity) Robolectric.buildActivity(launcher, launch).setup().get();
	}

	@Test
	public void launcherOpensStartScreen() throws Exception {
		NiveaActivity a = start();
		// Masking tests the one bit, since other window flags may also be set.
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(R.drawable.start_scr,
				shadowOf(a.findViewById(R.id.main_nivea).getBackground()).getCreatedFromResId());
		assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.female).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.male).getVisibility());
		// With the default qualifiers the expected width is 150, which matches none of the buckets
		// tested below.
		assertEquals(150, a.findViewById(R.id.logo).getLayoutParams().width);
	}

	@Test
	public void choosingGenderStoresItAndOpensPicture() throws Exception {
		// Storing 1 first means that reading 0 after the female click proves the click wrote it,
		// rather than a default.
		app().setGender(1);
		NiveaActivity a = start();
		a.findViewById(R.id.female).performClick();
		assertEquals(0, app().getGender());
		assertTrue(a.isFinishing());
		assertEquals(PictureActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		// A fresh launch is needed because the first activity is already finishing.
		a = start();
		a.findViewById(R.id.male).performClick();
		assertEquals(1, app().getGender());
	}

	@Test
	public void logoSizeFollowsScreenBucket() throws Exception {
		// Each pair is a qualifier string and the expected logo width, for example w480dp-h800dp
		// expecting 200.
		String[][] buckets = {{"w480dp-h800dp", "200"}, {"w240dp-h400dp", "100"},
				{"w480dp-h640dp", "160"}, {"w320dp-h480dp", "120"}, {"w240dp-h320dp", "80"}};
		for (String[] b : buckets) {
			// The qualifiers stay set after the loop, so the start() below runs in the last
			// bucket, 240x320.
			RuntimeEnvironment.setQualifiers(b[0]);
			NiveaActivity a = start();
			assertEquals(b[0], Integer.parseInt(b[1]), a.findViewById(R.id.logo).getLayoutParams().width);
		}
		// The last bucket, 240x320, is the only one that moves the gender buttons.
		RelativeLayout.LayoutParams male =
				(RelativeLayout.LayoutParams) start().findViewById(R.id.male).getLayoutParams();
		assertEquals(160, male.leftMargin);
		assertEquals(150, male.topMargin);
	}
}
