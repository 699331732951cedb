// Stand-in for Google Fit's DataReadRequest under its renamed name (play-services-fitness, not served).
package fitrequest;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class HistoryReadRequest {
    public final List<DataType> dataTypes;
    public final long startTimeMillis;
    public final long endTimeMillis;

    HistoryReadRequest(Builder builder) {
        dataTypes = new ArrayList<>(builder.dataTypes);
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
    }

    public static final class Builder {
        final List<DataType> dataTypes = new ArrayList<>();
        public long startTimeMillis;
        public long endTimeMillis;

        public Builder read(DataType type) {
            dataTypes.add(type);
            return this;
        }

        /**
         * Builds with no checks here, where Fit's build throws when no data type or no valid
         * start-before-end time range was given.
         */
        public HistoryReadRequest build() {
            return new HistoryReadRequest(this);
        }
    }
}
