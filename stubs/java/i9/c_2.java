// Stand-in for the LINE SDK's Scope (i9.c_2), the ones this app asks for.
package i9;

public final class c_2 {
    public static final c_2 c = new c_2("openid");
    public static final c_2 d = new c_2("profile");
    public static final c_2 e = new c_2("email");

    public final String code;

    private c_2(String code) {
        this.code = code;
    }
}
