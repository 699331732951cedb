/*
 * Same call as FragmentResults.setResult under another name. The Bundle goes to the parent
 * FragmentManager's listeners for requestKey, which throws if the fragment isn't attached.
 */
package app.preferences;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment.setFragmentResult: sends the result to the parent fragment manager under the key.
 */
public final class PrefStore {
    private PrefStore() {
    }

    public static void sendResult(Bundle result, Fragment fragment, String requestKey) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
