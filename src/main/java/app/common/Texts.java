/*
 * Joins three strings in order. A null argument appears as the text "null".
 */
package app.common;

/**
 * String helpers.
 */
public final class Texts {
    private Texts() {
    }

    /** first + second + third */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
