package app.billing;

import android.net.Uri;

import com.velrito.MainActivity;

/**
 * Deep-link targets other than URL, MAIN and TABJOY: the site's deep-link callback page gets the
 * target and its params.
 */
public final class DeepLinkRunnable implements Runnable {
    public final String baseUrl;
    public final String target;
    public final String params;
    public final MainActivity activity;

    public DeepLinkRunnable(String baseUrl, String target, String params, MainActivity activity, int kind) {
        this.baseUrl = baseUrl;
        this.target = target;
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadUrl(baseUrl + "callback/app-deeplink?target=" + Uri.encode(target) + "&params=" + Uri.encode(params));
    }
}
