/*
 * The single instance INSTANCE stands for a result with no value, and its text matches
 * kotlin.Unit.
 */
package runtime;

/**
 * Kotlin's Unit: the one value of a function that returns nothing.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
