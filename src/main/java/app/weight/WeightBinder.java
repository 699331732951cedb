/*
 * Turns the root View of the weight screen into a WeightFragmentBinding. The method i looks up
 * each required child by id in a fixed order and stops at the first one that comes back null. It
 * then names that child's resource in a NullPointerException. When every lookup succeeds, the
 * found views and the root are passed to the WeightFragmentBinding constructor. WeightFragment
 * hands the shared INSTANCE to its view-binding delegate.
 */
package app.weight;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evrotor.bewet.ui.linechartview.LineChartView;
import com.evrotor.bewet.ui.weight.BodyMassIndexIndicatorView;

import app.ui.binding.WeightFragmentBinding;

public final class WeightBinder extends wb.h_2 implements vb.l_2 {
    /**
     * The one instance WeightFragment uses. i keeps everything it finds in locals, so calls on
     * different root views never share view references through this object.
     */
    public static final WeightBinder INSTANCE = new WeightBinder();

    /**
     * Passes 1, the WeightFragmentBinding class, the name "bind", its signature string and 0 to
     * wb.h_2; nothing in this class reads them again.
     */
    public WeightBinder() {
        super(1, WeightFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/WeightFragmentBinding;", 0);
    }

    @Override
    public final Object i(Object arg) {
        View p1 = (View) arg;
        wb.i_2.e(p1, "p0");
        // id always holds the id of the lookup being attempted and is reassigned just before each
        // one. When a check fails and control drops out of the nesting, id names exactly the
        // missing view.
        int id = com.evrotor.bewet.R.id.appbar;
        // Each result is cast to the expected widget type at once. A view that exists but has
        // another class fails with ClassCastException rather than the missing-view error; a null
        // result passes the cast and is caught by the check below.
        AppBarLayout appBar = (AppBarLayout) e8.p_2.g(p1, com.evrotor.bewet.R.id.appbar);
        // Every check nests the next one, so views resolve strictly in this order and no lookup
        // runs after the first miss. For example, if bmi_indicator is absent, appbar through
        // bmi_content_layout are found, id is left at bmi_indicator, and nothing after it is
        // looked up.
        if (appBar != null) {
            id = com.evrotor.bewet.R.id.bmi_category_text;
            TextView bmiCategoryText = (TextView) e8.p_2.g(p1, com.evrotor.bewet.R.id.bmi_category_text);
            if (bmiCategoryText != null) {
                id = com.evrotor.bewet.R.id.bmi_content_layout;
                LinearLayout bmiContentLayout = (LinearLayout) e8.p_2.g(p1, com.evrotor.bewet.R.id.bmi_content_layout);
                if (bmiContentLayout != null) {
                    id = com.evrotor.bewet.R.id.bmi_indicator;
                    // The custom indicator and chart views are cast like the framework widgets, so
                    // the layout must declare these classes or subclasses of them.
                    BodyMassIndexIndicatorView bmiIndicator = (BodyMassIndexIndicatorView) e8.p_2.g(p1, com.evrotor.bewet.R.id.bmi_indicator);
                    if (bmiIndicator != null) {
                        id = com.evrotor.bewet.R.id.bmi_more_button;
                        AppCompatImageButton bmiMoreButton = (AppCompatImageButton) e8.p_2.g(p1, com.evrotor.bewet.R.id.bmi_more_button);
                        if (bmiMoreButton != null) {
                            id = com.evrotor.bewet.R.id.bmi_need_height_layout;
                            LinearLayout bmiNeedHeightLayout = (LinearLayout) e8.p_2.g(p1, com.evrotor.bewet.R.id.bmi_need_height_layout);
                            if (bmiNeedHeightLayout != null) {
                                id = com.evrotor.bewet.R.id.bmi_text;
                                TextView bmiText = (TextView) e8.p_2.g(p1, com.evrotor.bewet.R.id.bmi_text);
                                if (bmiText != null) {
                                    id = com.evrotor.bewet.R.id.chart_view;
                                    LineChartView chartView = (LineChartView) e8.p_2.g(p1, com.evrotor.bewet.R.id.chart_view);
                                    if (chartView != null) {
                                        id = com.evrotor.bewet.R.id.current_weight_layout;
                                        LinearLayout currentWeightLayout = (LinearLayout) e8.p_2.g(p1, com.evrotor.bewet.R.id.current_weight_layout);
                                        if (currentWeightLayout != null) {
                                            id = com.evrotor.bewet.R.id.current_weight_text;
                                            TextView currentWeightText = (TextView) e8.p_2.g(p1, com.evrotor.bewet.R.id.current_weight_text);
                                            if (currentWeightText != null) {
                                                id = com.evrotor.bewet.R.id.enter_height_button;
                                                MaterialButton enterHeightButton = (MaterialButton) e8.p_2.g(p1, com.evrotor.bewet.R.id.enter_height_button);
                                                if (enterHeightButton != null) {
                                                    id = com.evrotor.bewet.R.id.goal_weight_layout;
                                                    LinearLayout goalWeightLayout = (LinearLayout) e8.p_2.g(p1, com.evrotor.bewet.R.id.goal_weight_layout);
                                                    if (goalWeightLayout != null) {
                                                        // native_ad_container must exist for binding to
                                                        // succeed, but its view is only checked: it is
                                                        // neither kept nor passed to the binding.
                                                        // native_ad_layout, just below, is kept.
                                                        id = com.evrotor.bewet.R.id.native_ad_container;
                                                        if ((LinearLayout) e8.p_2.g(p1, com.evrotor.bewet.R.id.native_ad_container) != null) {
                                                            id = com.evrotor.bewet.R.id.native_ad_layout;
                                                            FrameLayout nativeAdLayout = (FrameLayout) e8.p_2.g(p1, com.evrotor.bewet.R.id.native_ad_layout);
                                                            if (nativeAdLayout != null) {
                                                                id = com.evrotor.bewet.R.id.period_month_text;
                                                                AppCompatTextView periodMonthText = (AppCompatTextView) e8.p_2.g(p1, com.evrotor.bewet.R.id.period_month_text);
                                                                if (periodMonthText != null) {
                                                                    id = com.evrotor.bewet.R.id.period_week_text;
                                                                    AppCompatTextView periodWeekText = (AppCompatTextView) e8.p_2.g(p1, com.evrotor.bewet.R.id.period_week_text);
                                                                    if (periodWeekText != null) {
                                                                        id = com.evrotor.bewet.R.id.period_year_text;
                                                                        AppCompatTextView periodYearText = (AppCompatTextView) e8.p_2.g(p1, com.evrotor.bewet.R.id.period_year_text);
                                                                        if (periodYearText != null) {
                                                                            id = com.evrotor.bewet.R.id.records_layout;
                                                                            LinearLayout recordsLayout = (LinearLayout) e8.p_2.g(p1, com.evrotor.bewet.R.id.records_layout);
                                                                            if (recordsLayout != null) {
                                                                                id = com.evrotor.bewet.R.id.records_recycler_view;
                                                                                // This RecyclerView is the one WeightFragment later
                                                                                // gives a layout manager, divider decoration and
                                                                                // adapter, so its type must stay RecyclerView.
                                                                                RecyclerView recordsRecyclerView = (RecyclerView) e8.p_2.g(p1, com.evrotor.bewet.R.id.records_recycler_view);
                                                                                if (recordsRecyclerView != null) {
                                                                                    // scroll_view is likewise required but never stored.
                                                                                    // Removing it from the layout breaks binding even
                                                                                    // though the binding does not expose it.
                                                                                    id = com.evrotor.bewet.R.id.scroll_view;
                                                                                    if ((NestedScrollView) e8.p_2.g(p1, com.evrotor.bewet.R.id.scroll_view) != null) {
                                                                                        id = com.evrotor.bewet.R.id.show_records_button;
                                                                                        MaterialButton showRecordsButton = (MaterialButton) e8.p_2.g(p1, com.evrotor.bewet.R.id.show_records_button);
                                                                                        if (showRecordsButton != null) {
                                                                                            id = com.evrotor.bewet.R.id.target_weight_text;
                                                                                            TextView targetWeightText = (TextView) e8.p_2.g(p1, com.evrotor.bewet.R.id.target_weight_text);
                                                                                            if (targetWeightText != null) {
                                                                                                id = com.evrotor.bewet.R.id.toolbar;
                                                                                                MaterialToolbar toolbar = (MaterialToolbar) e8.p_2.g(p1, com.evrotor.bewet.R.id.toolbar);
                                                                                                if (toolbar != null) {
                                                                                                    // Reached only when all 23 lookups returned
                                                                                                    // non-null; 21 of those views, plus the root, are
                                                                                                    // passed on. The root p1 is cast to
                                                                                                    // CoordinatorLayout only here, so a layout with
                                                                                                    // another root type fails with ClassCastException
                                                                                                    // after every child was found.
                                                                                                    return new WeightFragmentBinding((CoordinatorLayout) p1, appBar, bmiCategoryText, bmiContentLayout, bmiIndicator, bmiMoreButton, bmiNeedHeightLayout, bmiText, chartView, currentWeightLayout, currentWeightText, enterHeightButton, goalWeightLayout, nativeAdLayout, periodMonthText, periodWeekText, periodYearText, recordsLayout, recordsRecyclerView, showRecordsButton, targetWeightText, toolbar);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached after some lookup returned null. getResourceName turns the number kept in
        // id into the full package:type/entry name, so a missing toolbar yields "Missing required
        // view with ID: " followed by the toolbar id's resource name.
        String resourceName = p1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
