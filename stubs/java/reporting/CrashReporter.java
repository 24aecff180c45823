// Stand-in for a Crashlytics crash report (reporting.CrashReporter): the reports are counted.
package reporting;

public final class CrashReporter {
    public static int reports;

    public static void report() {
        reports++;
    }
}
