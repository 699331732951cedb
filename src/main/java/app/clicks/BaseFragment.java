/*
 * Abstract Fragment base whose two constructors only pass an optional content layout id up to
 * Fragment.
 */
package app.clicks;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
