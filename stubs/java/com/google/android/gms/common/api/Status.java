// Stand-in for Play services' Status (com.google.android.gms.common.api), the calls this app makes.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only code and message; Play services' Status also carries a PendingIntent and
 * ConnectionResult.
 */
public final class Status implements Parcelable {
    // success
    public static final Status f = new Status(0, null);
    // internal error
    public static final Status h = new Status(8, null);

    // The status code; 0 or below is success.
    public final int b;
    public final String message;

    public Status(int statusCode, String message) {
        this.b = statusCode;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeString(message);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
