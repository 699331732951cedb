/*
 * Holds the states that consumption statistics can be in: loading, empty, or content with totals,
 * daily figures and two lists of items. Loading and Empty carry no data and are used through their
 * shared INSTANCE objects. Content carries the figures and defines value equality, so two
 * snapshots with the same numbers and equal lists compare equal and hash alike.
 */
package app.stats;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;

public abstract class ConsumptionState {

    public static final class Loading extends ConsumptionState {

        /**
         * Shared instance; the class has no fields, so test for it with instanceof or by identity.
         */
        public static final Loading INSTANCE = new Loading();

    }

    public static final class Empty extends ConsumptionState {

        public static final Empty INSTANCE = new Empty();

    }

    public static final class Content extends ConsumptionState {

        /**
         * All fields are final, but the lists are stored as passed in, so later changes the caller
         * makes to them show through this object.
         */
        public final double totalWaterConsumed;
        public final int totalIntakes;
        public final double dailyWaterConsumed;
        public final int dailyIntakes;
        public final List<BeverageAmountItem> beveragesAmounts;
        public final List<DateAmountItem> datesAmounts;

        public Content(double totalWaterConsumed, int totalIntakes,
                double dailyWaterConsumed, int dailyIntakes,
                List<BeverageAmountItem> beveragesAmounts,
                ArrayList<DateAmountItem> datesAmounts) {
            this.totalWaterConsumed = totalWaterConsumed;
            this.totalIntakes = totalIntakes;
            this.dailyWaterConsumed = dailyWaterConsumed;
            this.dailyIntakes = dailyIntakes;
            this.beveragesAmounts = beveragesAmounts;
            this.datesAmounts = datesAmounts;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Content)) {
                return false;
            }
            Content other = (Content) o;
            // Double.compare is used rather than == so that NaN equals NaN and 0.0 differs from
            // -0.0, which matches the doubleToLongBits hashing below.
            if (Double.compare(totalWaterConsumed, other.totalWaterConsumed) != 0) {
                return false;
            }
            if (totalIntakes != other.totalIntakes) {
                return false;
            }
            if (Double.compare(dailyWaterConsumed, other.dailyWaterConsumed) != 0) {
                return false;
            }
            if (dailyIntakes != other.dailyIntakes) {
                return false;
            }
            // List fields go through Checks.areEqual rather than a direct equals call.
            if (!Checks.areEqual(beveragesAmounts, other.beveragesAmounts)) {
                return false;
            }
            if (!Checks.areEqual(datesAmounts, other.datesAmounts)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long totalBits = Double.doubleToLongBits(totalWaterConsumed);
            // Each double is folded from 64 to 32 bits by XOR of its high and low halves, then
            // mixed with the usual multiply-by-31 scheme in the same field order that equals
            // checks; for 1.0 the bits are 0x3FF0000000000000, which folds to 0x3FF00000.
            int result = ((int) (totalBits ^ totalBits >>> 32) * 31 + totalIntakes) * 31;
            long dailyBits = Double.doubleToLongBits(dailyWaterConsumed);
            result = ((result + (int) (dailyBits >>> 32 ^ dailyBits)) * 31 + dailyIntakes) * 31;
            result = (beveragesAmounts.hashCode() + result) * 31;
            return datesAmounts.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Prints all six fields under the label State.
            return "State(totalWaterConsumed=" + totalWaterConsumed + ", totalIntakes=" + totalIntakes
                    + ", dailyWaterConsumed=" + dailyWaterConsumed + ", dailyIntakes=" + dailyIntakes
                    + ", beveragesAmounts=" + beveragesAmounts + ", datesAmounts=" + datesAmounts + ")";
        }

    }

}
