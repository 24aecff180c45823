package com.velrito.data;

/**
 * The state of one trade: status FAIL, REQUEST, RESERVE or COMPLETE, and its result fields.
 */
public final class InquiryData {
    public String status;
    public String currency;
    public String amount;
    public String redirectUrl;
    public String paymentMenu;
    public String transactionId;
    public String chargeCoin;
    public String chargeBonusCoin;
}
