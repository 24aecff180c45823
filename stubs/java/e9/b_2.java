// Stand-in for TedPermission's PermissionListener (e9.b_2).
package e9;

public interface b_2 {

    // All requested permissions are granted.
    void a();

    // At least one requested permission is denied.
    void b();
}
