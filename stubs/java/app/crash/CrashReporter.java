// Stand-in for FirebaseCrashlytics (app.crash.CrashReporter): one instance whose core keeps the logged lines.
package app.crash;

import java.util.ArrayList;
import java.util.List;

public final class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();
    public final Core core = new Core();

    public static CrashReporter getInstance() {
        return instance;
    }

    public static final class Core {
        public final List<String> logs = new ArrayList<>();

        public void log(String message) {
            logs.add(message);
        }
    }
}
