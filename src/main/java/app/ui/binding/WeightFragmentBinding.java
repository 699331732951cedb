/*
 * Holds every view of the weight screen so its code can fill the current and target weight, the
 * BMI block, the chart, the period texts and the recent records without id lookups. The
 * constructor stores twenty-two views in twenty-four fields, because the BMI text and the chart
 * each get a second name. Unlike TargetFragmentBinding, getRoot returns the CoordinatorLayout
 * passed in rather than deriving it from the app bar.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrotor.bewet.ui.linechartview.LineChartView;
import com.evrotor.bewet.ui.weight.BodyMassIndexIndicatorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * weight_fragment, built by app.weight.WeightBinder. The state collector names bmi_text
 * bmiValueText and chart_view chart.
 */
public final class WeightFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appbar;
    public final TextView bmiCategoryText;
    /**
     * bmiContentLayout and bmiNeedHeightLayout are separate views, so showing one does not hide
     * the other.
     */
    public final LinearLayout bmiContentLayout;
    public final BodyMassIndexIndicatorView bmiIndicator;
    public final AppCompatImageButton bmiMoreButton;
    public final LinearLayout bmiNeedHeightLayout;
    public final TextView bmiText;
    /**
     * Same TextView as bmiText, so text set through either name is the one text shown.
     */
    public final TextView bmiValueText;
    public final LineChartView chartView;
    /**
     * Same LineChartView as chartView, assigned from the one chartView argument.
     */
    public final LineChartView chart;
    public final LinearLayout currentWeightLayout;
    public final TextView currentWeightText;
    public final MaterialButton enterHeightButton;
    public final LinearLayout goalWeightLayout;
    public final FrameLayout nativeAdLayout;
    /**
     * The three period texts are plain AppCompatTextViews, not a tab widget. Any selected look for
     * week, month or year has to be set on each text separately.
     */
    public final AppCompatTextView periodMonthText;
    public final AppCompatTextView periodWeekText;
    public final AppCompatTextView periodYearText;
    public final LinearLayout recordsLayout;
    public final RecyclerView recordsRecyclerView;
    public final MaterialButton showRecordsButton;
    public final TextView targetWeightText;
    public final MaterialToolbar toolbar;

    /**
     * After root and appbar, the parameters come in alphabetical order, and several share a type
     * (TextView, LinearLayout, AppCompatTextView). A swapped argument therefore still compiles and
     * only shows up as text in the wrong place.
     */
    public WeightFragmentBinding(CoordinatorLayout root, AppBarLayout appbar, TextView bmiCategoryText,
            LinearLayout bmiContentLayout, BodyMassIndexIndicatorView bmiIndicator, AppCompatImageButton bmiMoreButton,
            LinearLayout bmiNeedHeightLayout, TextView bmiText, LineChartView chartView, LinearLayout currentWeightLayout,
            TextView currentWeightText, MaterialButton enterHeightButton, LinearLayout goalWeightLayout,
            FrameLayout nativeAdLayout, AppCompatTextView periodMonthText, AppCompatTextView periodWeekText,
            AppCompatTextView periodYearText, LinearLayout recordsLayout, RecyclerView recordsRecyclerView,
            MaterialButton showRecordsButton, TextView targetWeightText, MaterialToolbar toolbar) {
        this.root = root;
        this.appbar = appbar;
        this.bmiCategoryText = bmiCategoryText;
        this.bmiContentLayout = bmiContentLayout;
        this.bmiIndicator = bmiIndicator;
        this.bmiMoreButton = bmiMoreButton;
        this.bmiNeedHeightLayout = bmiNeedHeightLayout;
        this.bmiText = bmiText;
        this.bmiValueText = bmiText;
        this.chartView = chartView;
        this.chart = chartView;
        this.currentWeightLayout = currentWeightLayout;
        this.currentWeightText = currentWeightText;
        this.enterHeightButton = enterHeightButton;
        this.goalWeightLayout = goalWeightLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.periodMonthText = periodMonthText;
        this.periodWeekText = periodWeekText;
        this.periodYearText = periodYearText;
        this.recordsLayout = recordsLayout;
        this.recordsRecyclerView = recordsRecyclerView;
        this.showRecordsButton = showRecordsButton;
        this.targetWeightText = targetWeightText;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
