/*
 * Draws a line chart of ChartEntry values as a smoothed curve over a labelled grid, with an
 * optional dashed goal line and a tooltip for the point nearest the last tap. Setters only store
 * colours, sizes, data and bounds, and none of them call invalidate. All layout is worked out
 * again in onDraw on every pass. onDraw first scans the items for label sizes and the value range,
 * then fills upperBound, lowerBound, maxLabelWidth and labelHeight before asking getChartViewport
 * for the plotting area. onTouchEvent records the tap's x position and redraws, and onDraw picks
 * the nearest point from that position.
 */
package com.evrotor.bewet.ui.linechartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import na.ChartEntry;
import na.DefaultValueFormatter;
import na.ValueFormatter;

import wb.Checks;

public final class LineChartView extends View {
  public final Paint gridLinesPaint = new Paint();
  public final Paint gridSelectedLinePaint = new Paint();
  public final Paint linesPaint = new Paint();
  public final Paint dotsPaint = new Paint();
  public final Paint dotsStrokePaint = new Paint();
  public final Paint axisTextPaint = new Paint();

  public final Paint tooltipBackgroundPaint = new Paint();
  public final Paint tooltipTextPaint = new Paint();

  public final Paint goalPaint = new Paint();

  /**
   * Double.MAX_VALUE here and Double.MIN_VALUE on minValue mean no fixed bound. onDraw compares
   * against them exactly and otherwise derives each bound from the data.
   */
  public double maxValue = Double.MAX_VALUE;
  public double minValue = Double.MIN_VALUE;
  public List<ChartEntry> items;
  /**
   * Draws a time label under every n-th point only, so 1 labels each point. It is used as a
   * modulus, so it must not be 0.
   */
  public int xAxisLabelEvery;
  public ValueFormatter valueFormatter;

  public float linesWidth;
  public float dotsRadius;
  public float axisTextSize;
  public float tooltipTextSize;
  public int chartBottomOffset;
  public int chartLeftOffset;
  /**
   * Written by onDraw just before getChartViewport is called, so the viewport reserves room for
   * the widest value label and the tallest time label measured in that same pass.
   */
  public float maxLabelWidth;
  public float labelHeight;
  public double upperBound;
  public double lowerBound;
  /**
   * Float.MIN_VALUE means no tap has been recorded. Only a larger x makes onDraw select a point.
   */
  public float touchX;
  /**
   * Fraction of headroom added around the data range when no explicit bound is set; for example,
   * 0.1 widens a 40..80 range to 36..88.
   */
  public double thresholdModificator;
  /**
   * Only values above 0 draw a goal line and stretch the range to include it.
   */
  public double goal;

  public LineChartView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    items = new ArrayList<>();
    touchX = Float.MIN_VALUE;
    xAxisLabelEvery = 1;
    valueFormatter = new DefaultValueFormatter();
    linesWidth = toPixels(TypedValue.COMPLEX_UNIT_DIP, 2.0f);
    dotsRadius = toPixels(TypedValue.COMPLEX_UNIT_DIP, 2.5f);
    axisTextSize = toPixels(TypedValue.COMPLEX_UNIT_SP, 10);
    tooltipTextSize = toPixels(TypedValue.COMPLEX_UNIT_SP, 10);
    chartBottomOffset = (int) toPixels(TypedValue.COMPLEX_UNIT_DIP, 6.0f);
    chartLeftOffset = (int) toPixels(TypedValue.COMPLEX_UNIT_DIP, 6.0f);

    gridLinesPaint.setAntiAlias(true);
    gridLinesPaint.setColor(Color.LTGRAY);

    gridSelectedLinePaint.setAntiAlias(true);
    gridSelectedLinePaint.setColor(Color.DKGRAY);

    linesPaint.setAntiAlias(true);
    linesPaint.setColor(Color.BLUE);
    linesPaint.setStrokeWidth(linesWidth);
    linesPaint.setStyle(Paint.Style.STROKE);

