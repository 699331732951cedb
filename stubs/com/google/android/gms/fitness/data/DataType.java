// Stand-in for Google Fit's DataType (play-services-fitness, not served): a named type and its fields.
package com.google.android.gms.fitness.data;

import y4.c_2;

/**
 * Types match only by identity here, while Google Fit's DataType equals compares the name and
 * fields.
 */
public final class DataType {
    /** TYPE_WEIGHT */
    public static final DataType N = new DataType("com.google.weight", c_2.F);
    /** TYPE_HYDRATION */
    public static final DataType Q = new DataType("com.google.hydration", c_2.M);
    public static final DataType TYPE_WEIGHT = N;
    public static final DataType TYPE_HYDRATION = Q;

    public final String name;
    public final c_2[] fields;

    public DataType(String name, c_2... fields) {
        this.name = name;
        this.fields = fields;
    }

    @Override
    public String toString() {
        return name;
    }
}
