package common;

/**
 * Gets the outcome of a social login: three values on success, a message on failure.
 */
public interface LoginResultListener {
    void onLoginSucceeded(String socialTyp, String accountInfo, String codeValue);

    void onLoginFailed(String errmsg);
}
