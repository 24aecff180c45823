// Stand-in for AppsFlyerLib (com.appsflyer): logged events, the customer id and the sessions are kept.
package com.appsflyer;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    /** Event name and values, in the order logged. */
    public final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();
    public String customerUserId;
    public int sessions;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new AbstractMap.SimpleEntry<>(eventName, eventValues));
    }

    public void setCustomerIdAndLogSession(String customerUserId, Context context) {
        this.customerUserId = customerUserId;
        sessions++;
    }
}
