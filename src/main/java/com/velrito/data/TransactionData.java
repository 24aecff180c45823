package com.velrito.data;

/**
 * The completed trade: the redirect url and its result fields.
 */
public final class TransactionData {
    public String url;
    public String paymentMenu;
    public String transactionId;
    public String chargeCoin;
    public String chargeBonusCoin;
    public String amount;
    public String currency;
}
