// Stand-in for AppCompat's AlertController (androidx.appcompat.app): only its parameter holder b_2 is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    // The dialog parameters the builder applies when it creates the dialog.
    public static class b_2 {
        // title
        public CharSequence d;
        // message
        public CharSequence f;
        // positive button text and listener
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        // negative button text and listener
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        // neutral button text and listener
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public DialogInterface.OnCancelListener n;
    }
}
