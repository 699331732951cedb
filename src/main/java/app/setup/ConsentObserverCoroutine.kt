/*
 * Watches the consent view model's form flow while the fragment's view exists and shows each
 * non-null form on the activity, marking consentShown so the timeout in consentLifecycle leaves
 * consent alone.
 */
package app.setup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SetupConsentFragment.consentObserver() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(
	Lifecycle.State.CREATED
) {
	consentViewModel.value.consentFormFlow.collect {
		if (it != null) {
			// Set before showing the form, so a timeout firing afterwards sees it as shown.
			consentShown = true
			it.a(requireActivity(), ConsentAcceptAction(this@consentObserver))
		}
	}
}

// The form observer ConsentFragment launches in its view's scope
class ConsentObserverCoroutine(private val fragment: SetupConsentFragment, continuation: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = fragment.consentObserver()
}
