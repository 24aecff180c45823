/*
 * Receives evaluateJavascript results and acts on them according to kind. With kind 0 the target
 * is a MainActivity, which is finished when the script returns true. Other kinds target a
 * CustomWebView. When its script returns true and the page is the home URL, a back press is sent
 * to the app's current activity.
 */
package app.billing;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.ValueCallback;

import com.velrito.AppController;
import com.velrito.MainActivity;
import com.velrito.view.CustomWebView;

import java.util.Objects;

import config.AppInfo;
import kotlin.text.StringsKt;

public final class WebViewResultCallback implements ValueCallback {

	private static final String HOME_URL = "https://www.comics.example/";

	public final int kind;
	public final KeyEvent.Callback target;

	@SuppressWarnings("EnhancedSwitchMigration")
	@Override
	public void onReceiveValue(Object o) {

		switch(kind) {
			case 0:
				receiveEvaluateJavascriptValueInActivity((String)o);
				break;
			default:
				receiveEvaluateJavascriptValueInWebView((String)o);
				break;
		}
	}

	private void receiveEvaluateJavascriptValueInWebView(String s) {
		CustomWebView view = (CustomWebView)target;
		// evaluateJavascript delivers JSON text, so only a boolean true matches; a JavaScript
		// string "true" would arrive with quotes.
		if("true".equals(s)) {
			String url = view.getUrl();
			// Check if on home page.
			int type = AppInfo.serverType;
			String signedUrl = HOME_URL;
			// Server type 5 with a non-empty server URL uses that URL plus a trailing "/";
			// otherwise the home constant is used as is.
			if(5 == type) {
				String value = AppInfo.serverUrl;
				if(!"".equals(value)) {
					if(!StringsKt.endsWith(value, "/", false)) {
						value += "/";
					}
					signedUrl = value;
				} else {
					if(!StringsKt.endsWith(HOME_URL, "/", false)) {
						signedUrl = HOME_URL + "/";
					}
				}
			} else {
				if(!StringsKt.endsWith(HOME_URL, "/", false)) {
					signedUrl = HOME_URL + "/";
				}
			}
			// The comparison is exact, so a query string or a missing slash prevents the back
			// press.
			if(Objects.equals(url, signedUrl)) {
				// Go back from the current activity.
				AppController controller = AppController.Companion.getInstance();
				Activity c = controller.getCurrentActivity();
				c.onBackPressed();
			}
		}
	}

	// Finishes the activity when the script reports true.
	private void receiveEvaluateJavascriptValueInActivity(String s) {
		MainActivity activity = (MainActivity)target;
		if("true".equals(s)) {
			activity.finish();
		}
	}

	/**
	 * Kind must match the target's type, since each handler casts the target.
	 */
	public WebViewResultCallback(KeyEvent.Callback cb, int ki) {
		kind = ki;
		target = cb;
	}
}
