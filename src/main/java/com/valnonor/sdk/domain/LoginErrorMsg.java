/*
 * Carries a login failure's code and text; ValnonorSDKManager uses -1 for an empty field and -2
 * for a rejected account.
 */
package com.valnonor.sdk.domain;

/**
 * Its string form is the message, which the container hands to the game.
 */
public class LoginErrorMsg {
    public int code;
    public String msg;

    public LoginErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
