// Stand-in for Google Fit's DataSet (play-services-fitness, not served): the points of one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    public final y4.a_2 source;
    /** rawDataPoints */
    public final List<DataPoint> t;

    public DataSet(y4.a_2 source, List<DataPoint> points) {
        this.source = source;
        this.t = points;
    }

    /** builder(DataSource) */
    public static a_2 E(y4.a_2 source) {
        return new a_2(source);
    }

    /** DataSet.Builder */
    public static final class a_2 {
        private final y4.a_2 source;
        private final List<DataPoint> points = new ArrayList<>();

        a_2(y4.a_2 source) {
            this.source = source;
        }

        /** add */
        public a_2 a(DataPoint point) {
            // Points are added without any check here, while Google Fit's builder rejects a point
            // from a different data source.
            points.add(point);
            return this;
        }

        /** build */
        public DataSet b() {
            return new DataSet(source, points);
        }
    }
}
