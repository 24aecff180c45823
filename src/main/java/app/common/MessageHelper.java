package app.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;

import com.velrito.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Message helpers of the main screen: the consent date label, the confirm and error dialogs, and
 * the login callback URL. Callers build an instance first and then use the static members.
 */
public final class MessageHelper {
    public MessageHelper(int kind) {
    }

    // The date of the push consent choice, shown above the consent message.
    public static String getLabel() {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date());
    }

    // Message with an ok button, which runs the listener, and a cancel button, which only closes.
    public static void showDialog(String ok, String cancel, String message, MainActivity activity, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(ok, listener)
                .setNegativeButton(cancel, null)
                .show();
    }

    // The page's callback URL with the login result and provider as query parameters.
    public static String buildLoginUrl(String socialType, String accountInfo, String codeValue, String provider, String callbackUrl) {
        return Uri.parse(callbackUrl).buildUpon()
                .appendQueryParameter("socialType", socialType)
                .appendQueryParameter("accountInfo", accountInfo)
                .appendQueryParameter("codeValue", codeValue)
                .appendQueryParameter("provider", provider)
                .build().toString();
    }

    public static void showErrorDialog(MainActivity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
