/*
 * Renders the target screen from the view model state while the fragment's view is at least
 * started, rewriting the target, recommended target, weight and gender text on each emitted state.
 */
package app.target

import util.setDecimalText
import util.setWeightText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.settings2.Gender
import com.evrotor.bewet.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class TargetLifecycleCollector(
    private val fragment: TargetFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A state flow replays its latest value, so each restart refills the view.
            fragment.viewModel.state.collect {
                val binding = fragment.binding
                binding.targetValueText.setDecimalText(it.target)
                binding.profileTargetText.setDecimalText(it.recommendTarget)
                binding.profileWeightText.setWeightText(it.weight)
                // Any gender other than MALE shows the female label.
                binding.genderText.setText(if (it.gender == Gender.MALE) R.string.male else R.string.female)
            }
        }
    }
}
