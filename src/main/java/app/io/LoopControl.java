/*
 * Declares exactly two loop-control constants, SKIP and TERMINATE, with no state.
 */
package app.io;

public enum LoopControl {
    SKIP, TERMINATE
}
