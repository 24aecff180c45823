// Stand-in for the Facebook SDK's LoginTargetApp (p3.n_2), the one this app uses.
package p3;

public enum n_2 {
    FACEBOOK("facebook");

    public final String a;

    n_2(String name) {
        this.a = name;
    }
}
