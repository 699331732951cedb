// Stand-in for Google Fit's Field constants under their renamed name (play-services-fitness, not served): field names.
package fitdata;

public final class Fields {
    /**
     * Plain strings here, where Fit's field constants are Field objects.
     */
    public static final String VOLUME = "volume";
    public static final String WEIGHT = "weight";

    private Fields() {
    }
}
