package config;

/**
 * The text set of each app type, indexed by appType - 1: type 1 gets 3 (Traditional
 * Chinese), type 2 gets 4 (Thai), and the other types 0 (no texts).
 */
public final class AppTypeMapping {
    public static final int[] mapping;

    static {
        int[] textMapping = new int[5];
        textMapping[1 - 1] = 3;
        textMapping[2 - 1] = 4;
        mapping = textMapping;
    }
}
