/*
 * Reacts to the outcome of a payment request from the main activity. Success saves the user's
 * email, reports a purchase event to AppsFlyer for app type 3 only, and then starts
 * PurchaseFlowTask on the main dispatcher to run the store purchase. Errors 104 and 105 show a
 * localized toast and clear the activity's paymentInProgress flag.
 */
package app.billing;

import android.content.Context;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.velrito.AppController;
import com.velrito.MainActivity;
import com.velrito.data.LocalizedText;
import com.velrito.data.PaymentData;

import java.util.HashMap;

import app.api.coroutine.PaymentCallback;
import config.AppInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PaymentResultHandler implements PaymentCallback {

    public final MainActivity activity;

    public PaymentResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(PaymentData data, String productCode) {
        // String.valueOf turns a null email into the text "null", so the key is always written.
        this.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("user_email", String.valueOf(data.userEmail)).apply();
        if (3 == AppInfo.appType) {
            HashMap<String, Object> eventValue = new HashMap<>();
            Float amount = data.amount;
            // A missing amount is reported as revenue 0.0 rather than left out.
            eventValue.put("af_revenue", amount == null ? 0.0f : amount.floatValue());
            eventValue.put("af_currency", String.valueOf(data.currency));
            eventValue.put("purchase_code", productCode);
            AppsFlyerLib.getInstance().logEvent(AppController.Companion.getInstance(), "af_purchase", eventValue);
        }
        // The task is given a null completion, so nothing waits on its result.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseFlowTask(this.activity, data, productCode, null));
    }

    @Override
    public final void onError(int error) {
        String str = null;
        if (error == 104) {
            LocalizedText localizedText = this.activity.localizedText;
            if (!(localizedText == null || localizedText.errorMsg == null)) {
                str = localizedText.errorMsg.errPurchaseFail;
            }
            // The message is null when the localized texts or their errorMsg section are missing.
            Toast.makeText(this.activity, str, Toast.LENGTH_LONG).show();
            this.activity.paymentInProgress = false;
        } else if (error == 105) {
            LocalizedText localizedText2 = this.activity.localizedText;
            if (!(localizedText2 == null || localizedText2.errorMsg == null)) {
                str = localizedText2.errorMsg.errUserInfo;
            }
            Toast.makeText(this.activity, str, Toast.LENGTH_LONG).show();
            this.activity.paymentInProgress = false;
        }
    }
}
