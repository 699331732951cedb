/*
 * Maps a reaction int to its label. Any value outside 1 to 3, including 0, gives the string
 * "null".
 */
package androidx.activity;

/**
 * The home screen's reaction, kept as an int (1 none, 2 good, 3 too much): its name.
 */
public final class e_2 {
    private e_2() {
    }

    public static String d(int reaction) {
        return reaction == 1 ? "NONE" : reaction == 2 ? "GOOD" : reaction == 3 ? "TOO_MUCH" : "null";
    }
}
