// Stand-in for Google Fit's DataSource under its renamed name (play-services-fitness, not served).
package fitdata;

import com.google.android.gms.fitness.data.DataType;

public class Source {
    public final DataType type;
    public final SourceApp app;

    public Source(DataType type, SourceApp app) {
        this.type = type;
        this.app = app;
    }
}
