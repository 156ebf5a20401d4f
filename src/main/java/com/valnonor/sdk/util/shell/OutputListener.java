/*
 * Declares a callback that receives text through onOutput, one string per call.
 */
package com.valnonor.sdk.util.shell;

public interface OutputListener {
    void onOutput(String inputLine);
}
