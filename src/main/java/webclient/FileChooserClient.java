package webclient;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velrito.view.CustomWebView;

/**
 * Chrome client of the app's web view. An <input type=file> opens the system chooser through the
 * activity; the activity hands the chosen files to the callback kept on the web view.
 */
public final class FileChooserClient extends WebChromeClient {
    public static final int FILE_CHOOSER_REQUEST = 1001;

    public final CustomWebView webView;
    public final Context context;

    public FileChooserClient(CustomWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        webView.setMFilePathCallback(filePathCallback);
        ((Activity) context).startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST);
        return true;
    }
}
