package ui;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows simple alerts, such as the API errors during the splash screen.
 */
public final class DialogHelper {

    public DialogHelper(int kind) {
    }

    // Shows the message with a single button that closes the alert. Nothing is shown once the
    // activity is finishing.
    public static void showAlert(Activity activity, String button, String message) {
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(message);
            builder.setPositiveButton(button, null);
            builder.show();
        }
    }
}
