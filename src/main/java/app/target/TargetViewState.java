/*
 * Immutable state for the daily target screen: target, gender, weight and recommended target, with
 * value-based equals, hashCode and toString. The no-argument constructor delegates to the int
 * constructor, which fills fixed defaults.
 */
package app.target;

import app.settings2.Gender;

public final class TargetViewState {
    public final double target;
    public final Gender gender;
    public final double weight;
    public final double recommendTarget;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TargetViewState))
            return false;
        TargetViewState other = (TargetViewState) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode.
        if (Double.compare(target, other.target) != 0)
            return false;
        if (gender != other.gender)
            return false;
        if (Double.compare(weight, other.weight) != 0)
            return false;
        if (Double.compare(recommendTarget, other.recommendTarget) != 0)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long targetBits = Double.doubleToLongBits(target);
        // Folds the 64-bit pattern into 32 bits the same way Double.hashCode does.
        int result = (int) (targetBits ^ (targetBits >>> 32));
        // A null gender, which the four-argument constructor accepts, makes this throw
        // NullPointerException.
        result = 31 * result + gender.hashCode();
        long weightBits = Double.doubleToLongBits(weight);
        result = 31 * result + (int) (weightBits ^ (weightBits >>> 32));
        long recommendTargetBits = Double.doubleToLongBits(recommendTarget);
        result = 31 * result + (int) (recommendTargetBits ^ (recommendTargetBits >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "TargetViewState(target=" + target + ", gender=" + gender + ", weight=" + weight + ", recommendTarget=" + recommendTarget + ")";
    }

    public TargetViewState() {
        // Delegates with 0 to reach the defaults constructor.
        this(0);
    }

    public TargetViewState(double target, Gender gender, double weight, double recommendTarget) {
        this.target = target;
        this.gender = gender;
        this.weight = weight;
        this.recommendTarget = recommendTarget;
    }

    // Builds the default state; the argument is ignored.
    public TargetViewState(int mask) {
        this(2500.0, Gender.FEMALE, 65000.0, 2500.0);
    }
}
