// Stand-in for Play services' ApiExceptionUtil (apiutil.GoogleSignInUtils), the calls this app makes.
package apiutil;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;

public final class GoogleSignInUtils {
    public static Exception exceptionFromStatus(Status status) {
        return new b_2(status);
    }
}
