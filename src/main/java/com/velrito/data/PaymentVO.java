package com.velrito.data;

/**
 * The body of POST v1/app/payment.
 */
public final class PaymentVO {
    public String result;
    public PaymentData data;
}
