// Stand-in for Firebase's FirebaseApp (s6.f_2), the calls this app makes.
package s6;

public final class f_2 {
    // the app name
    public final String b;

    public f_2(String name) {
        this.b = name;
    }

    // Checks that the app was not deleted; this stand-in's app never is.
    public void a() {
    }
}
