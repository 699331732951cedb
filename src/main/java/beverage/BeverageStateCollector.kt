/*
 * Renders each emitted beverage state onto the fragment's views, or leaves the screen once the
 * state reports it was saved or deleted.
 */
package beverage

import ui.util.ViewUtils
import com.evrotor.bewet.R
import kotlinx.coroutines.flow.FlowCollector

class BeverageStateCollector(
  private val fragment: BeverageFragment,
) : FlowCollector<BeverageViewState> {
  override suspend fun emit(value: BeverageViewState) {
    if (value.isSaved || value.isDeleted) {
      fragment.popBackStack()
    } else {
      val beverageState = value.beverage
      // Id 0 marks a beverage not yet stored, so the delete option is hidden for it, and also for
      // water.
      val isNewBeverage = beverageState.id == 0L
      if (isNewBeverage) {
        fragment.getBinding().toolbar.setTitle(R.string.controller_beverage__title_new)
      } else {
        fragment.getBinding().toolbar.setTitle(R.string.controller_beverage__title_edit)
      }
      ViewUtils.setViewShown(
        fragment.getBinding().deleteLayout,
        !isNewBeverage && !beverageState.isWater
      )
      // The fraction becomes a whole percent: 0.25 gives 25, and the seekbar gets 125 because its
      // progress is offset by 100, so -100% lands at 0.
      val percent = Math.rint(beverageState.percent * 100).toInt()
      fragment.getBinding().percentValueText.setText("$percent%")
      fragment.getBinding().percentSeekbar.setProgress(percent + 100)
      fragment.getBinding().percentSeekbar.setEnabled(!beverageState.isWater)
      fragment.getBinding().beverageIconView.setColor(beverageState.color)
      fragment.getBinding().beverageIconView.setIcon(beverageState.icon)
      val currentName = fragment.getBinding().nameEditText.getText().toString()
      val newName = beverageState.name
      // Only differing text is written back, so the cursor in the name field is not reset on every
      // emission.
      if (newName != currentName) {
        fragment.getBinding().nameEditText.setText(newName)
      }
    }
  }
}
