/*
 * Reports how an exit request ended, so the game knows whether to show its own prompt.
 */
package com.gartavia.callback;

public interface OnAppExitCallBack {
    /** The channel's exit dialog ended the game. */
    void ChannelSDKExit();

    /** The channel has no exit dialog: the game shows its own. */
    void GameExit();
}
