// Stand-in for Google Fit's Field (play-services-fitness, not served): a field name and its format (2 = float).
package y4;

public final class c_2 {
    /** FIELD_WEIGHT */
    public static final c_2 F = new c_2("weight", 2);
    /** FIELD_VOLUME */
    public static final c_2 M = new c_2("volume", 2);

    public final String name;
    public final int format;

    public c_2(String name, int format) {
        this.name = name;
        this.format = format;
    }
}
