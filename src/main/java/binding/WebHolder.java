package binding;

import com.velrito.view.CustomWebView;

/**
 * View binding of the main activity's layout: the app's web view.
 */
public final class WebHolder {
    public final CustomWebView webView;

    public WebHolder(CustomWebView webView) {
        this.webView = webView;
    }
}
