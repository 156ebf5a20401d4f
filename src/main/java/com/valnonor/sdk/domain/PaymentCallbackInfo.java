/*
 * Its string form is the order id alone; the money is left out.
 */
package com.valnonor.sdk.domain;

public class PaymentCallbackInfo {
    public String orderId;
    public String money;

    @Override
    public String toString() {
        return orderId;
    }
}
