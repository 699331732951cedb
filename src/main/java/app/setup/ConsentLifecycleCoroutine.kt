package app.setup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

suspend fun SetupConsentFragment.consentLifecycle() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(
	Lifecycle.State.CREATED
) {
	// Waits five seconds; if no consent form appeared by then, consent is dismissed.
	delay(5000)
	if (!consentShown) setupViewModel.value.dismissConsent()
}
