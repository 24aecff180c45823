// Stand-in for the Facebook SDK's LoginClient (com.facebook.login), the calls this app makes.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds only the request and outcome types, whereas the SDK's LoginClient also runs the login
 * handlers and is itself Parcelable.
 */
public final class LoginClient {

    public static final class Request implements Parcelable {
        // login behavior
        public final p3.g_2 a;
        // permissions
        public final Set<String> b;
        // default audience
        public final p3.c_2 c;
        public final String authType;
        public final String applicationId;
        // auth id, also the login logger's id
        public final String e;
        // a token was active when the login started (reauthorize)
        public boolean f;
        public String j;
        public boolean k;
        // target app
        public final p3.n_2 l;
        // selects the "foa_" login event names
        public boolean m;
        public boolean n;
        public final String state;
        public final String codeVerifier;
        public final String codeChallenge;
        public final p3.a_2 codeChallengeMethod;

        public Request(p3.g_2 loginBehavior, Set<String> permissions, p3.c_2 defaultAudience, String authType, String applicationId, String authId, p3.n_2 targetApp, String state, String codeVerifier, String codeChallenge, p3.a_2 codeChallengeMethod) {
            this.a = loginBehavior;
            this.b = permissions;
            this.c = defaultAudience;
            this.authType = authType;
            this.applicationId = applicationId;
            this.e = authId;
            this.l = targetApp;
            this.state = state;
            this.codeVerifier = codeVerifier;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
        }

        private Request(Parcel in) {
            this(p3.g_2.valueOf(in.readString()), new HashSet<>(in.createStringArrayList()), p3.c_2.valueOf(in.readString()), in.readString(), in.readString(), in.readString(), p3.n_2.valueOf(in.readString()), in.readString(), in.readString(), in.readString(), p3.a_2.valueOf(in.readString()));
            f = in.readInt() != 0;
            j = in.readString();
            k = in.readInt() != 0;
            m = in.readInt() != 0;
            n = in.readInt() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(a.name());
            dest.writeStringList(new ArrayList<>(b));
            dest.writeString(c.name());
            dest.writeString(authType);
            dest.writeString(applicationId);
            dest.writeString(e);
            dest.writeString(l.name());
            dest.writeString(state);
            dest.writeString(codeVerifier);
            dest.writeString(codeChallenge);
            dest.writeString(codeChallengeMethod.name());
            dest.writeInt(f ? 1 : 0);
            dest.writeString(j);
            dest.writeInt(k ? 1 : 0);
            dest.writeInt(m ? 1 : 0);
            dest.writeInt(n ? 1 : 0);
        }

        public static final Creator<Request> CREATOR = new Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) {
                return new Request(in);
            }

            @Override
            public Request[] newArray(int size) {
                return new Request[size];
            }
        };
    }

    /**
     * Only the outcome code enum; the SDK's Result also carries the access token, error message
     * and the request it answers.
     */
    public static final class Result {
        // The outcome code of a login.
        public enum a_2 {
            SUCCESS, CANCEL, ERROR
        }
    }
}
