/*
 * Drives the setup wizard from the view model's stream of steps while the view exists: each step
 * swaps its child fragment into the setup container, animated forward or backward, and the last
 * step replaces the whole setup screen with MainFragment in the root container. stepName is
 * one-based here, since every branch subtracts one before matching.
 */
package app.setup

import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.main.MainFragment
import com.evrotor.bewet.R

suspend fun SetupFragment.setupLifecycle() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(
	Lifecycle.State.CREATED
) {
	viewModel.value.setupSteps.collect { step ->
		// The last step ends the setup and swaps in the main screen
		if (step.stepName - 1 == 5) {
			// Uses parentFragmentManager so SetupFragment itself is replaced, not just its child.
			parentFragmentManager.beginTransaction()
				.setCustomAnimations(
					R.anim.fade_in, R.anim.fade_out,
					0, 0
				)
				.replace(
					R.id.root_container,
					MainFragment(),
					"main"
				)
				.commit()
		} else {
			// E.g. stepName 3 gives 2 and selects SetupRemindersFragment; values outside 1 to 6
			// throw.
			val nextFragment = when (step.stepName - 1) {
				0 -> GreetingsFragment()
				1 -> SetupProfileFragment()
				2 -> SetupRemindersFragment()
				3 -> PermissionFragment()
				4 -> SetupConsentFragment()
				5 -> null
				else -> throw k1_2(1)
			}
			nextFragment?.let {
				with(childFragmentManager.beginTransaction()) {
					// isEnter picks the forward pair of animations; otherwise the backward pair
					// plays.
					val enterAnim = if (step.isEnter) R.anim.fragment_setup_child_in_enter
					else R.anim.fragment_setup_child_out_enter
					val exitAnim = if (step.isEnter) R.anim.fragment_setup_child_in_exit
					else R.anim.fragment_setup_child_out_exit
					setCustomAnimations(enterAnim, exitAnim, 0, 0)
					replace(R.id.setup_container, it, steps.StepNames.name(step.stepName))
					// Each step is pushed on the child back stack so Back returns to the previous
					// step.
					addToBackStack(null)
					commit()
				}
			}
		}
	}
}

// The block SetupFragment launches in its view's scope
class SetupLifecycleCoroutine(private val fragment: SetupFragment, continuation: Continuation<*>?) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = fragment.setupLifecycle()
}
