/*
 * Adds a typed selection callback on top of PieChartView's SliceListener; implementers receive the
 * selected PieSlice.
 */
package i3;

import com.evrotor.bewet.ui.piechartview.PieChartView;

import qa.PieSlice;

/**
 * Told which slice PieChartView selected: the first one after setData, then each tapped one.
 */
public interface PieSliceListener extends PieChartView.SliceListener {
    void onPieSliceSelected(PieSlice slice);
}
