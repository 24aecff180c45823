// Stand-in for the Facebook SDK's FacebookException (fbsdk.SdkException; q2.k_2 extends it), the calls this app makes.
package fbsdk;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
