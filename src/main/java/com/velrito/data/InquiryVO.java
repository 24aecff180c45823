package com.velrito.data;

/**
 * The body of GET v1/app/{tradeId}/inquiry.
 */
public final class InquiryVO {
    public String result;
    public InquiryData data;
}
