// Stand-in for Glide's AppGlideModule (i2.a_2): the base of the app's Glide module, which sets nothing.
package i2;

public abstract class a_2 {
}
