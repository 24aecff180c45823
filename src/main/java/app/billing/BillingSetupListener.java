/*
 * Forwards billing setup completion to BillingManager: a zero response code calls the manager
 * listener's onFinished, while other codes and calls to b() have no effect.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements g1.d {
    public final BillingManager manager;

    public BillingSetupListener(final BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(final g1.f_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        final int responseCode = billingResult.a;
        if (responseCode == 0) {
            // The billing client is ready.
            this.manager.listener.onFinished();
        }
    }

    @Override
    public final void b() {}
}
