// Stand-in for Google Fit's Value (play-services-fitness, not served): one field's value in a data point.
package y4;

public final class h_2 {
    /** format */
    public final int q;
    /** isSet */
    public boolean s;
    /** the float value */
    public float t;

    public h_2(int format) {
        this.q = format;
    }
}
