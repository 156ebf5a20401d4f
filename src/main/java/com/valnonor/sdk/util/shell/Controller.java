package com.valnonor.sdk.util.shell;

/**
 * Package-private class declaring no fields or methods; ControllerHolder keeps its one instance.
 */
class Controller {
}
