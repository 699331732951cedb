/*
 * Immutable value holding a category's name and color resource ids together with the numeric range
 * bounds it covers. It compares, hashes and prints itself by all four fields.
 */
package app.weight;

public final class BodyMassIndexCategory {

    public final int nameResId;

    public final int colorResId;

    public final double rangeStart;

    public final double rangeEnd;

    public BodyMassIndexCategory(int nameResId, int colorResId, double rangeStart, double rangeEnd) {
        this.nameResId = nameResId;
        this.colorResId = colorResId;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BodyMassIndexCategory)) {
            return false;
        }
        BodyMassIndexCategory other = (BodyMassIndexCategory) o;
        if (nameResId != other.nameResId) {
            return false;
        }
        if (colorResId != other.colorResId) {
            return false;
        }
        // Double.compare rather than == makes NaN bounds equal to each other and tells 0.0 from
        // -0.0, which matches the bit patterns hashed below.
        if (Double.compare(rangeStart, other.rangeStart) != 0) {
            return false;
        }
        return Double.compare(rangeEnd, other.rangeEnd) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme. Each double's 64 bits are
        // folded into 32 by XOR of the high and low halves, so equal objects hash alike.
        int hash = (nameResId * 31 + colorResId) * 31;
        long startBits = Double.doubleToLongBits(rangeStart);
        long endBits = Double.doubleToLongBits(rangeEnd);
        return (hash + (int) (startBits ^ startBits >>> 32)) * 31
                + (int) (endBits ^ endBits >>> 32);
    }

    @Override
    public final String toString() {
        return "BodyMassIndexCategory(nameResId=" + nameResId + ", colorResId=" + colorResId + ", rangeStart="
                + rangeStart + ", rangeEnd=" + rangeEnd + ")";
    }
}
