/*
 * Marker that draws a circle with the given paint, its radius being this marker's radius scaled by
 * the factor passed to draw.
 */
package marker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public final class CircleMarker implements Marker {

	public final float radius;

	public CircleMarker(float radius) {
		super();
		this.radius = radius;
	}

	@Override
	public final void draw(Canvas canvas, PointF center, float radius, Paint dot) {
		canvas.drawCircle(center.x, center.y, this.radius * radius, dot);
	}

	@Override
	public final int getHeight() {
		// The cast applies to radius before doubling, so a radius of 2.7 gives 4.
		return (int) radius * 2;
	}
}
