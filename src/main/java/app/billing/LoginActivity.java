/*
 * Receives activity results for several sign-in providers and turns each into a call on
 * loginListener: onLoginSucceeded with three strings, or onLoginFailed with a message. Request
 * code 64205 carries a Google sign-in result read from intent extras, 64206 is routed through
 * CallbackRegistry, 64207 carries a LINE login result, and any other code goes to
 * twitterAuthClient. Most failure messages come from the LocalizedText held by AppController, so
 * they are only sent once that text has been loaded. callbackManager, twitterAuthClient and
 * loginListener are set from outside this class, and each use here checks them for null.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.velrito.AppController;
import com.velrito.MainActivity;
import com.velrito.data.ErrorMsg;
import com.velrito.data.LocalizedText;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.io.File;

import common.BaseActivity;
import callbacks.CallbackRegistry;
import signin.SignInResult;
import lineauth.LineErrorType;
import signinclient.SignInClientHolder;
import common.LoginResultListener;
import apiutil.GoogleSignInUtils;
import kotlin.jvm.internal.Intrinsics;

public class LoginActivity extends BaseActivity {

    public static final int defaultCode = 0;

    // Deletes every file below the given directory; the directories themselves are kept
    public static void deleteDirectory(MainActivity mainActivity, File file) {
        // listFiles returns null when the path is not a readable directory; reading its length
        // then throws, and the empty catch ends the call with nothing deleted. An exception
        // partway through the loop also skips the remaining entries at that level, while deletions
        // already made stay.
        File[] listFiles = file.listFiles();
        try {
            int i = 0;
            int length = listFiles.length;
            while (i < length) {
                if (listFiles[i].isDirectory()) {
                    File file2 = listFiles[i];
                    Intrinsics.checkNotNullExpressionValue(file2, "children[i]");
                    // Recursion goes one level deeper for each subdirectory; mainActivity is only
                    // passed along.
                    deleteDirectory(mainActivity, file2);
                } else {
                    // The boolean result of delete is not checked, so a file that cannot be
                    // removed is passed over without notice.
                    listFiles[i].delete();
                }
                i++;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Searched in the 64206 branch for a handler on this instance before the static table is
     * tried.
     */
    public CallbackRegistry callbackManager;
    /**
     * Receives every request code not matched by the three explicit cases.
     */
    public TwitterAuthClient twitterAuthClient;
    /**
     * Target of every login outcome in this class and in the callback classes that hold this
     * activity; while it is null, outcomes are dropped.
     */
    public LoginResultListener loginListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 64205:
                // -1 is Activity.RESULT_OK; only then is the Google result read from the intent.
                if (-1 == resultCode) {
                    com.google.android.gms.internal.firebase_auth_api.h0_2 sharedClient = SignInClientHolder.instance;
                    SignInResult signInResult;
                    // With no intent the result has no account and carries Status.h, so the task
                    // built below is always a failed one.
                    if (data == null) {
                        signInResult = new SignInResult(null, Status.h);
                    } else {
                        Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                        // An account in the extras wins over whatever status was sent and is
                        // paired with Status.f; without one, the sent status is kept, or Status.h
                        // if none was sent.
                        if (googleSignInAccount != null) {
                            signInResult = new SignInResult(googleSignInAccount, Status.f);
                        } else {
                            if (status == null) {
                                status = Status.h;
                            }
                            signInResult = new SignInResult(null, status);
                        }
                    }
                    Status status2 = signInResult.status;
                    GoogleSignInAccount signedInAccount;
                    // A status code of zero or below counts as success
                    Task<GoogleSignInAccount> forResult = status2.b <= 0 && (signedInAccount = signInResult.account) != null ? Tasks.forResult(signedInAccount) : Tasks.forException(GoogleSignInUtils.exceptionFromStatus(status2));
                    Intrinsics.checkNotNullExpressionValue(forResult, "getSignedInAccountFromIntent(data)");
                    try {
                        // getResult(Class) rethrows the task's exception when it is of the given
                        // type, and the matching catch below ends handling with no listener call.
                        GoogleSignInAccount googleSignInAccount2 = forResult.getResult(com.google.android.gms.common.api.b_2.class);
                        Intrinsics.checkNotNull(googleSignInAccount2);
                        String str2 = googleSignInAccount2.d;
                        String str3 = googleSignInAccount2.b;
                        String str4 = googleSignInAccount2.e;
                        // Fields d, b and e become the first, second and third arguments of
                        // onLoginSucceeded. A null d reports missingTokenMessage; a null b or e
                        // reports loginErrorMessage.
                        if (str2 == null) {
                            LocalizedText texts = AppController.Companion.getInstance().localizedText.getValue();
                            String str5 = null;
                            ErrorMsg errorMsg5;
                            if (!(texts == null || (errorMsg5 = texts.errorMsg) == null)) {
                                str5 = errorMsg5.missingTokenMessage;
                            }
                            // When the localized text is not loaded yet or lacks this message,
                            // nothing is reported at all; the same holds for every localized
                            // message below.
                            if (str5 != null) {
                                LoginResultListener loginResultListener = this.loginListener;
                                if (loginResultListener != null) {
                                    loginResultListener.onLoginFailed(str5);
                                }
                            }
                        } else if (str3 == null || str4 == null) {
                            LocalizedText texts = AppController.Companion.getInstance().localizedText.getValue();
                            String str6 = null;
                            ErrorMsg errorMsg4;
                            if (!(texts == null || (errorMsg4 = texts.errorMsg) == null)) {
                                str6 = errorMsg4.loginErrorMessage;
                            }
                            if (str6 != null) {
                                LoginResultListener loginResultListener2 = this.loginListener;
                                if (loginResultListener2 != null) {
                                    loginResultListener2.onLoginFailed(str6);
                                }
                            }
                        } else {
                            LoginResultListener loginResultListener3 = this.loginListener;
                            if (loginResultListener3 != null) {
                                loginResultListener3.onLoginSucceeded(str2, str3, str4);
                            }
                        }
                    } catch (com.google.android.gms.common.api.b_2 unused) {
                    }
                } else if (resultCode != RESULT_CANCELED) {
                    // Any result other than OK or RESULT_CANCELED is reported as
                    // loginErrorMessage; a cancel falls to the break with no call.
                    LocalizedText texts = AppController.Companion.getInstance().localizedText.getValue();
                    String str = null;
                    ErrorMsg errorMsg;
                    if (!(texts == null || (errorMsg = texts.errorMsg) == null)) {
                        str = errorMsg.loginErrorMessage;
                    }
                    if (str != null) {
                        LoginResultListener loginResultListener4 = this.loginListener;
                        if (loginResultListener4 != null) {
                            // The message is read a second time, and that second value is what the
                            // listener receives; String.valueOf turns a null there into "null".
                            LocalizedText latestTexts = AppController.Companion.getInstance().localizedText.getValue();
                            String str1 = null;
                            ErrorMsg errorMsg2;
                            if (!(latestTexts == null || (errorMsg2 = latestTexts.errorMsg) == null)) {
                                str1 = errorMsg2.loginErrorMessage;
                            }
                            loginResultListener4.onLoginFailed(String.valueOf(str1));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Neither this case nor 64207 calls super.onActivityResult; only 64206 and the
                // default case do.
                break;
            case 64206:
                CallbackRegistry callbackManager = this.callbackManager;
                // With no callbackManager no handler runs, but super is still called below.
                if (callbackManager != null) {
                    // A handler registered on this instance takes priority; the static table is
                    // read, under CallbackRegistry.lock, only when none is found.
                    CallbackRegistry.CallbackHandler callbackHandler = (CallbackRegistry.CallbackHandler) callbackManager.callbacks.get(requestCode);
                    if (callbackHandler == null) {
                        CallbackRegistry.CallbackHandler staticHandler;
                        synchronized (CallbackRegistry.lock) {
                            staticHandler = (CallbackRegistry.CallbackHandler) CallbackRegistry.staticCallbacks.get(requestCode);
                        }
                        if (staticHandler != null) {
                            staticHandler.onActivityResult(resultCode, data);
                        }
                    } else {
                        callbackHandler.onActivityResult(resultCode, data);
                    }
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case 64207:
                if (-1 == resultCode) {
                    LineErrorType internalError = LineErrorType.INTERNAL_ERROR;
                    LineLoginResult lineLoginResult;
                    // A missing intent or a missing authentication_result extra is replaced by an
                    // INTERNAL_ERROR result holding a -1 LineApiError, so the code below always
                    // has a result to branch on.
                    if (data == null) {
                        lineLoginResult = new LineLoginResult(internalError, new LineApiError(-1, "Callback intent is null"));
                    } else {
                        lineLoginResult = (LineLoginResult) data.getParcelableExtra("authentication_result");
                        if (lineLoginResult == null) {
                            lineLoginResult = new LineLoginResult(internalError,
                                    new LineApiError(-1, "Authentication result is not found."));
                        }
                    }
                    // Ordinal 0 goes on to the token and profile checks, ordinal 1 ends with no
                    // listener call, and any other ordinal reports the text of f.b.
                    int ordinal = lineLoginResult.a.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            LoginResultListener loginResultListener8 = this.loginListener;
                            if (loginResultListener8 != null) {
                                loginResultListener8.onLoginFailed(String.valueOf(lineLoginResult.f.b));
                            }
                        }
                        break;
                    }
                    LineIdToken lineIdToken = lineLoginResult.c;
                    // Token field k, then profile fields a and b, become the first, second and
                    // third arguments of onLoginSucceeded; a null profile leaves both profile
                    // values null.
                    String str11 = lineIdToken != null ? lineIdToken.k : null;
                    LineProfile lineProfile = lineLoginResult.b;
                    String str8 = lineProfile != null ? lineProfile.b : null;
                    String str9 = lineProfile != null ? lineProfile.a : null;
                    // A missing token reports missingTokenMessage; with a token but either profile
                    // value null, loginErrorMessage is reported instead.
                    if (str11 == null) {
                        LocalizedText texts = AppController.Companion.getInstance().localizedText.getValue();
                        String str7 = null;
                        ErrorMsg errorMsg6;
                        if (!(texts == null || (errorMsg6 = texts.errorMsg) == null)) {
                            str7 = errorMsg6.missingTokenMessage;
                        }
                        if (str7 != null) {
                            LoginResultListener loginResultListener5 = this.loginListener;
                            if (loginResultListener5 != null) {
                                loginResultListener5.onLoginFailed(str7);
                            }
                        }
                        break;
                    }
                    if (str9 != null && str8 != null) {
                        LoginResultListener loginResultListener7 = this.loginListener;
                        if (loginResultListener7 != null) {
                            loginResultListener7.onLoginSucceeded(str11, str9, str8);
                        }
                        break;
                    }
                    LocalizedText texts = AppController.Companion.getInstance().localizedText.getValue();
                    String str10 = null;
                    ErrorMsg errorMsg7;
                    if (!(texts == null || (errorMsg7 = texts.errorMsg) == null)) {
                        str10 = errorMsg7.loginErrorMessage;
                    }
                    if (str10 != null) {
                        LoginResultListener loginResultListener6 = this.loginListener;
                        if (loginResultListener6 != null) {
                            loginResultListener6.onLoginFailed(str10);
                        }
                    }
                }
                break;
            default:
                // Every unmatched request code lands here, so the Twitter client sees all other
                // results, and super runs even when the client is null.
                TwitterAuthClient twitterAuthClient = this.twitterAuthClient;
                if (twitterAuthClient != null) {
                    twitterAuthClient.onActivityResult(requestCode, resultCode, data);
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Adds nothing beyond the superclass call for this two-argument overload.
        super.onCreate(savedInstanceState, persistentState);
    }
}
