package handlers;

import app.billing.LoginActivity;

/**
 * Carries the login activity to the handler of the Graph "me" response, which reports the profile
 * to the activity's loginListener. The int is the kind the merged callback class was built with;
 * there is only one here.
 */
public final class ActivityHandler {
    public final LoginActivity activity;

    public ActivityHandler(LoginActivity activity, int kind) {
        this.activity = activity;
    }
}
