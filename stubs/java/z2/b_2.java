// Stand-in for a Facebook SDK task (z2.b_2) kept by a z2.c_2.b_2 worker.
package z2;

public final class b_2 {
}
