package au.com.braralio.samsungBilling;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/** Takes the outcome of the Samsung billing screens for the Samsung build, and is shut down with its activity. */
public class SamsungIapMetaHelper {
	/**
	 * Single shared helper, created lazily and dropped again by shutdownIfRequired.
	 */
	private static SamsungIapMetaHelper instance;

	public static synchronized SamsungIapMetaHelper getInstance() {
		if (instance == null) {
			instance = new SamsungIapMetaHelper();
		}
		return instance;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			Log.i("ESP", "Samsung purchase completed, request " + requestCode);
		} else {
			Log.i("ESP", "Samsung purchase not completed, request " + requestCode + ", result " + resultCode);
		}
	}

	/**
	 * Logs and clears only when an instance exists, so a second call does nothing. The next
	 * getInstance then builds a fresh helper.
	 */
	public static synchronized void shutdownIfRequired() {
		if (instance != null) {
			Log.i("ESP", "Samsung billing helper shut down");
			instance = null;
		}
	}
}
