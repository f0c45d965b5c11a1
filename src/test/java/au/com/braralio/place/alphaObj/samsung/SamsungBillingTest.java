/*
 * Drives the Samsung build's MainActivity under Robolectric and reads the ESP log to check how
 * activity results reach SamsungIapMetaHelper and how destroying the activity clears that static
 * helper. A result for a request the activity itself started is logged by the helper, while a
 * request started through Cordova's plugin interface is handed back to the plugin that asked.
 * Every test runs the activity through setup, which emits the start line each expected log begins
 * with.
 */
package au.com.braralio.place.alphaObj.samsung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.content.Intent;

import au.com.braralio.samsungBilling.SamsungIapMetaHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.engine.SystemWebView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SamsungBillingTest {
	/**
	 * The helper lives in a static field that outlives a single test, so clearing it here stops
	 * one test's instance from leaking into the next; when nothing is held it logs nothing.
	 */
	@After
	public void dropHelper() {
		SamsungIapMetaHelper.shutdownIfRequired();
	}

	@Test
	public void resultsReachHelperAndDestroyShutsItDown() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		deliver(controller.get(), new Intent("buy"), 7, Activity.RESULT_OK, new Intent());
		// RESULT_CANCELED is 0, which gives the "result 0" text in the expected log; the data
		// intent may be null.
		deliver(controller.get(), new Intent("cancel"), 8, Activity.RESULT_CANCELED, null);
		SamsungIapMetaHelper helper = SamsungIapMetaHelper.getInstance();
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("Running (new codova) Samsung Build",
				"Samsung purchase completed, request 7",
				"Samsung purchase not completed, request 8, result 0",
				"Samsung billing helper shut down"), espLog());
		// Shutdown nulls the static field, so getInstance now builds a new object rather than
		// returning the one taken before destroy.
		assertNotSame(helper, SamsungIapMetaHelper.getInstance());
	}

	@Test
	public void destroyWithoutResultLogsNoShutdown() {
		// No result is delivered, so no helper is expected at destroy, and because
		// shutdownIfRequired logs only when an instance exists, the start line is the only ESP
		// entry.
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		assertEquals(Arrays.asList("Running (new codova) Samsung Build"), espLog());
	}

	@Test
	public void pluginGetsItsResult() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<Integer> results = new ArrayList<>();
		Intent request = new Intent("pick");
		((SystemWebView) activity.findViewById(100)).getCordovaWebView().getPluginManager().getPlugin("CoreAndroid").cordova
				.startActivityForResult(new CordovaPlugin() {
					@Override
					public void onActivityResult(int requestCode, int resultCode, Intent intent) {
						results.add(resultCode);
					}
				}, request, 9);
		// The shadow pairs this result with request code 9 through the same intent object passed
		// to startActivityForResult.
		Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList(Activity.RESULT_OK), results);
	}

	/**
	 * Delivers a result by first starting the request and then feeding the result back through the
	 * shadow, which needs the earlier start to find the matching request code.
	 */
	private static void deliver(Activity activity, Intent request, int requestCode, int resultCode, Intent data) {
		activity.startActivityForResult(request, requestCode);
		Shadows.shadowOf(activity).receiveResult(request, resultCode, data);
	}

	private static List<String> espLog() {
		return ShadowLog.getLogsForTag("ESP").stream().map(log -> log.msg).collect(Collectors.toList());
	}
}
