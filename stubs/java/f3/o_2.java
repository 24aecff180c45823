// Stand-in for the Facebook SDK's fetched app settings (f3.o_2).
package f3;

public final class o_2 {
    public boolean h;
}
