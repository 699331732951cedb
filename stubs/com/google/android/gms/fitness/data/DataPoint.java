// Stand-in for Google Fit's DataPoint (play-services-fitness, not served): a time in nanoseconds and one value per field.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

import fitdata.FieldValue;
import y4.a_2;
import y4.c_2;
import y4.h_2;

public final class DataPoint {
    /** dataSource */
    public final a_2 q;
    /** originalDataSource */
    public a_2 v;
    /** timestamp, nanoseconds */
    public long s;
    private final Map<String, h_2> values = new HashMap<>();

    public DataPoint(a_2 source) {
        this.q = source;
        for (c_2 field : source.type.fields) {
            values.put(field.name, new h_2(field.format));
        }
    }

    /** getValue(Field) */
    public h_2 E(c_2 field) {
        // A field not in the type gives null here, while Google Fit's DataPoint throws
        // IllegalArgumentException.
        return values.get(field.name);
    }

    /** getValue by field name, as the import workers read it */
    public FieldValue E(String fieldName) {
        h_2 value = values.get(fieldName);
        return new FieldValue(value.q, value.t);
    }
}
