// Stand-in for the Facebook SDK's LoginLogger (p3.i_2): it keeps the login events it is given.
package p3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class i_2 {
    // The logger's worker; nothing is scheduled on it in this app.
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();

    // Version of the installed Facebook app; null, none is installed.
    public final String c = null;
    public final Events b = new Events();

    public static final class a_2 {
        // The parameters every login event starts with.
        public static Bundle a(String authLoggerId) {
            Bundle parameters = new Bundle();
            parameters.putString("auth_logger_id", authLoggerId);
            return parameters;
        }
    }

    public static final class Events {
        // Every logged event: its parameters plus "event_name".
        public final ArrayList<Bundle> events = new ArrayList<>();

        public synchronized void a(Bundle parameters, String eventName) {
            Bundle event = new Bundle(parameters);
            event.putString("event_name", eventName);
            events.add(event);
        }
    }
}
