/*
 * Gives the consent screen a five-second timeout: once the fragment's view lifecycle reaches
 * CREATED, the block waits, then dismisses consent through the setup view model unless a form was
 * shown meanwhile.
 */
package app.setup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun SetupConsentFragment.consentLifecycle() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(
	Lifecycle.State.CREATED
) {
	// The wait is cancelled with the block if the view lifecycle drops below CREATED.
	delay(5000)
	if (!consentShown) setupViewModel.value.dismissConsent()
}

// The timeout block ConsentFragment launches in its view's scope
class ConsentLifecycleCoroutine(private val fragment: SetupConsentFragment, continuation: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = fragment.consentLifecycle()
}
