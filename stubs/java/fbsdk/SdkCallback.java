// Stand-in for the Facebook SDK's FacebookCallback, the calls this app makes.
package fbsdk;

public interface SdkCallback<T> {
    void onCancel();

    void onLoginError(SdkException exception);

    void onLoginSuccess(T result);
}
