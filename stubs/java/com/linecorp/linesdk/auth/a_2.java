// Stand-in for the LINE SDK's LineLoginApi (com.linecorp.linesdk.auth.a_2), the calls this app makes.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import java.util.ArrayList;

public final class a_2 {
    // getLoginIntent: the LINE login screen (LineAuthenticationActivity says what it returns).
    public static Intent a(Context context, LineAuthenticationConfig config, LineAuthenticationParams params) {
        ArrayList<String> scopes = new ArrayList<>();
        for (i9.c_2 scope : params.scopes) {
            scopes.add(scope.code);
        }
        Intent intent = new Intent(context, LineAuthenticationActivity.class);
        intent.putExtra("channel_id", config.channelId);
        intent.putStringArrayListExtra("scopes", scopes);
        return intent;
    }
}
