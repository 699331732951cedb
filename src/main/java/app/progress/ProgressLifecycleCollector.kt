/*
 * While the view is at least STARTED, shows each non-null consent form the intake view model emits
 * over the current activity, skipping null emissions.
 */
package app.progress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import datausage.NoOpDismissListener

suspend fun ProgressFragment.collectProgressLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        intakeViewModel.value.consentFormFlow
            .collect { consentForm ->
                consentForm?.show(requireActivity(), NoOpDismissListener())
            }
    }
}
