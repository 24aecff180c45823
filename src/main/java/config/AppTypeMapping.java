package config;

/**
 * The text set of each app type, indexed by q.g_2.c(appType): type 1 gets 3 (Traditional
 * Chinese), type 2 gets 4 (Thai), and the other types 0 (no texts).
 */
public final class AppTypeMapping {
    public static final int[] mapping;

    static {
        int[] textMapping = new int[q.g_2.d(5).length];
        textMapping[q.g_2.c(1)] = 3;
        textMapping[q.g_2.c(2)] = 4;
        mapping = textMapping;
    }
}
