// Stand-in for the Kotlin string-template concatenation helper the compiler emits.
package a0;

public final class j_2 {
    public static String n(String first, String second, String third) {
        return first + second + third;
    }
}
