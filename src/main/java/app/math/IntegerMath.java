/*
 * Integer division and base-2 logarithm rounded by a java.math.RoundingMode. divide starts from
 * Java's truncated quotient and uses the remainder and the mode to decide whether to step one unit
 * away from zero. log2 works from the count of leading zero bits.
 */
package app.math;

import java.math.RoundingMode;

public final class IntegerMath {
    public static int divide(int numerator, int denominator, RoundingMode mode) {
        mode.getClass();
        if (denominator == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero, so div is already the DOWN answer and rem takes the
        // numerator's sign; for -7 / 2, div is -3 and rem is -1.
        int div = numerator / denominator;
        int rem = numerator - denominator * div;
        if (rem == 0) {
            return div;
        }
        // The arithmetic shift spreads the sign bit of numerator XOR denominator to 0 or -1, and
        // OR 1 turns that into 1 or -1, the direction away from zero; -7 / 2 gives -1.
        int signum = 1 | ((numerator ^ denominator) >> (Integer.SIZE - 1));
        boolean increment = false;
        switch (mode) {
            case UNNECESSARY:
                if (rem != 0) increment = true;
                if (increment) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                int absRem = Math.abs(rem);
                // For 7 / 2, absRem is 1 and cmp is 1 - (2 - 1) = 0, a tie, so HALF_EVEN
                // increments because div 3 is odd, giving 4.
                int cmpRemToHalfDivisor = absRem - (Math.abs(denominator) - absRem);
                // subtracting two nonnegative ints can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(denominator) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly halfway between
                    increment = mode == RoundingMode.HALF_UP
                            | (mode == RoundingMode.HALF_EVEN & (div & 0x1) != 0);
                } else {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }

    public static int log2(int x, RoundingMode mode) {
        if (x <= 0) {
            throw new IllegalArgumentException("x ("+x+") must be > 0");
        }
        switch (mode) {
            case UNNECESSARY:
                // Clearing the lowest set bit leaves zero only for a power of two.
                if ((x & (x - 1)) != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case FLOOR:
                // fall through
            case DOWN:
                return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);

            case CEILING:
                // fall through
            case UP:
                // This is the bit length of x - 1: x = 9 gives 4, x = 8 gives 3, and x = 1 gives
                // 0.
                return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);

            case HALF_DOWN:
                // fall through
            case HALF_UP:
                // fall through
            case HALF_EVEN:
                // Since sqrt(2) is irrational, log2(x) - floor(log2(x)) != 1/2 exactly.

                int leadingZeros = Integer.numberOfLeadingZeros(x);
                // 0xB504F333 is floor(2^31 * sqrt(2)); the shift gives about 2^logFloor * sqrt(2),
                // and a negative difference means x lies above that midpoint
                int cmp = (0xB504F333 >>> leadingZeros) - x;
                int logFloor = (Integer.SIZE - 1) - leadingZeros;
                // cmp >>> 31 is 1 only when cmp is negative; for x = 3, cmp is 2 - 3, so the
                // result rounds up from 1 to 2.
                return logFloor + (cmp >>> (Integer.SIZE - 1));
            default:
                throw new AssertionError();
        }
    }
}
