/*
 * Receives a channel login's result, either success with the account or failure with codes, plus
 * logout notices.
 */
package com.gartavia.callback;

import com.gartavia.utils.ChannelUserInfo;

public interface OnChannelLoginCallback {
    void onLoginSuccess(ChannelUserInfo userInfo);

    void onLoginFailed(String code, String msg, String errorCode);

    void onLogoutSuccess(String msg);
}
