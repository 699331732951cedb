// Stand-in for Firebase Crashlytics' key sanitizer (not served): trims and cuts a value to the given length.
package f8;

public final class b_2 {
    private b_2() {
    }

    public static String b(String value, int maxLength) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
