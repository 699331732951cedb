/*
 * Maps a setup step number to its name; any number outside 1 to 6, including 0, gives the
 * four-letter string "null", never a null reference.
 */
package steps;

/**
 * Names of the setup steps, numbered 1 to 6.
 */
public final class StepNames {
    private StepNames() {
    }

    public static String name(int step) {
        switch (step) {
            case 1: return "GREETINGS";
            case 2: return "PROFILE";
            case 3: return "REMINDERS";
            case 4: return "PERMISSION";
            case 5: return "CONSENT";
            case 6: return "DONE";
            default: return "null";
        }
    }
}
