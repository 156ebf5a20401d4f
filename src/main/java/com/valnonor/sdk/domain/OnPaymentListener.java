/*
 * Called once for each press of 支付: success with order info, or an error.
 */
package com.valnonor.sdk.domain;

public interface OnPaymentListener {
    void paymentSuccess(PaymentCallbackInfo paymentcallback);

    void paymentError(PaymentErrorMsg errorMsg);
}
