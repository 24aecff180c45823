/*
 * Receives the outcome of loading localized text on the splash screen. A failure shows an alert. A
 * success stores the text in AppController, where the login code later reads its error messages,
 * and then moves the SplashActivity on to a permission page, a permission request or a version
 * check, depending also on two stored preference flags.
 */
package app.billing;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.appsflyer.AppsFlyerLib;
import com.velrito.AppController;
import com.velrito.SplashActivity;
import com.velrito.data.LocalizedText;

import app.api.coroutine.LocalizedCallback;
import config.AppInfo;
import ui.DialogHelper;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles localized text loaded during the splash screen, then picks the next startup step from
 * AppInfo.appType.
 */
public final class SplashLoginCallback implements LocalizedCallback {

    public final SplashActivity activity;

    public SplashLoginCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onError(String str, String str2) {
        int code = SplashActivity.CLASS_INIT_MARKER;
        new DialogHelper(3);
        // The alert shows the second argument as its message, with an ok button.
        DialogHelper.showAlert(this.activity, "ok", str2);
    }

    @Override
    public final void onSuccess(LocalizedText localizedText) {
        Intrinsics.checkNotNullParameter(localizedText, "localizedTextData");
        // If any of the three sections is missing, a non-cancelable dialog is shown unless the
        // activity is finishing; its retry button has no listener, and the method still stores the
        // text and continues.
        if (localizedText.common == null || localizedText.messages == null || localizedText.errorMsg == null) {
            new DialogHelper(3);
            if (!this.activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setMessage("Error, please try again later");
                builder.setPositiveButton("retry", null);
                builder.setCancelable(false);
                builder.show();
            }
        }
        // Stored before branching, so every step that follows reads the same text.
        AppController.Companion.getInstance().localizedText.setValue(localizedText);
        int i = AppInfo.appType;
        // appType 1 or 2 falls through to the is_not_first_start check at the end, 3 uses
        // is_first_open, 4 or 5 branch on the Android version, and any other value stops here.
        if (1 != i) {
            if (2 != i) {
                if (3 != i) {
                    if (4 == i || 5 == i) {
                        // On API 33 and later, ActivityCompat.d is called with the notification
                        // permission and request code 200; earlier versions go straight to
                        // checkVersion.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.d(this.activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 200);
                            return;
                        } else {
                            int code = SplashActivity.CLASS_INIT_MARKER;
                            this.activity.checkVersion();
                            return;
                        }
                    }
                    return;
                }
                // is_first_open defaults to true, so on a fresh install with no stored value the
                // Install event is logged with an empty map and the permission page is shown.
                if (this.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("is_first_open", true)) {
                    (AppsFlyerLib.getInstance()).logEvent(AppController.Companion.getInstance(), "Install", new HashMap<>());
                    SplashActivity.showPermissionPage(this.activity);
                    return;
                } else {
                    int code = SplashActivity.CLASS_INIT_MARKER;
                    this.activity.requestStoragePermission();
                    return;
                }
            }
        }
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "context");
        // is_not_first_start defaults to false, the opposite sense of is_first_open, so with
        // nothing stored the permission page is shown; once it is true, storage permission is
        // requested instead.
        if (!splashActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("is_not_first_start", false)) {
            SplashActivity.showPermissionPage(this.activity);
        } else {
            int code = SplashActivity.CLASS_INIT_MARKER;
            this.activity.requestStoragePermission();
        }
    }
}
