/*
 * Runs one of two actions on a WebJsBridge's activity, chosen by mode: 0 shows Tapjoy content only
 * when AppInfo.appType is 4 or 5, and any other mode calls handleResume().
 */
package app.billing;

import config.AppInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeRunnable implements Runnable {
    public final int mode;
    public final WebJsBridge owner;

    /**
     * mode is not range-checked; every value other than 0 selects handleResume().
     */
    public ResumeRunnable(WebJsBridge webJsBridge, int i) {
        this.mode = i;
        this.owner = webJsBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        WebJsBridge webJsBridge = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(webJsBridge, "this$0");
                int appType = AppInfo.appType;
                // For any other app type, mode 0 does nothing.
                if (5 == appType || 4 == appType) {
                    webJsBridge.activity.showTapjoy();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(webJsBridge, "this$0");
                webJsBridge.activity.handleResume();
                return;
        }
    }
}
