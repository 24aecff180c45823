/*
 * Declares three suspend-style payment calls under v1/app, each completing with an ApiResult whose
 * success type is PaymentVO, InquiryVO or TransactionVO. reservePayment and transactionPayment
 * each take a string map. inquiryPayment takes the trade id twice: once for the {tradeId}
 * placeholder, marked encoded, and once under t_2.
 */
package com.velrito.retrofit;

import com.velrito.data.InquiryVO;
import com.velrito.data.PaymentVO;
import com.velrito.data.TransactionVO;

import app.api.result.ApiResult;

import kotlin.coroutines.Continuation;

import java.util.Map;

import qb.a_2;
import qb.f_2;
import qb.o_2;
import qb.s_2;
import qb.t_2;

public interface PurchaseApiService {
    @o_2("v1/app/payment")
    Object reservePayment(@a_2 Map<String, String> params, Continuation<? super ApiResult<PaymentVO, Object>> continuation);

    @f_2("v1/app/{tradeId}/inquiry")
    Object inquiryPayment(@s_2(encoded = true, value = "tradeId") String tradeId, @t_2("tradeId") String tradeIdQuery, Continuation<? super ApiResult<InquiryVO, Object>> continuation);

    @o_2("v1/app/android/transaction")
    Object transactionPayment(@a_2 Map<String, String> params, Continuation<? super ApiResult<TransactionVO, Object>> continuation);
}
