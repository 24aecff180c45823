// Stand-in for the Facebook SDK's FacebookException (q2.k_2), the same exception as fbsdk.SdkException.
package q2;

import fbsdk.SdkException;

public class k_2 extends SdkException {
    public k_2(String message) {
        super(message);
    }
}
