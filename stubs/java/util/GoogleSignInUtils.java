// Stand-in for a Google Sign-In helper class (util.GoogleSignInUtils); the app only uses its name as a log tag.
package util;

public final class GoogleSignInUtils {
}
