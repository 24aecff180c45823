// Stand-in for the Facebook SDK's PKCE helper (p3.o_2), the calls this app makes.
package p3;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class o_2 {
    // A valid code verifier: 43 to 128 characters from letters, digits and "-._~".
    public static boolean b(String codeVerifier) {
        return codeVerifier.matches("[A-Za-z0-9._~-]{43,128}");
    }

    // The S256 code challenge: unpadded URL-safe Base64 of the verifier's SHA-256.
    public static String a(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new q2.k_2(e.getMessage());
        }
    }
}
