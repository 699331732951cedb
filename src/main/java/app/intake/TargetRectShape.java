/*
 * Draws a rectangle centred on the tutorial target. Its size is width by height, each multiplied
 * by radius.
 */
package app.intake;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import marker.Marker;

/**
 * A rectangle of the given size around the tutorial target's center, scaled by the radius
 * argument.
 */
public final class TargetRectShape implements Marker {
	public final int width;
	public final int height;

	public TargetRectShape(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public final void draw(Canvas canvas, PointF center, float radius, Paint paint) {
		float halfWidth = width * radius / 2f;
		float halfHeight = height * radius / 2f;
		// For width 100, height 40 and radius 1.5, the half sizes are 75 and 30, so the rectangle
		// spans center.x ± 75 and center.y ± 30. getHeight still returns the unscaled 40.
		canvas.drawRect(center.x - halfWidth, center.y - halfHeight, center.x + halfWidth, center.y + halfHeight, paint);
	}

	@Override
	public final int getHeight() {
		return height;
	}
}
