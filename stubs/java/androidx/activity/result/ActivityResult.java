// Stand-in for AndroidX Activity's ActivityResult (androidx.activity.result): the app's callbacks read nothing from it.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public ActivityResult(int resultCode, Intent data) {
    }
}
