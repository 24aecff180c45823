// Stand-in for the Facebook SDK's CodeChallengeMethod (p3.a_2).
package p3;

public enum a_2 {
    S256, PLAIN
}
