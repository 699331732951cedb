/*
 * Binds an inflated statistics layout to a StatsBinding by looking up six required child views by
 * ID, in this order: app bar, next button, period text, previous button, toolbar and view pager.
 * Before each lookup the code stores that ID in viewId. If any view is missing, the nested ifs
 * fall through to the single throw, which names the first ID not found. INSTANCE is the shared
 * function that StatsFragment passes to its view-binding delegate.
 */
package app.stats;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;

import app.ui.binding.StatsBinding;
import functions.StatusCallback;
import helpers.ViewBindings;
import runtime.Checks;
import runtime.FunctionReference;

public final class StatsBinder extends FunctionReference implements StatusCallback {
    /**
     * Holds no state, so one shared instance serves every binding.
     */
    public static final StatsBinder INSTANCE = new StatsBinder();
    public StatsBinder() {
        // Arity 1 matches invoke's single View argument.
        super(1, StatsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/example/bewet/databinding/StatsFragmentBinding;",
                0);
    }
    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        Checks.checkParameterNotNull(view, "p0");
        // Kept in step with each lookup so the error below can name whichever view failed.
        int viewId;
        viewId = R.id.appbar;
        AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBar != null) {
            viewId = R.id.next_button;
            AppCompatImageButton nextButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.next_button);
            if (nextButton != null) {
                viewId = R.id.period_text;
                AppCompatTextView periodText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.period_text);
                if (periodText != null) {
                    viewId = R.id.prev_button;
                    AppCompatImageButton prevButton = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.prev_button);
                    if (prevButton != null) {
                        viewId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            viewId = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(view, R.id.view_pager);
                            if (viewPager != null) {
                                // the root view must be a CoordinatorLayout
                                CoordinatorLayout root = (CoordinatorLayout)view;
                                // All six views were found; they are passed in the same order as
                                // the lookups.
                                return new StatsBinding(appBar, nextButton, periodText, prevButton, toolbar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored viewId into
        // its resource name, so a missing toolbar reports the toolbar ID's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
