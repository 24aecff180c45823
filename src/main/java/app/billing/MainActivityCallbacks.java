/*
 * Serves MainActivity as both an activity-result callback and a deep link listener, with kind
 * choosing the result handling. Kind 1 rechecks the notification permission, and any other kind
 * reloads the web view. openDeepLink reads the target and params query parameters of the link. It
 * then posts a matching runnable to the UI thread.
 */
package app.billing;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.velrito.AppController;
import com.velrito.MainActivity;
import com.velrito.data.LocalizedText;
import com.velrito.data.Push;

import java.util.Objects;

import binding.WebHolder;
import app.common.MessageHelper;
import config.AppInfo;
import deeplink.DeepLink;
import kotlin.text.StringsKt;

public final class MainActivityCallbacks implements DeepLink.Listener, ActivityResultCallback {

	public final int kind;
	public final MainActivity activity;

	public MainActivityCallbacks(MainActivity ma, int ki) {
		kind = ki;
		activity = ma;
	}

	@Override
	public void onActivityResult(Object o) {
		switch(kind) {
			// Default is placed before case 0 and falls into it, so every kind except 1 reloads
			// the page.
			default:
			case 0:
				webViewOnResult((ActivityResult) o);
				break;
			case 1:
				notifyOnResult((ActivityResult) o);
				break;
		}
	}

	// Activity result handler: once notifications are permitted, dismiss the push popup and
	// show the confirmation message.
	private void notifyOnResult(ActivityResult result) {
		// The result itself is ignored; only the current permission state decides.
		if(ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
			if(activity.pushPopupDialog != null) {
				Dialog services = activity.pushPopupDialog.dialog;
				if(services != null)
					services.dismiss();
			}
			// The instance is discarded; only the static label is used.
			new MessageHelper(3);
			String label = MessageHelper.getLabel();
			LocalizedText text = AppController.Companion.getInstance().localizedText.d();
			Push push = text != null ? text.push : null;
			// If the localized text or its push section is missing, string concatenation appends
			// the word "null" to the message.
			Toast toast = Toast.makeText(activity, "@" + label + '\n'
				+ (push != null ? push.pushOkMessage : null), Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	// Activity result handler: reload the current page.
	private void webViewOnResult(ActivityResult result) {
		WebHolder holder = activity.webHolder;
		// Throws NullPointerException if the web view binding is not set yet.
		Objects.requireNonNull(holder);
		holder.webView.reload();
	}

	// DeepLink listeners.

	@Override
	public void openDeepLink(final DeepLink deepLink) {
		if((deepLink != null) && (deepLink.targetUri != null)) {
			// The base URL is normalized to end in "/", so a base ending "/app" becomes "/app/".
			// The result is used for MAIN and unknown targets.
			String appendSlash = AppInfo.getBaseUrl();
			if(!StringsKt.endsWith(appendSlash, "/", false))
				appendSlash += '/';
			Uri uri = Uri.parse(String.valueOf(deepLink.targetUri));
			String target = uri.getQueryParameter("target");
			String params = uri.getQueryParameter("params");
			// Links without a target parameter are ignored. For URL, a null params value makes the
			// runnable do nothing.
			if(target != null) {
				// The match is case-sensitive; any other value goes to DeepLinkRunnable with the
				// base, target and params.
				switch(target) {
				case "URL":
					activity.runOnUiThread(new UrlOpenRunnable(activity, params, 0));
					break;
				case "MAIN":
					activity.runOnUiThread(new UrlOpenRunnable(activity, appendSlash, 1));
					break;
				case "TABJOY":
					activity.runOnUiThread(new SdkTaskRunnable(activity, 1));
					break;
				default:
					activity.runOnUiThread(new DeepLinkRunnable(appendSlash, target, params, activity, 0));
					break;
				}
			}
		}
	}
}
