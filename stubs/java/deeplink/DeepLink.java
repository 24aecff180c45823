// Stand-in for the Facebook SDK's app link data (AppLinkData, deeplink.DeepLink): the deferred deep link fetch.
package deeplink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class DeepLink {
    // The deferred deep link of this install, set by a test; null when there is none.
    public static DeepLink deferred;

    public final Uri targetUri;

    public DeepLink(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public interface Listener {
        void openDeepLink(DeepLink deepLink);
    }

    // Hands the deferred link (null when none) to the listener from the main looper.
    public static void fetchDeferredAppLinkData(Context context, Listener listener) {
        DeepLink link = deferred;
        new Handler(Looper.getMainLooper()).post(() -> listener.openDeepLink(link));
    }
}
