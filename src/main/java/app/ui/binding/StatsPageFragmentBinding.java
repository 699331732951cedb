/*
 * Holds the views of one statistics page so its code can switch between the loading, empty and
 * data layouts and fill the figures without id lookups. The constructor stores twelve views in
 * fourteen fields, because each of the two charts is also kept under a second name. getRoot
 * returns the FrameLayout passed as root.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotor.bewet.ui.linechartview.LineChartView;
import com.evrotor.bewet.ui.piechartview.PieChartView;

/**
 * stats_page_fragment: one period's figures, charts and beverage list, with the loading and empty
 * layouts. The collector calls the charts "pieChart" and "lineChart".
 */
public final class StatsPageFragmentBinding implements ViewBinding {
  public final FrameLayout root;
  public final TextView beverageSelectedAmountText;
  public final TextView beverageSelectedNameText;
  public final RecyclerView beveragesAmountsRecyclerView;
  public final PieChartView beveragesPieChartView;
  /**
   * Same PieChartView as beveragesPieChartView, set from one argument, so drawing through either
   * name changes the one chart.
   */
  public final PieChartView pieChart;
  public final TextView dailyIntakesText;
  public final TextView dailyWaterConsumedText;
  public final NestedScrollView dataLayout;
  public final LineChartView datesAmountsLineChartView;
  /**
   * Same LineChartView as datesAmountsLineChartView, so the two names never hold different views.
   */
  public final LineChartView lineChart;
  /**
   * emptyLayout, loadingLayout and dataLayout are separate views, so changing the visibility of
   * one leaves the other two as they were.
   */
  public final FrameLayout emptyLayout;
  public final FrameLayout loadingLayout;
  public final TextView totalWaterConsumedText;

  public StatsPageFragmentBinding(FrameLayout root, TextView beverageSelectedAmountText, TextView beverageSelectedNameText,
      RecyclerView beveragesAmountsRecyclerView, PieChartView beveragesPieChartView, TextView dailyIntakesText,
      TextView dailyWaterConsumedText, NestedScrollView dataLayout, LineChartView datesAmountsLineChartView,
      FrameLayout emptyLayout, FrameLayout loadingLayout, TextView totalWaterConsumedText) {
    this.root = root;
    this.beverageSelectedAmountText = beverageSelectedAmountText;
    this.beverageSelectedNameText = beverageSelectedNameText;
    this.beveragesAmountsRecyclerView = beveragesAmountsRecyclerView;
    this.beveragesPieChartView = beveragesPieChartView;
    this.pieChart = beveragesPieChartView;
    this.dailyIntakesText = dailyIntakesText;
    this.dailyWaterConsumedText = dailyWaterConsumedText;
    this.dataLayout = dataLayout;
    this.datesAmountsLineChartView = datesAmountsLineChartView;
    this.lineChart = datesAmountsLineChartView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.totalWaterConsumedText = totalWaterConsumedText;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
