/*
 * Abstract fragment base that splits view setup into overridable hooks and adds back-stack and
 * dialog helpers. onViewCreated(View, Bundle) calls four one-argument hooks in a fixed order, and
 * each hook is empty by default.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.review.BaseActivity;
import guards.Checks;

public abstract class NavigableFragment extends BaseFragment {

    public NavigableFragment() {
    }

    public NavigableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public boolean shouldHandleBack() { return false; }

    // The screens override one of these instead of onViewCreated(View, Bundle).
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order is onViewCreated(View), e0, setupViews, then setupView. A subclass that
        // overrides more than one of them sees them run in this order.
        onViewCreated(view);
        e0(view);
        setupViews(view);
        setupView(view);
    }

    // MainFragment's name for the same step.
    public void setupViews(View view) {
    }

    // DataUsageFragment's name for it.
    public void setupView(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void e0(View view) {
    }

    public void popBackStack() {
        // Pops the parent manager's stack, which is the manager holding this fragment, not this
        // fragment's child manager.
        FragmentManager fragmentManager = this.getParentFragmentManager();
        fragmentManager.popBackStack();
    }

    public final void showDialog(NavigableFragment fragment, String tag) {
        Checks.checkNotNullParameter(tag, "tag");

        FragmentActivity parentActivity = this.requireActivity();

        // The cast is unchecked, so calling this from a fragment whose host is not a BaseActivity
        // throws ClassCastException.
        BaseActivity activity = (BaseActivity) parentActivity;
        activity.showFragment(fragment, tag);
    }
}
