/*
 * An immutable pair. toString gives "(first, second)", for example "(1, a)". equals is not
 * overridden, so two pairs compare by identity.
 */
package app.core;

/**
 * Kotlin's Pair.
 */
public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
