/*
 * Holds the one ShellExecutor that getInstance returns, created on first use.
 */
package com.valnonor.sdk.util.shell;

class ShellExecutorHolder {
    final static ShellExecutor instance = new ShellExecutor();
}
