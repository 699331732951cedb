/*
 * Returns the reaction itself as its hash, since Integer.hashCode is the identity: hash(2) gives
 * 2.
 */
package v;

/**
 * The home screen's reaction, kept as an int (1 none, 2 good, 3 too much): its hash code.
 */
public final class Reactions {
    private Reactions() {
    }

    public static int hash(int reaction) {
        return Integer.hashCode(reaction);
    }
}
