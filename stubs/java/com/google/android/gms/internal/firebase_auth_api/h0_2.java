// Stand-in for a Firebase Auth client type (firebase_auth_api.h0_2); the app only names the type.
package com.google.android.gms.internal.firebase_auth_api;

public class h0_2 {
}
