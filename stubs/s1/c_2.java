// Stand-in for the UMP SDK's privacy options requirement status names (not served).
package s1;

public final class c_2 {
    private c_2() {
    }

    /** UNKNOWN 0, NOT_REQUIRED 1, REQUIRED 2 */
    public static int c(String name) {
        switch (name) {
            case "NOT_REQUIRED":
                return 1;
            case "REQUIRED":
                return 2;
            default:
                return 0;
        }
    }
}
