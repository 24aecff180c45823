// Stand-in for Firebase Auth's OAuthCredential (com.google.firebase.auth): the provider's tokens.
package com.google.firebase.auth;

public class OAuthCredential extends AuthCredential {
    private final String accessToken;
    private final String secret;

    public OAuthCredential(String accessToken, String secret) {
        this.accessToken = accessToken;
        this.secret = secret;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSecret() {
        return secret;
    }
}
