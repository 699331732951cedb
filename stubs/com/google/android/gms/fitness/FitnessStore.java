// Stand-in for the Google Fit data store behind play-services-fitness (not to be had here): keeps the data
// points per data type in memory, one store per application, and answers inserts, reads by time range and deletes.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public final class FitnessStore {
    /**
     * The points live only in memory and are lost with the process, while Google Fit keeps its
     * data on the device and syncs it to the user's account.
     */
    private static final Map<Context, FitnessStore> stores = new WeakHashMap<>();

    private final Map<DataType, List<DataPoint>> points = new HashMap<>();
    public final Set<DataType> subscriptions = new HashSet<>();

    public static synchronized FitnessStore of(Context context) {
        return stores.computeIfAbsent(context.getApplicationContext(), c -> new FitnessStore());
    }

    public synchronized void insert(DataPoint point) {
        points.computeIfAbsent(point.q.type, t -> new ArrayList<>()).add(point);
    }

    /** Points of the type with startMillis <= time < endMillis, oldest first. */
    public synchronized List<DataPoint> read(DataType type, long startMillis, long endMillis) {
        List<DataPoint> found = new ArrayList<>();
        for (DataPoint point : points.getOrDefault(type, new ArrayList<>())) {
            if (inRange(point, startMillis, endMillis)) {
                found.add(point);
            }
        }
        found.sort((a, b) -> Long.compare(a.s, b.s));
        return found;
    }

    /** Deletes the points of the type in the range that the package wrote, as Fit lets an app delete only its own data. */
    public synchronized int delete(String packageName, DataType type, long startMillis, long endMillis) {
        List<DataPoint> list = points.getOrDefault(type, new ArrayList<>());
        int before = list.size();
        list.removeIf(point -> inRange(point, startMillis, endMillis) && point.q.app != null
                && packageName.equals(point.q.app.packageName));
        return before - list.size();
    }

    private static boolean inRange(DataPoint point, long startMillis, long endMillis) {
        long millis = TimeUnit.NANOSECONDS.toMillis(point.s);
        return millis >= startMillis && millis < endMillis;
    }
}
