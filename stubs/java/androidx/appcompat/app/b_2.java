// Stand-in for AppCompat's AlertDialog (androidx.appcompat.app) and its Builder, built on android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a framework AlertDialog from the parameter holder; unlike AppCompat's create, it sets no
 * cancelable flag or dismiss listener.
 */
public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        // create: a dialog with the parameters filled in a.
        public b_2 a() {
            b_2 dialog = new b_2(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, a.k, a.l);
            }
            dialog.setOnCancelListener(a.n);
            return dialog;
        }
    }
}
