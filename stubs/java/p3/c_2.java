// Stand-in for the Facebook SDK's DefaultAudience (p3.c_2), the one this app uses.
package p3;

public enum c_2 {
    FRIENDS
}
