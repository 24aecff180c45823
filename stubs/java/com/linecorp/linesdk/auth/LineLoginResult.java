// Stand-in for the LINE SDK's LineLoginResult (com.linecorp.linesdk.auth), the calls this app makes.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;

import lineauth.LineErrorType;

/**
 * Unlike the LINE SDK's LineLoginResult, which also carries a credential with the access token and
 * a friendship-status flag, this stub keeps only the result code, profile, id token and error.
 */
public class LineLoginResult implements Parcelable {
    public final LineErrorType a;
    public final LineProfile b;
    public final LineIdToken c;
    public final LineApiError f;

    // A login.
    public LineLoginResult(LineProfile profile, LineIdToken idToken) {
        this(LineErrorType.SUCCESS, profile, idToken, null);
    }

    // A cancelled or failed login.
    public LineLoginResult(LineErrorType responseCode, LineApiError error) {
        this(responseCode, null, null, error);
    }

    private LineLoginResult(LineErrorType responseCode, LineProfile profile, LineIdToken idToken, LineApiError error) {
        this.a = responseCode;
        this.b = profile;
        this.c = idToken;
        this.f = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The code's name, then each part as a presence flag and its values.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a.name());
        dest.writeInt(b != null ? 1 : 0);
        if (b != null) {
            dest.writeString(b.a);
            dest.writeString(b.b);
        }
        dest.writeInt(c != null ? 1 : 0);
        if (c != null) {
            dest.writeString(c.k);
        }
        dest.writeInt(f != null ? 1 : 0);
        if (f != null) {
            dest.writeInt(f.a);
            dest.writeString(f.b);
        }
    }

    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel in) {
            LineErrorType code = LineErrorType.valueOf(in.readString());
            LineProfile profile = in.readInt() != 0 ? new LineProfile(in.readString(), in.readString()) : null;
            LineIdToken idToken = in.readInt() != 0 ? new LineIdToken(in.readString()) : null;
            LineApiError error = in.readInt() != 0 ? new LineApiError(in.readInt(), in.readString()) : null;
            return new LineLoginResult(code, profile, idToken, error);
        }

        @Override
        public LineLoginResult[] newArray(int size) {
            return new LineLoginResult[size];
        }
    };
}
