/*
 * Holds the paints, path and gradient stops used to draw a shadow from one base color. The
 * constructor sets the colors first, then builds a dithered fill paint that shadowPaint copies.
 */
package ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorHelper;

public final class ShadowPainter {
    public static final int[] FOUR_STOP_COLORS = new int[4];
    /**
     * The first two of the four stops share position 0; the matching color arrays stay zero-filled
     * here.
     */
    public static final float[] FOUR_STOP_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] THREE_STOP_COLORS = new int[3];
    public static final float[] THREE_STOP_POSITIONS = {0.0f, 0.5f, 1.0f};
    public int alpha;
    public final Paint ambientPaint = new Paint();
    public int blue;
    public final Paint clearPaint = new Paint();
    public final Paint fillPaint;
    public final Path path = new Path();
    public int red;
    public final Paint shadowPaint;

    public ShadowPainter() {
        // setBaseColor touches only ambientPaint, which field initializers have already created,
        // so it can run before fillPaint exists.
        setBaseColor(0xFF000000);
        this.clearPaint.setColor(0);
        Paint paint = new Paint(4);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Copies fillPaint after its style is set, so shadowPaint also fills and keeps flag 4
        // (Paint.DITHER_FLAG).
        this.shadowPaint = new Paint(this.fillPaint);
    }

    public final void setBaseColor(int color) {
        this.alpha = ColorHelper.withAlpha(color, 68);
        this.red = ColorHelper.withAlpha(color, 20);
        this.blue = ColorHelper.withAlpha(color, 0);
        this.ambientPaint.setColor(this.alpha);
    }
}
