/*
 * Receives the result of a Line sign-in started from the web page. On success it builds a login
 * URL tagged "line" from the returned values and the page's callback URL, then loads it in the
 * main activity. On failure it shows an error dialog.
 */
package app.billing;

import com.velrito.AppController;
import com.velrito.data.Common;
import com.velrito.data.LocalizedText;

import app.common.MessageHelper;
import common.LoginResultListener;

public final class LineLoginCallback implements LoginResultListener {

    public final String callbackUrl;
    public final WebJsBridge bridge;

    public LineLoginCallback(WebJsBridge bridge, String callbackUrl) {
        this.callbackUrl = callbackUrl;
        this.bridge = bridge;
    }

    @Override
    public final void onLoginSucceeded(String socialTyp, String accountInfo, String codeValue) {
        new MessageHelper(3);
        String str = MessageHelper.buildLoginUrl(socialTyp, accountInfo, codeValue, "line", callbackUrl);
        this.bridge.activity.loadUrl(str);
    }

    @Override
    public final void onLoginFailed(String errmsg) {
        // When the localized texts, their common section or its appId are missing, the failure is
        // not shown to the user at all.
        Common common = null;
        LocalizedText localizedText = AppController.Companion.getInstance().localizedText.getValue();
        if (!(localizedText == null || localizedText.common == null)) {
            common = localizedText.common;
        }
        String appId = common == null ? null : common.appId;
        if (appId != null) {
            new MessageHelper(3);
            MessageHelper.showErrorDialog(this.bridge.activity, appId, errmsg);
        }
    }
}
