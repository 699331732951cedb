// Stand-in for Google Fit's DataDeleteRequest (play-services-fitness, not served).
package z4;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class a_2 {
    public final long startMillis;
    public final long endMillis;
    public final List<DataType> dataTypes;

    a_2(a_3 builder) {
        startMillis = builder.start;
        endMillis = builder.end;
        dataTypes = new ArrayList<>(builder.d);
    }

    /** DataDeleteRequest.Builder */
    public static final class a_3 {
        /** dataTypes */
        public final ArrayList<DataType> d = new ArrayList<>();
        long start;
        long end;

        /** setTimeInterval */
        public a_3 b(long start, long end, TimeUnit unit) {
            this.start = unit.toMillis(start);
            this.end = unit.toMillis(end);
            return this;
        }

        /** build */
        public a_2 a() {
            // Builds without checks; Fit's build throws without a valid interval or data to
            // delete.
            return new a_2(this);
        }
    }
}
