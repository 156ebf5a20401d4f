/*
 * Returned by PlatformServer.login; ValnonorSDKManager keeps it as the signed-in user.
 */
package com.valnonor.sdk.domain;

/**
 * A signed-in account: its name, the platform's sign and the login time (milliseconds).
 */
public class LogincallBack {
    public String username;
    public String sign;
    public long logintime;
}
