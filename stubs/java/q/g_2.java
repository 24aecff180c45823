// Stand-in for R8's enum-unboxing helper: an unboxed enum value is its ordinal + 1.
package q;

public final class g_2 {
    public static int c(int value) {
        return value - 1;
    }

    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
