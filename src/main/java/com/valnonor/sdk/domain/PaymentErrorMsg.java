/*
 * Carries a payment failure's code and text; showPay always uses code -1 with one fixed message.
 */
package com.valnonor.sdk.domain;

/**
 * Its string form is the message, which the container hands to the game.
 */
public class PaymentErrorMsg {
    public int code;
    public String msg;

    public PaymentErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
