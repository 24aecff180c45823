package common;

import android.app.Activity;

/**
 * The base of the app's activities, so that one CrashHandler can serve SplashActivity and
 * MainActivity.
 */
public class BaseActivity extends Activity {
}
