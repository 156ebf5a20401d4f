/*
 * Pairs an integer code with a message string, both public and mutable.
 */
package com.valnonor.sdk.util.shell;

public class CommandResult {
    public int code;
    public String message;
    public CommandResult(int code, String output) {
        this.code = code;
        this.message = output;
    }
}
