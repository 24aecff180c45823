package app.billing;

import com.appsflyer.AppsFlyerLib;
import com.velrito.AppController;

import java.util.HashMap;

import config.AppInfo;

/**
 * jsUserJoin: logs the sign-up event. As with the other AppsFlyer events, only app type 3 logs it.
 */
public final class UserJoinRunnable implements Runnable {
    public UserJoinRunnable(int kind) {
    }

    @Override
    public final void run() {
        if (3 == AppInfo.appType) {
            AppsFlyerLib.getInstance().logEvent(AppController.Companion.getInstance(), "af_complete_registration", new HashMap<>());
        }
    }
}
