// Stand-in for the Facebook SDK's LoginBehavior (p3.g_2), the one this app uses.
package p3;

public enum g_2 {
    NATIVE_WITH_FALLBACK
}
