// Stand-in for Google Fit's DataReadResponse under its renamed name (play-services-fitness, not served).
package fitresult;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class ReadResult {
    public final List<DataSet> dataSets = new ArrayList<>();

    public DataSet getDataSet(DataType type) {
        for (DataSet set : dataSets) {
            if (set.source.type == type) {
                return set;
            }
        }
        throw new IllegalArgumentException("Attempting to read data for " + type + ", which was not requested");
    }
}
