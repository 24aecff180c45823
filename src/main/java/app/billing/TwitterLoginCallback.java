/*
 * Receives a Twitter sign-in result for the web page. Success turns the returned values and the
 * callback URL into a "twitter" login URL that the main activity loads.
 */
package app.billing;

import app.common.MessageHelper;
import common.LoginResultListener;

public final class TwitterLoginCallback implements LoginResultListener {

    public final String callbackUrl;
    public final WebJsBridge bridge;

    public TwitterLoginCallback(WebJsBridge bridge, String callbackUrl) {
        this.callbackUrl = callbackUrl;
        this.bridge = bridge;
    }

    @Override
    public final void onLoginSucceeded(String socialTyp, String accountInfo, String codeValue) {
        new MessageHelper(3);
        String str = MessageHelper.buildLoginUrl(socialTyp, accountInfo, codeValue, "twitter", callbackUrl);
        this.bridge.activity.loadUrl(str);
    }

    /**
     * A failed sign-in does nothing, leaving the page without any reply.
     */
    @Override
    public final void onLoginFailed(String errmsg) {
    }
}
