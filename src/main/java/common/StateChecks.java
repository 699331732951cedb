/*
 * checkState throws an IllegalStateException carrying the message when expression is false, and
 * returns without effect otherwise.
 */
package common;

/**
 * Play services' Preconditions.checkState, message first.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
