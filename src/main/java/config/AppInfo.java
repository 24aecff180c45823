package config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Settings of this build. appType picks the start-up flow and the texts (1 for this app), and
 * domainUrl is the site that the domain lookup at the splash screen answers.
 */
public final class AppInfo {
    public static int appType = 1;
    // The fixed default URL; SplashActivity replaces it with the looked-up domain.
    public static String domainUrl = "https://www.comic-site.example/";
    // With serverType 5, a non-empty serverUrl is the home page instead of the fixed one.
    public static int serverType = 0;
    public static String serverUrl = "";

    public static String getBaseUrl() {
        return domainUrl;
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
