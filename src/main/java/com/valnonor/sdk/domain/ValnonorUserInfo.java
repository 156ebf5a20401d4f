/*
 * One saved account, which showLogin reads back to prefill its dialog.
 */
package com.valnonor.sdk.domain;

public class ValnonorUserInfo {
    public String username;
    public String password;
}
