/*
 * Creates one Controller when this holder class is first initialized.
 */
package com.valnonor.sdk.util.shell;

class ControllerHolder {
    final static Controller instance = new Controller();
}
