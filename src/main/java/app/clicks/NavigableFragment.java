package app.clicks;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.review.BaseActivity;
import guards.Checks;

public abstract class NavigableFragment extends BaseFragment {

    /**
     * False unless a subclass overrides it.
     */
    public boolean shouldHandleBack() { return false; }

    public void popBackStack() {
        FragmentManager fragmentManager = this.G();
        fragmentManager.w(fragmentManager.new p_2(-1, 0), false);
    }

    public final void showDialog(NavigableFragment fragment, String tag) {
        Checks.checkNotNullParameter(tag, "tag");

        FragmentActivity parentActivity = this.h0();

        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        BaseActivity activity = (BaseActivity) parentActivity;
        activity.showFragment(fragment, tag);
    }
}
