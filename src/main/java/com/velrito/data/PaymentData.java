/*
 * Boxed amount and userId stay null when the response omits them.
 */
package com.velrito.data;

/**
 * The reserved trade.
 */
public final class PaymentData {
    public String tradeId;
    public Float amount;
    public String currency;
    public String userEmail;
    public Integer userId;
}
