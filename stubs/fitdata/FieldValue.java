// Stand-in for Google Fit's Value under its renamed name (play-services-fitness, not served): a value as read back.
package fitdata;

public final class FieldValue {
    public final int format;
    public final float floatValue;

    public FieldValue(int format, float floatValue) {
        this.format = format;
        this.floatValue = floatValue;
    }
}
