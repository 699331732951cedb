/*
 * Computes the target, duration and distance of a fling or a timed scroll and keeps them in the
 * public fields. fling derives duration and travel from the speed with a logarithmic deceleration
 * law, optionally adding what remains of a running fling, and clamps the end point to 0..maxX and
 * 0..maxY; startScroll records a move by a given offset over a fixed time. mode is 1 after fling
 * and 0 after startScroll, and either sets finished to false. The static tables sample two cubic
 * curves at 101 points.
 */
package app.ui.scroll;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class FlingScroller {
    /**
     * ln(0.78)/ln(0.9), about 2.358; fling uses it and it minus 1 as exponents.
     */
    public static final float DECELERATION_RATE = (float) (Math.log(0.78d) / Math.log(0.9d));
    public static final float[] SPLINE_POSITION = new float[101];
    public static final float[] SPLINE_TIME = new float[101];
    public int currX;
    public int currY;
    public float currVelocity;
    public float durationReciprocal;
    public int duration;
    public int startX;
    public int startY;
    public int finalX;
    public int finalY;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public float originX;
    public float originY;
    public final Interpolator interpolator;
    public final float scrollFriction;
    public final float splineFriction;
    public final float flingDeceleration;
    public long startTime;
    public final boolean flywheel;
    public float initialVelocity;
    public boolean finished;
    public int splineDistance;
    public int mode;

    // Precomputes the spline curves used for fling distance and time
    static {
        // positionLow and timeLow are not reset between indices: alpha only grows, so each
        // bisection starts from the previous solution.
        float positionLow = 0.0f;
        float timeLow = 0.0f;
        for (int index = 0; index < 100; index++) {
            float alpha = ((float) index) / 100.0f;
            float high = 1.0f;
            while (true) {
                // Bisects x until the cubic tx is within 1e-5 of alpha = index/100;
                // SPLINE_POSITION then takes the second cubic at that x. SPLINE_TIME is filled the
                // same way with the two cubics swapped.
                float x = ((high - positionLow) / 2.0f) + positionLow;
                float oneMinusX = 1.0f - x;
                float coef = (x * 3.0f * oneMinusX);
                float tx = (((x * 0.35000002f) + (oneMinusX * 0.175f)) * coef) + (x * x * x);
                if (Math.abs(tx - alpha) < 1.0E-5d) {
                    SPLINE_POSITION[index] = (((oneMinusX * 0.5f) + x) * coef) + x * x * x;
                    high = 1.0f;
                    while (true) {
                        float y = ((high - timeLow) / 2.0f) + timeLow;
                        float oneMinusY = 1.0f - y;
                        float coefY = y * 3.0f * oneMinusY;
                        float dy = ((((oneMinusY * 0.5f) + y) * coefY) + (y * y * y));
                        if (Math.abs(dy - alpha) < 1.0E-5d) {
                            SPLINE_TIME[index] = (((y * 0.35000002f) + (oneMinusY * 0.175f)) * coefY) + (y * y * y);
                            break;
                        } else if (dy > alpha) {
                            high = y;
                        } else {
                            timeLow = y;
                        }
                    }
                    break;
                } else if (tx > alpha) {
                    high = x;
                } else {
                    positionLow = x;
                }
            }
        }

        // Index 100 is set directly so both tables end at exactly 1.
        SPLINE_TIME[100] = 1.0f;
        SPLINE_POSITION[100] = 1.0f;
    }

    public FlingScroller(Context context, DecelerateInterpolator decelerateInterpolator, boolean flywheel) {
        scrollFriction = ViewConfiguration.getScrollFriction();
        finished = true;
        // Without an interpolator the ViscousInterpolator is used.
        if (decelerateInterpolator == null) {
            interpolator = new ViscousInterpolator();
        } else {
            interpolator = decelerateInterpolator;
        }
        // Pixels per inch from density, e.g. density 2 gives 320, making splineFriction 320 ×
        // 386.0878 × 0.84 ≈ 103780.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        flingDeceleration = ppi * 386.0878f * scrollFriction;
        this.flywheel = flywheel;
        splineFriction = ppi * 386.0878f * 0.84f;
    }

    public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // A running fling in the same direction adds its remaining velocity
        if (flywheel && !finished) {
            float oldVelocity;
            // The current speed is currVelocity while a fling runs, otherwise initialVelocity
            // minus flingDeceleration times elapsed milliseconds over 2000.
            if (mode == 1) {
                oldVelocity = currVelocity;
            } else {
                float elapsed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
                oldVelocity = initialVelocity - flingDeceleration * elapsed / 2000.0f;
            }
            float dx = finalX - this.startX;
            float dy = finalY - this.startY;
            float hypot = (float) Math.hypot(dx, dy);
            // The old speed is split along the previous start-to-final direction; the new velocity
            // is boosted only if both components keep their sign.
            float oldVelocityX = dx / hypot * oldVelocity;
            float oldVelocityY = dy / hypot * oldVelocity;
            float newVelocityX = velocityX;
            if (Math.signum(newVelocityX) == Math.signum(oldVelocityX)) {
                float newVelocityY = velocityY;
                if (Math.signum(newVelocityY) == Math.signum(oldVelocityY)) {
                    velocityX = (int) (newVelocityX + oldVelocityX);
                    velocityY = (int) (newVelocityY + oldVelocityY);
                }
            }
        }
        mode = 1;
        finished = false;
        // Speed is a magnitude, so initialVelocity and splineDistance are never negative.
        float velocity = (float) Math.hypot(velocityX, velocityY);
        initialVelocity = velocity;
        double log = Math.log(Math.abs(velocity) * 0.35f / (scrollFriction * splineFriction));
        double decelerationRate = DECELERATION_RATE;
        double decelerationMinusOne = decelerationRate - 1.0d;
        // With L = ln(0.35·speed/(scrollFriction·splineFriction)) and D the deceleration rate,
        // duration is e^(L/(D−1)) seconds in ms and distance is
        // scrollFriction·splineFriction·e^(D·L/(D−1)). Example: when 0.35·speed equals that
        // product, L is 0, giving 1000 ms and a distance of exactly the product. Zero speed makes
        // L −∞, so duration and distance are 0.
        duration = (int) (Math.exp(log / decelerationMinusOne) * 1000.0d);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // Direction cosines of the velocity; at zero speed both fall back to 1, but the distance
        // is 0 then anyway.
        float coeffX = velocity == 0.0f ? 1.0f : velocityX / velocity;
        float coeffY = velocity != 0.0f ? velocityY / velocity : 1.0f;
        double totalDistance = Math.exp(decelerationRate / decelerationMinusOne
                * Math.log(Math.abs(velocity) * 0.35f / (scrollFriction * splineFriction)))
                * (scrollFriction * splineFriction);
        splineDistance = (int) (Math.signum(velocity) * totalDistance);
        minX = 0;
        this.maxX = maxX;
        minY = 0;
        this.maxY = maxY;
        // End points are clamped to 0..max: start 100, cosine 0.6 and distance 500 give 400, cut
        // to 350 when maxX is 350.
        finalX = Math.max(Math.min(startX + (int) Math.round(coeffX * totalDistance), this.maxX), minX);
        finalY = Math.max(Math.min((int) Math.round(totalDistance * coeffY) + startY, this.maxY), minY);
    }

    /**
     * The arguments act as offsets: start is set to 0 and final equals the offset, which is also
     * kept in originX and originY.
     */
    public final void startScroll(int startX, int startY, int duration) {
        mode = 0;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = 0;
        this.startY = 0;
        finalX = 0 + startX;
        finalY = 0 + startY;
        originX = (float) startX;
        originY = (float) startY;
        // Stores 1/duration; a duration of 0 gives positive infinity in float.
        durationReciprocal = 1.0f / (float) this.duration;
    }

    public static final class ViscousInterpolator implements Interpolator {
        public static final float VISCOUS_NORMALIZE;
        public static final float VISCOUS_OFFSET;

        static {
            // viscousFluid(1) is about 0.99942, so NORMALIZE is slightly above 1 and OFFSET is
            // whatever float rounding leaves of 1 − viscousFluid(1)·NORMALIZE.
            float normalize = 1.0f / viscousFluid(1.0f);
            VISCOUS_NORMALIZE = normalize;
            VISCOUS_OFFSET = 1.0f - (viscousFluid(1.0f) * normalize);
        }

        /**
         * Splits at scaled = 8·input = 1: below it, scaled − (1 − e^−scaled); above it, an
         * exponential approach that starts at 0.36787945, where the first part also ends, so the
         * curve is continuous.
         */
        public static float viscousFluid(float input) {
            float scaled = input * 8.0f;
            return (scaled < 1.0f) ? scaled - (1.0f - ((float) Math.exp((double) (-scaled)))) : (((1.0f - ((float) Math.exp((double) (1.0f - scaled)))) * 0.63212055f) + 0.36787945f);
        }

        @Override
        public final float getInterpolation(float input) {
            // Input 0 maps to 0 without the offset; input 1 maps to 1 through normalizing plus the
            // offset.
            float interpolated = VISCOUS_NORMALIZE * viscousFluid(input);
            return interpolated > 0.0f ? interpolated + VISCOUS_OFFSET : interpolated;
        }
    }
}
