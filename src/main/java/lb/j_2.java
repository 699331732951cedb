/*
 * The single shared instance a stands for an empty result, and its text matches kotlin.Unit.
 */
package lb;

/**
 * Kotlin's Unit: the one value of a function that returns nothing.
 */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
