/*
 * Starts the Google Play build as a full-screen Cordova activity: it logs which build is running,
 * sets the window flags, then loads the start page into the web view.
 */
package au.com.braralio.place.alphaObj;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
	 @Override
    public void onCreate(Bundle savedInstanceState) {

	   super.onCreate(savedInstanceState);
	   Log.i("ESP","Running (new cordova) Google Play Build");

      // Cleared first, because this flag would otherwise keep the window from going full screen.
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // set flag for full screen


	 // Set by <content src="..." /> in config.xml
       loadUrl(launchUrl);

    }
	 
	 
}
