// Stand-in for the LINE SDK's LineApiResponseCode (lineauth.LineErrorType): the outcome of a LINE login.
package lineauth;

public enum LineErrorType {
    SUCCESS, CANCEL, INTERNAL_ERROR
}
