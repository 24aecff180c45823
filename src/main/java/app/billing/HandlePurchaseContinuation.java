/*
 * Holds saved state for the suspending handlePurchase call in BillingManager: the outer manager,
 * the last resumed result, the label, and the manager and transaction kept across suspension.
 * Resuming stores the result, sets the sign bit of label while keeping its lower bits, and
 * re-enters BillingManager.callHandlePurchase with this object.
 */
package app.billing;

import com.velrito.data.TransactionVO;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of the suspending purchase handling in BillingManager.
 */
@DebugMetadata(c = "com.velrito.BillingManager", f = "BillingManager.kt", l = {182}, m = "handlePurchase")
public final class HandlePurchaseContinuation extends ContinuationImpl {
    public final BillingManager outer;
    public Object result;
    public int label;
    public BillingManager manager;
    public TransactionVO transaction;

    public HandlePurchaseContinuation(final BillingManager billingManager, final Continuation<? super HandlePurchaseContinuation> completion) {
        super((Continuation) completion);
        this.outer = billingManager;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.callHandlePurchase(this.outer, null, null, this);
    }
}
