/*
 * Declares a package-private class that has no members.
 */
package com.valnonor.sdk.util.shell;

class UnusedHelper {
}
