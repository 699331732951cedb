package app.setup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SetupConsentFragment.consentObserver() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(
	Lifecycle.State.CREATED
) {
	consentViewModel.value.consentFormFlow.collect {
		if (it != null) {
			// Set before showing the form so the five-second timeout won't dismiss consent.
			consentShown = true
			it.a(requireActivity(), ConsentAcceptAction(this@consentObserver))
		}
	}
}
