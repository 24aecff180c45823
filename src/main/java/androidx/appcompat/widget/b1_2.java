package androidx.appcompat.widget;

import com.velrito.MainActivity;

/**
 * Two small tasks under one class (project code despite the package). Kind 1 opens the Tapjoy
 * offerwall on the MainActivity it gets; kind 4 hands the app id it gets to the Facebook SDK.
 */
public final class b1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((MainActivity) target).showTabjoy();
                break;
            default:
                q2.p_2.setApplicationId((String) target);
                break;
        }
    }
}
