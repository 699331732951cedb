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

internal class IntakeViewCollector(private val fragment: IntakeFragment) {

    internal suspend operator fun invoke() {
        // Collection restarts each time the view lifecycle reaches CREATED and is cancelled when
        // the view is destroyed, so a recreated view gets the current state.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            IntakeStateWatcher(fragment)()
        }
    }

    internal class IntakeStateWatcher(private val fragment: IntakeFragment) {

        internal suspend operator fun invoke() {
            fragment.viewModel.state.collect(IntakeStateCollector(fragment))
        }

        internal class IntakeStateCollector(private val fragment: IntakeFragment)
            : FlowCollector<IntakeViewState> {

            override suspend fun emit(value: IntakeViewState) {
                with(value) {

                    // region Navigation
                    if (intakeSaved) {
                        fragment.G().Z(
                            Bundle().apply { putParcelable("intake", fragment.viewModel.state.value.intake) },
                            "IntakeFragment:intakeSaved"
                        )
                        fragment.popBackStack()
                        // Stop here: the fragment is leaving the back stack, so no views are
                        // updated for this state.
                        return
                    } else if (intakeDeleted) {
                        fragment.G().Z(
                            Bundle().apply { putParcelable("intake", fragment.viewModel.state.value.intake) },
                            "IntakeFragment:intakeDeleted"
                        )
                        fragment.popBackStack()
                        return
                    }
                    // endregion

                    // region Beverages pages
                    val beveragesPagerAdapter = fragment.beveragesPagerAdapter
                    // The whole page list is replaced, so pages missing from the new state
                    // disappear.
                    beveragesPagerAdapter.pages.clear()
                    beveragesPagerAdapter.pages.addAll(beveragesPages)
                    beveragesPagerAdapter.f()
                    // endregion

                    // region Views
                    fragment.binding.deleteButton.setShown(intake.id > 0)
                    // Follows the device's 12/24-hour setting.
                    fragment.binding.timeText.text =
                        DateFormat.getTimeFormat(fragment.j0()).format(intake.time)
                    fragment.binding.dateText.text =
                        SimpleDateFormat("dd MMM", Locale.getDefault()).format(intake.time)
                    fragment.binding.quickAmount1.setQuickAmountText(quickAmount1, true)
                    fragment.binding.quickAmount2.setQuickAmountText(quickAmount2, true)
                    fragment.binding.quickAmount3.setQuickAmountText(quickAmount3, true)
                    fragment.binding.quickAmount4.setQuickAmountText(quickAmount4, true)

                    // Switch to the page that holds the intake's beverage
                    val currentPage = beveragesPages.find { page ->
                        page.items.find { item ->
                            item is PageItem.BeverageItem && item.beverage.id == intake.beverageId
                        } != null
                    }
                    // If no page holds the beverage, the pager stays on its current page.
                    currentPage?.let { page ->
                        fragment.binding.beveragesPager.b(page.position, false)
                    }

                    fragment.binding.unitsText.setText(
                        if (unitSystemLiquid == UnitSystem.METRIC) R.string.units__ml else R.string.units__floz
                    )
                    // Once quickAmountsReady is true, later states leave the picker's formatter,
                    // range and value as they are.
                    if (!fragment.quickAmountsReady) {
                        if (unitSystemLiquid == UnitSystem.METRIC) {
                            fragment.binding.amountPicker.setFormatter(TextFormat())
                            fragment.binding.amountPicker.maxValue = 400
                            // Each picker step is 10 ml, e.g. 250 ml gives 25; the maximum 400
                            // stands for 4000 ml. Integer division drops the remainder.
                            fragment.binding.amountPicker.value = (intake.amount / 10).toInt()
                        } else {
                            fragment.binding.amountPicker.setFormatter(FluidOunceFormatter())
                            // One step per fluid ounce; 135 fl oz is about 3992 ml.
                            fragment.binding.amountPicker.maxValue = 135
                            // Millilitres to US fluid ounces
                            fragment.binding.amountPicker.value = (intake.amount / 29.5735296875).toInt()
                        }
                    }
                    // endregion

                    if (shouldStartTutorial) {
                        PreDrawActions.add(fragment.binding.root, IntakeTutorialRunnable(fragment.binding.root, fragment))
                    }
                }
            }
        }
    }
}
