package com.velrito.data;

/**
 * The body of POST v1/app/android/transaction.
 */
public final class TransactionVO {
    public String result;
    public TransactionData transactionData;
}
