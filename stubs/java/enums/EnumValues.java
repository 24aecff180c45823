// Stand-in for R8's enum-unboxing values() helper (the same helper as q.g_2.d).
package enums;

public final class EnumValues {
    public static int[] values(int count) {
        return q.g_2.d(count);
    }
}