    goalPaint.setAntiAlias(true);
    goalPaint.setColor(Color.BLUE);
    goalPaint.setStrokeWidth(linesWidth / 2);
    goalPaint.setStyle(Paint.Style.STROKE);
    // Dashes are 2px on and 4px off, starting 50px into the pattern, so the goal line reads as
    // dotted.
    goalPaint.setPathEffect(new DashPathEffect(new float[]{2.0f, 4.0f}, 50));

    dotsPaint.setAntiAlias(true);
    dotsPaint.setColor(Color.BLUE);
    dotsStrokePaint.setStyle(Paint.Style.STROKE);
    dotsStrokePaint.setAntiAlias(true);
    dotsStrokePaint.setStrokeWidth(0.0f);
    dotsStrokePaint.setColor(Color.BLUE);

    axisTextPaint.setAntiAlias(true);
    axisTextPaint.setColor(Color.DKGRAY);
    axisTextPaint.setTypeface(Typeface.DEFAULT);
    axisTextPaint.setTextSize(axisTextSize);

    tooltipBackgroundPaint.setAntiAlias(true);
    tooltipBackgroundPaint.setColor(Color.BLACK);
    tooltipBackgroundPaint.setAlpha(0xee);

    tooltipTextPaint.setAntiAlias(true);
    tooltipTextPaint.setColor(Color.WHITE);
    tooltipTextPaint.setTypeface(Typeface.DEFAULT);
    tooltipTextPaint.setTextSize(tooltipTextSize);
  }

  /**
   * Converts a dimension in the given TypedValue unit to pixels using this view's display metrics.
   */
  public float toPixels(final int unit, final float value) {
    return TypedValue.applyDimension(
        unit, value, getContext().getResources().getDisplayMetrics()
    );
  }

  /**
   * Returns the plotting area inside the padding. It depends on maxLabelWidth and labelHeight from
   * the latest onDraw, so before the first draw no label room is reserved.
   */
  public Rect getChartViewport() {
    final Rect result = new Rect();

    result.top = getPaddingTop();
    result.bottom = result.top + getHeight() - getPaddingBottom() - getPaddingTop();

    result.left = getPaddingLeft();
    result.right = result.left + getWidth() - getPaddingLeft() - getPaddingRight();

    // Leave room for the axis labels on the left and below the chart
    result.left += chartLeftOffset + (int) maxLabelWidth;
    result.bottom -= chartBottomOffset + (int) labelHeight;

    return result;
  }

  @Override
  public void onDraw(final Canvas canvas) {
    Checks.checkNotNullParameter(canvas, "canvas");

    if (items.size() == 0) {
      return;
    }

    // First pass: find the widest formatted value, the tallest formatted timestamp and the
    // smallest and largest value, using the same formatter the labels use later.
    final Rect tempBounds = new Rect();
    double minYValue = Double.MAX_VALUE;
    double maxYValue = Double.MIN_VALUE;
    float maxXAxisLabelWidth = Float.MIN_VALUE;
    float maxXAxisLabelHeight = Float.MIN_VALUE;
    for (final ChartEntry entry : items) {
      final double currentValue = entry.value;

      final float labelWidth = axisTextPaint.measureText(
          valueFormatter.formatValue( currentValue)
      );
      if (maxXAxisLabelWidth < labelWidth) {
        maxXAxisLabelWidth = labelWidth;
      }

      final String timeLabel = valueFormatter.formatTimestamp(entry.timestamp);
      axisTextPaint.getTextBounds(timeLabel, 0, timeLabel.length(), tempBounds);
      if (maxXAxisLabelHeight < tempBounds.height()) {
        maxXAxisLabelHeight = tempBounds.height();
      }

      if (maxYValue < currentValue) {
        maxYValue = currentValue;
      }
      if (minYValue > currentValue) {
        minYValue = currentValue;
      }
    }

    // A positive goal widens the range so its line stays visible. A goal above the data raises the
    // maximum; otherwise a goal below the data lowers the minimum.
    if (goal > 0) {
      if (maxYValue < goal) {
        maxYValue = goal;
      } else if (minYValue > goal) {
        minYValue = goal;
      }
    }

    // With maxValue unset, the top bound is the data maximum plus thresholdModificator as a
    // fraction, so max 80 with 0.1 gives 88. The bottom bound mirrors this, so min 40 gives 36.
    upperBound = maxValue == Double.MAX_VALUE
        ? maxYValue * (1 + thresholdModificator)
        : maxValue;
    
    lowerBound = minValue == Double.MIN_VALUE 
        ? minYValue * (1 - thresholdModificator)
        : minValue;

    maxLabelWidth = maxXAxisLabelWidth;
    labelHeight = maxXAxisLabelHeight;

    final Rect viewport = getChartViewport();
    // Five horizontal grid lines split the height into four steps. With bounds 36..88 the labels
    // read 36, 49, 62, 75 and 88 from bottom to top.
    final float yAxisStep = (float) viewport.height() / 4;
    double yAxisLabel = lowerBound;
    final double yAxisLabelStep = (upperBound - lowerBound) / 4;
    final Rect labelBounds = new Rect();
    for (int i = 0; i < 5; i++) {
      final String text = valueFormatter.formatValue(yAxisLabel);
      axisTextPaint.getTextBounds(text, 0, text.length(), labelBounds);
      int yPos = (int) (viewport.bottom - i * yAxisStep);
      canvas.drawLine(viewport.left, yPos, viewport.right, yPos, gridLinesPaint);
      // Value labels end chartLeftOffset left of the viewport edge, and subtracting the text
      // bounds' centerY centres them vertically on their grid line.
      canvas.drawText(
          text,
          viewport.left - labelBounds.width() - chartLeftOffset,
          yPos - labelBounds.centerY(),
          axisTextPaint
      );
      yAxisLabel += yAxisLabelStep;
    }

    // Each item gets an equal column with its point in the middle, so a width of 300 with 3 items
    // puts points at left+50, left+150 and left+250.
    final float xAxisStep = (float) viewport.width() / items.size();
    float minimalDistanceFromTouchPoint = Float.MAX_VALUE;
    int selectedIndex = -1;
    final float[] xPoints = new float[items.size()];
    final float[] yPoints = new float[items.size()];
    final Rect textBounds = new Rect();
    for (int i = 0, len = items.size(); i < len; ++i) {
      float xPos = viewport.left + i * xAxisStep + xAxisStep / 2;
      // Maps the value linearly so that upperBound is at the top and lowerBound at the bottom;
      // with bounds 36..88 and height 200, value 62 lands 100px below the top. Equal bounds would
      // divide by zero, so the point is placed at mid-height instead.
      double yPos = viewport.top + (upperBound == lowerBound ? 0.5
          : (1.0 - (items.get(i).value - lowerBound) / (upperBound - lowerBound))) * viewport.height();

      xPoints[i] = xPos;
      yPoints[i] = (float) yPos;

      // The point closest to the last touch becomes the selected one
      if (touchX > Float.MIN_VALUE) {
        float distance = Math.abs(touchX - xPos);
        if (minimalDistanceFromTouchPoint > distance) {
          minimalDistanceFromTouchPoint = distance;
          selectedIndex = i;
        }
      }

      canvas.drawLine(
          xPoints[i],
          getPaddingTop(),
          xPoints[i],
          viewport.bottom,
          gridLinesPaint
      );

      if (i % xAxisLabelEvery == 0) {
        final String timeLabel = valueFormatter.formatTimestamp(items.get(i).timestamp);
        axisTextPaint.getTextBounds(timeLabel, 0, timeLabel.length(), textBounds);
        // Time labels are centred under their point and sit below the chart in the strip that
        // getChartViewport reserved.
        canvas.drawText(
            timeLabel,
            xPoints[i] - textBounds.centerX(),
            viewport.bottom + chartBottomOffset + labelHeight,
            axisTextPaint
        );
      }
    }

    if (selectedIndex > -1) {
      canvas.drawLine(
          xPoints[selectedIndex],
          getPaddingTop(),
          xPoints[selectedIndex],
          viewport.bottom,
          gridSelectedLinePaint
      );
    }

    if (goal > 0) {
      // Uses the same value-to-y mapping as the points, so the goal line lines up with their
      // scale.
      double yPos = viewport.top +
          (1.0f - (goal - lowerBound) / (upperBound - lowerBound)) * viewport.height();
      canvas.drawLine(viewport.left, (float) yPos, viewport.right, (float) yPos, goalPaint);
    }

    // Control points halfway between neighbouring points give a smooth curve
    final List<PointF> fill1 = new ArrayList<>();
    final List<PointF> fill2 = new ArrayList<>();
    // Both control points use the x halfway between neighbours. The first keeps the previous
    // point's y and the second keeps the next point's y, so each segment leaves and enters its
    // points level.
    for (int i = 1; i < items.size(); ++i) {
      fill1.add(new PointF((xPoints[i] + xPoints[i - 1]) / 2, yPoints[i - 1]));
      fill2.add(new PointF((xPoints[i] + xPoints[i - 1]) / 2, yPoints[i]));
    }

    final Path path = new Path();
    path.reset();
    // Needs at least one point, which the empty check at the start of onDraw guarantees.
    path.moveTo(xPoints[0], yPoints[0]);

    for (int i = 1; i < items.size(); ++i) {
      path.cubicTo(
          fill1.get(i - 1).x, fill1.get(i - 1).y,
          fill2.get(i - 1).x, fill2.get(i - 1).y,
          xPoints[i], yPoints[i]
      );
    }

    canvas.drawPath(path, linesPaint);

    // Dots are drawn after the path so they sit on top of it. Fill and stroke share the same
    // radius.
    for (int i = 0, len = items.size(); i < len; ++i) {
      canvas.drawCircle(xPoints[i], yPoints[i], dotsRadius, dotsPaint);
      canvas.drawCircle(xPoints[i], yPoints[i], dotsRadius, dotsStrokePaint);
    }

    if (selectedIndex > -1) {
      // A copy of the dot paint, recoloured to the selected grid line colour, is drawn over the
      // chosen point's normal dot.
      final Paint highlightedDotPaint = new Paint();
      highlightedDotPaint.set(dotsPaint);
      highlightedDotPaint.setColor(gridSelectedLinePaint.getColor());
      canvas.drawCircle(xPoints[selectedIndex], yPoints[selectedIndex], dotsRadius * 1.0f, highlightedDotPaint);
    }

    // Tooltip with date and value above the selected point
    if (selectedIndex > -1) {
      final float x = xPoints[selectedIndex];
      final float y = yPoints[selectedIndex];

      final String date = valueFormatter.formatTimestamp(items.get(selectedIndex).timestamp);
      final String value = valueFormatter.formatValue(items.get(selectedIndex).value);

      // Padding and spacing are raw pixels, not density-scaled. The box is as wide as the longer
      // text plus padding on both sides, is centred on the point and ends one padding above it.
      final int padding = 20;
      final Rect dateBounds = new Rect();
      final Rect valueBounds = new Rect();

      tooltipTextPaint.getTextBounds(date, 0, date.length(), dateBounds);
      tooltipTextPaint.getTextBounds(value, 0, value.length(), valueBounds);

      final float textWidth = Math.max(dateBounds.width(), valueBounds.width());
      final float bgWidth = textWidth + padding * 2;
      final float spacing = 10;
      final float textHeight = dateBounds.height() + valueBounds.height() + spacing;
      final float bgHeight = textHeight + padding * 2;

      final RectF tooltip = new RectF();
      tooltip.top = y - bgHeight - padding;
      tooltip.bottom = tooltip.top + bgHeight;
      tooltip.left = x - bgWidth / 2;
      tooltip.right = tooltip.left + bgWidth;

      final float tooltipRadius = 6;
      canvas.drawRoundRect(tooltip, tooltipRadius, tooltipRadius, tooltipBackgroundPaint);

      // Both lines are centred on the point using their bounds' centerX. The value baseline sits
      // two paddings above the point, and the date baseline sits one value height plus spacing
      // above that.
      final float dateX = x - dateBounds.centerX();
      final float valueY = y - padding - padding;
      final float dateY = valueY - valueBounds.height() - spacing;

      canvas.drawText(date, dateX, dateY, tooltipTextPaint);
      canvas.drawText(value, x - valueBounds.centerX(), valueY, tooltipTextPaint);
    }
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    Checks.checkNotNullParameter(event, "event");

    // Only ACTION_DOWN is consumed: it stores the x position and redraws, which moves the
    // selection and the tooltip. Other actions get the default handling.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      touchX = event.getX();
      invalidate();
      return true;
    }
    return super.onTouchEvent(event);
  }

  public void setAxisTextColor(final int axisTextColor) {
    axisTextPaint.setColor(axisTextColor);
  }

  public void setDotsColor(final int dotsColor) {
    dotsPaint.setColor(dotsColor);
  }

  public void setDotsRadius(final int dotsRadius) {
    // Only the stored radius changes. The new size shows on the next redraw.
    this.dotsRadius = dotsRadius;
  }

  public void setDotsStrokeColor(final int dotsStrokeColor) {
    dotsStrokePaint.setColor(dotsStrokeColor);
  }

  public void setDotsStrokeWidth(final int dotsStrokeWidth) {
    dotsStrokePaint.setStrokeWidth(dotsStrokeWidth);
  }

  public void setFormatter(final ValueFormatter formatter) {
    Checks.checkNotNullParameter(formatter, "formatter");
    this.valueFormatter = formatter;
  }

  public void setGoalColor(final int goalColor) {
    goalPaint.setColor(goalColor);
  }

  public void setGoal(final double goal) {
    this.goal = goal;
  }

  public void setGridLinesColor(final int gridLinesColor) {
    this.gridLinesPaint.setColor(gridLinesColor);
  }

  /**
   * Applies the same stroke width to both the normal and the selected grid lines.
   */
  public void setGridLinesWidth(final int gridLinesWidth) {
    this.gridLinesPaint.setStrokeWidth(gridLinesWidth);
    this.gridSelectedLinePaint.setStrokeWidth(gridLinesWidth);
  }

  public void setGridSelectedLinesColor(final int gridSelectedLinesColor) {
    this.gridSelectedLinePaint.setColor(gridSelectedLinesColor);
  }

  /**
   * Replaces the list and clears the remembered tap, so no point from the old data stays selected.
   */
  public void setItems(final List<ChartEntry> items) {
    Checks.checkNotNullParameter(items, "items");
    this.items = items;
    touchX = Float.MIN_VALUE;
  }

  public void setLinesColor(final int linesColor) {
    linesPaint.setColor(linesColor);
  }

  /**
   * Updates the stored width and the line paint; goalPaint keeps the half width it got in the
   * constructor.
   */
  public void setLinesWidth(final int linesWidth) {
    this.linesWidth = linesWidth;
    linesPaint.setStrokeWidth(linesWidth);
  }

  public void setMaxValue(final double maxValue) {
    this.maxValue = maxValue;
  }

  public void setMinValue(final double minValue) {
    this.minValue = minValue;
  }

  public void setThresholdModificator(final double thresholdModificator) {
    this.thresholdModificator = thresholdModificator;
  }

  public void setXAxisShowLabelsEvery(final int xAxisLabelEvery) {
    this.xAxisLabelEvery = xAxisLabelEvery;
  }

  public ValueFormatter getFormatter() {
    return valueFormatter;
  }
}
