/*
 * Holds the channel id that ValnonorSDKManager passes with its login and pay analytics calls.
 */
package com.valnonor.sdk;

public class ValnonorSDKAppService {
    /** This channel's id, sent with every analytics event. */
    public static String channel = "07072";
}
