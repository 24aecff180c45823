// Stand-in for TedPermission's Builder (f9.a_2): a permission builder on the application context.
package f9;

import e9.i_2;

public class a_2 extends e9.a_2 {

    public a_2() {
        a = i_2.a;
    }
}
