/*
 * Called when channel initialisation succeeds; no failure path is declared.
 */
package com.gartavia.callback;

public interface OnInitCallBack {
    void onInitSuccess(String msg);
}
