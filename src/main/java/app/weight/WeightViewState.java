/*
 * Immutable snapshot of the weight screen's data: current and target weight, body mass index,
 * height, the chosen period, the latest records and the chart points. Changes are made by building
 * a new state with copy, which takes new values plus a bit mask saying which fields to keep from
 * the old state. Equality and hashing cover all seven fields, so two snapshots with the same
 * content compare equal.
 */
package app.weight;

import java.util.List;
import java.util.Objects;

import entity.WeightRecord;

import kotlin.collections.CollectionsKt;

public final class WeightViewState {

    public final double currentWeight;

    public final double targetWeight;

    public final double bodyMassIndex;

    public final double height;

    public final Period period;

    /**
     * Stores the list passed in, so later changes to that list show through this state and affect
     * its equality.
     */
    public final List<WeightRecord> latestEntries;

    public final List<ChartItem> chartItems;

    public WeightViewState() {
        // Gives the same defaults as WeightViewState(int).
        this(0);
    }

    public WeightViewState(double currentWeight, double targetWeight, double bodyMassIndex, double height,
            Period period, List<WeightRecord> latestEntries, List<ChartItem> chartItems) {
        this.currentWeight = currentWeight;
        this.targetWeight = targetWeight;
        this.bodyMassIndex = bodyMassIndex;
        this.height = height;
        this.period = period;
        this.latestEntries = latestEntries;
        this.chartItems = chartItems;
    }

    // Zero values, the weekly period and empty lists.
    public WeightViewState(int flags) {
        this(0.0d, 0.0d, 0.0d, 0.0d, Period.WEEK, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    // Every value whose bit is set in mask is taken from state instead of the argument.
    public static WeightViewState copy(WeightViewState state, double currentWeight, double targetWeight,
            double bodyMassIndex, double height, Period period, List<WeightRecord> latestEntries,
            List<ChartItem> chartItems, int mask) {
        // Bits: 0x1 current weight, 0x2 target, 0x4 body mass index, 0x8 height, 0x10 period, 0x20
        // latest entries, 0x40 chart items. Example: mask 0x7E with currentWeight 80.0 yields a
        // state with weight 80.0 and every other field taken from state. Mask 0 takes all of the
        // arguments.
        double newCurrentWeight = (mask & 0x1) != 0 ? state.currentWeight : currentWeight;
        double newTargetWeight = (mask & 0x2) != 0 ? state.targetWeight : targetWeight;
        double newBodyMassIndex = (mask & 0x4) != 0 ? state.bodyMassIndex : bodyMassIndex;
        double newHeight = (mask & 0x8) != 0 ? state.height : height;
        Period newPeriod = (mask & 0x10) != 0 ? state.period : period;
        List<WeightRecord> newLatestEntries = (mask & 0x20) != 0 ? state.latestEntries : latestEntries;
        List<ChartItem> newChartItems = (mask & 0x40) != 0 ? state.chartItems : chartItems;
        return new WeightViewState(newCurrentWeight, newTargetWeight, newBodyMassIndex, newHeight, newPeriod,
                newLatestEntries, newChartItems);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeightViewState)) {
            return false;
        }
        WeightViewState other = (WeightViewState) o;
        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which is consistent
        // with the doubleToLongBits hash below.
        if (Double.compare(currentWeight, other.currentWeight) != 0) {
            return false;
        }
        if (Double.compare(targetWeight, other.targetWeight) != 0) {
            return false;
        }
        if (Double.compare(bodyMassIndex, other.bodyMassIndex) != 0) {
            return false;
        }
        if (Double.compare(height, other.height) != 0) {
            return false;
        }
        if (period != other.period) {
            return false;
        }
        // Lists compare element by element, using WeightRecord and ChartItem equality.
        if (!Objects.equals(latestEntries, other.latestEntries)) {
            return false;
        }
        if (!Objects.equals(chartItems, other.chartItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each double is folded from 64 to 32 bits by XOR of its halves. The fields are then
        // combined with factor 31 in declaration order.
        long currentWeightBits = Double.doubleToLongBits(currentWeight);
        long targetWeightBits = Double.doubleToLongBits(targetWeight);
        long bodyMassIndexBits = Double.doubleToLongBits(bodyMassIndex);
        long heightBits = Double.doubleToLongBits(height);
        int hash = (int) (currentWeightBits ^ currentWeightBits >>> 32);
        hash = hash * 31 + (int) (targetWeightBits ^ targetWeightBits >>> 32);
        hash = hash * 31 + (int) (bodyMassIndexBits ^ bodyMassIndexBits >>> 32);
        hash = hash * 31 + (int) (heightBits ^ heightBits >>> 32);
        hash = hash * 31 + period.hashCode();
        hash = hash * 31 + latestEntries.hashCode();
        return hash * 31 + chartItems.hashCode();
    }

    @Override
    public final String toString() {
        return "WeightViewState(currentWeight=" + currentWeight + ", targetWeight=" + targetWeight
                + ", bodyMassIndex=" + bodyMassIndex + ", height=" + height + ", period=" + period
                + ", latestEntries=" + latestEntries + ", chartItems=" + chartItems + ")";
    }
}
