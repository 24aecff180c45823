// Stand-in for the Facebook AppEventsLogger (r2.f_2): logged events are kept in order.
package r2;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Map;

public final class f_2 {
    public final Logger a = new Logger();

    public f_2(Context context) {
    }

    /** Logs a purchase of the amount in the currency. */
    public void show(BigDecimal amount, Currency currency) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", currency.getCurrencyCode());
        if (amount != null) {
            parameters.putDouble("_valueToSum", amount.doubleValue());
        }
        a.d(parameters, "fb_mobile_purchase");
    }

    public static final class Logger {
        /** Event name and parameters, in the order logged. */
        public final List<Map.Entry<String, Bundle>> events = new ArrayList<>();

        public void d(Bundle parameters, String eventName) {
            events.add(new AbstractMap.SimpleEntry<>(eventName, parameters));
        }
    }
}
