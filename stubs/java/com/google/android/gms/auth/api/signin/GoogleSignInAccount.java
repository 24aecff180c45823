// Stand-in for Play services' GoogleSignInAccount (com.google.android.gms.auth.api.signin), the calls this app makes.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only id, id token and email; Play services' account also carries name, photo, server auth code
 * and scopes.
 */
public class GoogleSignInAccount implements Parcelable {
    // account id
    public final String b;
    // id token
    public final String d;
    // email
    public final String e;

    public GoogleSignInAccount(String id, String idToken, String email) {
        this.b = id;
        this.d = idToken;
        this.e = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(d);
        dest.writeString(e);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
