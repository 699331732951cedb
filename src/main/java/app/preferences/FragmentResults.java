/*
 * Static helper that delivers a result Bundle under requestKey to listeners on the fragment's
 * parent FragmentManager, which throws if the fragment isn't attached.
 */
package app.preferences;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment.setFragmentResult: sends the result to the parent fragment manager under the key.
 */
public final class FragmentResults {
    private FragmentResults() {
    }

    public static void setResult(Bundle result, Fragment fragment, String requestKey) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
