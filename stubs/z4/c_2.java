// Stand-in for Google Fit's DataUpdateRequest (play-services-fitness, not served).
package z4;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final DataSet dataSet;
    public final long startMillis;
    public final long endMillis;

    c_2(a_2 builder) {
        dataSet = builder.c;
        startMillis = builder.start;
        endMillis = builder.end;
    }

    /** DataUpdateRequest.Builder */
    public static final class a_2 {
        /** dataSet */
        public DataSet c;
        long start;
        long end;

        /** setTimeInterval */
        public a_2 b(long start, long end, TimeUnit unit) {
            this.start = unit.toMillis(start);
            this.end = unit.toMillis(end);
            return this;
        }

        /** build */
        public c_2 a() {
            // No checks here; Fit's build throws on a missing data set or invalid interval.
            return new c_2(this);
        }
    }
}
