package com.gartavia.callback;

/**
 * Real-name verification callback; this channel calls none of its members.
 */
public interface OnShiMingCallBack {
}
