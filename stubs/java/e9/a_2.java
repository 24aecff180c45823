// Stand-in for TedPermission's PermissionBuilder (e9.a_2): the settings the caller fills in before the request.
package e9;

import android.content.Context;

public abstract class a_2 {
    public Context a;
    // the permission listener
    public b_2 b;
    public String[] c;
    // deny title and deny message
    public CharSequence d;
    public CharSequence e;
    // settings button text, whether there is a settings button
    public CharSequence f;
    public boolean g;
    // close text of the denied dialog, confirm text of the rationale
    public CharSequence h;
    public CharSequence i;
    // screen orientation
    public int j;
}
