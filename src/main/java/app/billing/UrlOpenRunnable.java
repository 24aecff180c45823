package app.billing;

import android.content.Intent;
import android.net.Uri;

import com.velrito.MainActivity;

import java.util.Objects;

import binding.WebHolder;

public final class UrlOpenRunnable implements Runnable {

	public final int kind;
	public final MainActivity activity;
	public final String url;

	public UrlOpenRunnable(MainActivity ma, String loc, int ki) {
		kind = ki;
		activity = ma;
		url = loc;
	}

	// Opens the URL in an external viewer or loads it into the web view.
	@Override
	public void run() {
		switch(kind) {
			case 0:
				openUrl(url);
				break;
			default:
				loadUrl(url);
				break;
		}
	}

	// Helper for openDeepLink().
	private void openUrl(String url) {
		if(url != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(intent);
		}
	}

	// Helper for openDeepLink().
	private void loadUrl(String url) {
		WebHolder holder = activity.webHolder;
		Objects.requireNonNull(holder);
		holder.webView.loadUrl(url);
	}
}
