// Stand-in for a Firebase event (c8.b_2) handed to c8.a_2.a_3 callbacks.
package c8;

public final class b_2 {
}
