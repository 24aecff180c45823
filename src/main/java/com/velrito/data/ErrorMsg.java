/*
 * Holds the nine error texts of the localized text set as plain strings, each null when the
 * response leaves it out.
 */
package com.velrito.data;

/**
 * The error messages of the localized texts.
 */
public final class ErrorMsg {
    public String permissionDenied;
    public String sslError;
    public String missingTokenMessage;
    public String loginErrorMessage;
    public String errPurchaseFail;
    public String errPurchasePending;
    public String errPurchaseRetry;
    public String errProductNull;
    public String errUserInfo;
}
