package app.billing;

import com.velrito.MainActivity;

/**
 * Gets a pending Firebase Twitter sign-in result that is reused; it is reported the same way as a
 * new one.
 */
public final class CachedCredentialCallback extends AuthIntentCallback {
    public CachedCredentialCallback(MainActivity mainActivity, TwitterLoginCallback loginCallback) {
        super(mainActivity, loginCallback);
    }
}
