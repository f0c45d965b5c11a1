/*
 * Starts each of four store builds' main activity under Robolectric and checks the same start-up
 * contract through the shared starts helper: an exact ESP log line naming the build, a fullscreen
 * window, and the bundled index page loaded in the view with id 100.
 */
package au.com.braralio.place.alphaObj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.view.WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StoreBuildsTest {
	@Test
	public void googlePlay() {
		starts(MainActivity.class, "Running (new cordova) Google Play Build");
	}

	@Test
	public void amazon() {
		starts(au.com.braralio.place.alphaObj.amazon.MainActivity.class, "Running (new cordova) Amazon Build");
	}

	@Test
	public void underground() {
		starts(au.com.braralio.place.alphaObj.underground.MainActivity.class, "Running (new cordova) AmazonUnderground Build");
	}

	@Test
	public void samsung() {
		starts(au.com.braralio.place.alphaObj.samsung.MainActivity.class, "Running (new codova) Samsung Build");
	}

	private static void starts(Class<? extends Activity> build, String logLine) {
		Activity activity = Robolectric.buildActivity(build).setup().get();
		// The match uses equals, so the expected text must agree character for character with what
		// the activity logs.
		assertTrue(ShadowLog.getLogsForTag("ESP").stream().anyMatch(log -> log.msg.equals(logLine)));
		int flags = activity.getWindow().getAttributes().flags;
		// Masking with both flags passes only when fullscreen is set and force-not-fullscreen is
		// clear; if both were set, the masked value would be their sum and fail.
		assertEquals(FLAG_FULLSCREEN, flags & (FLAG_FULLSCREEN | FLAG_FORCE_NOT_FULLSCREEN));
		WebView webView = activity.findViewById(100);
		assertEquals("file:///android_asset/www/index.html", Shadows.shadowOf(webView).getLastLoadedUrl());
	}
}
