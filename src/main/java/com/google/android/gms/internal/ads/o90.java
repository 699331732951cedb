package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

import app.settings2.Strength;
import app.settings2.Temperature;
import app.settings3.ProfileStore;

import com.google.android.gms.internal.play_billing.k2_2;

/**
 * Small static helpers.
 */
public final class o90 {
    private o90() {
    }

    public static <T> List<T> t(T element) {
        return Collections.singletonList(element);
    }

    // The day's target: the profile's target plus the activity's and the weather's share of it.
    public static double s() {
        ProfileStore profile = k2_2.b(ProfileStore.class).getValue();
        double target = ((Number) profile.targetPref().get()).doubleValue();
        Strength activity = (Strength) profile.activityPref().get();
        Temperature temperature = (Temperature) profile.temperaturePref().get();
        return target * (1.0 + activity.toFraction() + temperature.toFraction());
    }
}
