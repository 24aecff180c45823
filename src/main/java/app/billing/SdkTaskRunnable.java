package app.billing;

import com.velrito.MainActivity;

/**
 * Two small tasks under one class. Kind 1 opens the Tapjoy offerwall on the MainActivity it gets;
 * kind 4 hands the app id it gets to the Facebook SDK.
 */
public final class SdkTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SdkTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((MainActivity) target).showTapjoy();
                break;
            default:
                q2.p_2.setApplicationId((String) target);
                break;
        }
    }
}
