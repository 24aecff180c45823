// Stand-in for Play services' GoogleSignInOptions (com.google.android.gms.auth.api.signin), the calls this app makes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.a_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class GoogleSignInOptions implements a_2.c_2 {
    // email
    public static final Scope m = new Scope("email");
    // openid
    public static final Scope n = new Scope("openid");
    // games lite
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    // games
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games");
    // DEFAULT_SIGN_IN: the user's basic profile.
    public static final GoogleSignInOptions l = new GoogleSignInOptions(3, new ArrayList<>(Collections.singletonList(new Scope("profile"))), null, false, false, false, null, null, new HashMap<>(), null);

    // scopes
    public final ArrayList<Scope> b;
    public final Account c;
    // server auth code requested
    public final boolean e;
    // force code for refresh token
    public final boolean f;
    // server client id
    public final String g;
    // hosted domain
    public final String h;
    // extensions
    public final ArrayList<Object> i;
    // log session id
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = new ArrayList<>(extensions.values());
        this.j = logSessionId;
    }

    // The extensions as a map, by position.
    public static HashMap<Integer, Object> t(ArrayList<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        for (int index = 0; index < extensions.size(); index++) {
            map.put(index, extensions.get(index));
        }
        return map;
    }
}
