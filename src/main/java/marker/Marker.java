/*
 * Contract for a shape drawn at a point with a paint, which also reports its height.
 */
package marker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Marker {

	void draw(Canvas canvas, PointF center, float radius, Paint dot);

	int getHeight();
}
