// Stand-in for Firebase Auth's OAuthCredential (com.google.firebase.auth): the provider's tokens.
package com.google.firebase.auth;

public class OAuthCredential extends AuthCredential {
    private final String accessToken;

    // The app reads only the access token.
    public OAuthCredential(String accessToken, String secret) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
