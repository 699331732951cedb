/*
 * Keeps an intake editing screen's views in step with its view model's state while the fragment's
 * view lifecycle is at least CREATED. IntakeViewCollector runs repeatOnLifecycle, which builds a
 * new IntakeStateWatcher each time the lifecycle enters CREATED and cancels it when the lifecycle
 * drops below that state. The watcher collects the view model's state flow into
 * IntakeStateCollector. For each emitted state, the collector either publishes a fragment result
 * and leaves the screen (intake saved or deleted), or rebinds the beverage pager, time, date,
 * quick amounts, unit label and amount picker, then possibly queues the tutorial.
 */
package app.intake

import android.os.Bundle
import android.text.format.DateFormat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.format.TextFormat
import app.settings2.UnitSystem
import app.text.setQuickAmountText
import app.units.FluidOunceFormatter
import app.view.extensions.PreDrawActions
import app.view.setShown
import com.evrotor.bewet.R
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class IntakeViewCollector(private val fragment: IntakeFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so invoke returns only
        // then.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            IntakeStateWatcher(fragment)()
        }
    }

    internal class IntakeStateWatcher(private val fragment: IntakeFragment) {

        internal suspend operator fun invoke() {
            // collect suspends while the flow is active and hands each value to emit in order.
            fragment.getViewModel().state.collect(IntakeStateCollector(fragment))
        }

        internal class IntakeStateCollector(private val fragment: IntakeFragment)
            : FlowCollector<IntakeViewState> {

            override suspend fun emit(value: IntakeViewState) {
                with(value) {

                    // region Navigation
                    if (intakeSaved) {
                        // The bundle reads the intake from the view model's current state at this
                        // moment, not from the emitted value.
                        fragment.parentFragmentManager.setFragmentResult(
                            "IntakeFragment:intakeSaved",
                            Bundle().apply { putParcelable("intake", fragment.getViewModel().state.value.intake) }
                        )
                        fragment.popBackStack()
                        // Returning here skips all view updates, because the screen is being
                        // popped.
                        return
                    } else if (intakeDeleted) {
                        fragment.parentFragmentManager.setFragmentResult(
                            "IntakeFragment:intakeDeleted",
                            Bundle().apply { putParcelable("intake", fragment.getViewModel().state.value.intake) }
                        )
                        fragment.popBackStack()
                        return
                    }
                    // endregion

                    // region Beverages pages
                    val beveragesPagerAdapter = fragment.beveragesPagerAdapter
                    // Every emission replaces the whole page list and rebinds all pages through
                    // notifyDataSetChanged.
                    beveragesPagerAdapter.pages.clear()
                    beveragesPagerAdapter.pages.addAll(beveragesPages)
                    beveragesPagerAdapter.notifyDataSetChanged()
                    // endregion

                    // region Views
                    fragment.getBinding().deleteButton.setShown(intake.id > 0)
                    // The time follows the device's 12 or 24 hour setting, while the date uses a
                    // day plus abbreviated month pattern in the default locale.
                    fragment.getBinding().timeText.text =
                        DateFormat.getTimeFormat(fragment.requireContext()).format(intake.intakeAt)
                    fragment.getBinding().dateText.text =
                        SimpleDateFormat("dd MMM", Locale.getDefault()).format(intake.intakeAt)
                    fragment.getBinding().quickAmount1.setQuickAmountText(quickAmount1, true)
                    fragment.getBinding().quickAmount2.setQuickAmountText(quickAmount2, true)
                    fragment.getBinding().quickAmount3.setQuickAmountText(quickAmount3, true)
                    fragment.getBinding().quickAmount4.setQuickAmountText(quickAmount4, true)

                    // Switch to the page that holds the intake's beverage
                    val currentPage = beveragesPages.find { page ->
                        page.items.find { item ->
                            item is PageItem.Item && item.beverage.id == intake.beverageId
                        } != null
                    }
                    // If no page holds the beverage, the pager stays where it is; otherwise it
                    // jumps without animation.
                    currentPage?.let { page ->
                        fragment.getBinding().beveragesViewPager.setCurrentItem(page.index, false)
                    }

                    fragment.getBinding().unitText.setText(
                        if (unitSystemLiquid == UnitSystem.METRIC) R.string.units__ml else R.string.units__floz
                    )
                    // The picker is set up only while quickAmountsReady is false, so later
                    // emissions leave the user's picked value alone.
                    if (!fragment.quickAmountsReady) {
                        if (unitSystemLiquid == UnitSystem.METRIC) {
                            fragment.getBinding().amountPicker.setFormatter(TextFormat())
                            fragment.getBinding().amountPicker.maxValue = 400
                            // In metric mode the value counts tens of millilitres: amountRaw 255
                            // gives 25.
                            fragment.getBinding().amountPicker.value = (intake.amountRaw / 10).toInt()
                        } else {
                            // In imperial mode the value is whole fluid ounces up to 135:
                            // amountRaw 500 gives 500 / 29.5735296875 ≈ 16.9, truncated to 16.
                            fragment.getBinding().amountPicker.setFormatter(FluidOunceFormatter())
                            fragment.getBinding().amountPicker.maxValue = 135
                            // Millilitres to US fluid ounces
                            fragment.getBinding().amountPicker.value = (intake.amountRaw / 29.5735296875).toInt()
                        }
                    }
                    // endregion

                    if (shouldStartTutorial) {
                        // The tutorial runnable is registered on the root view through
                        // PreDrawActions each time an emission has shouldStartTutorial set.
                        PreDrawActions.add(fragment.getBinding().root, IntakeTutorialRunnable(fragment.getBinding().root, fragment))
                    }
                }
            }
        }
    }
}
