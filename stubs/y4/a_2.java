// Stand-in for Google Fit's DataSource (play-services-fitness, not served): data type, writing app and stream name.
package y4;

import com.google.android.gms.fitness.data.DataType;

import fitdata.Source;

public final class a_2 extends Source {
    public final int kind;
    public final String streamName;

    /**
     * Drops the device, which Fit's DataSource keeps.
     */
    public a_2(DataType type, int kind, Object device, o_2 app, String streamName) {
        super(type, app);
        this.kind = kind;
        this.streamName = streamName;
    }
}
