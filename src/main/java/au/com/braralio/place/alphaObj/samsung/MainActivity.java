/*
 * Starts the Samsung build as a full-screen Cordova activity and wires the Samsung in-app billing
 * helper into the activity lifecycle. Results from activities launched for billing are passed to
 * the shared helper instance, and the helper is shut down when the activity is destroyed.
 */
package au.com.braralio.place.alphaObj.samsung;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import au.com.braralio.samsungBilling.SamsungIapMetaHelper;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
	 @Override
   public void onCreate(Bundle savedInstanceState) {

	   super.onCreate(savedInstanceState);
	   Log.i("ESP","Running (new codova) Samsung Build");

      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // set flag for full screen


	 // Set by <content src="..." /> in config.xml
       loadUrl(launchUrl);
	 

   }
	 
	 
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        // The super call comes first so that Cordova plugins still receive the result before
	        // the billing helper handles it.
	        super.onActivityResult(requestCode, resultCode, data);
	        SamsungIapMetaHelper.getInstance().onActivityResult(requestCode, resultCode, data);   
	    }

	    @Override
	    public void onDestroy(){
	    	
	    	// The helper is released before the activity's own teardown runs.
	    	SamsungIapMetaHelper.shutdownIfRequired();

	        super.onDestroy();
	    }
}
