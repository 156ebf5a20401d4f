/*
 * Carries type, user_login, appid and imei, all set once by the constructor. With no getters or
 * setters, the private fields can only be read reflectively.
 */
package com.valnonor.sdk.bean;

public class RegisterCheckBean {

    public RegisterCheckBean(String type, String user_login, String appid, String imei) {
        this.type = type;
        this.user_login = user_login;
        this.appid = appid;
        this.imei = imei;
    }

    private String type;
    private String user_login;
    private String appid;
    private String imei;


}
