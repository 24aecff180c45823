/*
 * Coroutine body that starts a store purchase for one product code. It runs only when no other
 * purchase is marked in progress. It sets that flag, then asks the billing client for the
 * product's details, handing the answer and the payment data to BillingCallbacks.
 * PaymentResultHandler.onError clears the flag for codes 104 and 105.
 */
package app.billing;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.velrito.MainActivity;
import com.velrito.data.PaymentData;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseFlowTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MainActivity activity;
    public final PaymentData data;
    public final String productCode;

    public PurchaseFlowTask(MainActivity activity, PaymentData data, String productCode, Continuation<? super PurchaseFlowTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.data = data;
        this.productCode = productCode;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // create builds a fresh copy bound to the given continuation. invokeSuspend then runs the
        // whole body in one call, since it has no suspension points.
        return ((PurchaseFlowTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        MainActivity activity = this.activity;
        // Ignore the request while another purchase is running
        if (!activity.paymentInProgress) {
            activity.paymentInProgress = true;
            BillingManager bm = activity.billingManager;
            PaymentData data = this.data;
            String productCode = this.productCode;

            // The query always covers exactly one product, of type "inapp", with the requested
            // code.
            List<QueryProductDetailsParams.Product> products = CollectionsKt.listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productCode).setProductType("inapp").build());

            try {
                bm.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new BillingCallbacks(1, bm, data));
            } catch (IllegalArgumentException e) {
                bm.listener.onError(101);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the three fields so that each started coroutine holds its own instance.
        return (Continuation<Unit>) (Continuation) new PurchaseFlowTask(this.activity, this.data, this.productCode, (Continuation) completion);
    }
}
