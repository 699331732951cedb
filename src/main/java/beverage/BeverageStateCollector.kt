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
      // id 0 marks a beverage with no stored row; the fetch job falls back to Beverage(0).
      fragment.isNewBeverage = beverageState.id == 0L
      if (fragment.isNewBeverage) {
        fragment.binding.toolbar.setTitle(R.string.controller_beverage__title_new)
      } else {
        fragment.binding.toolbar.setTitle(R.string.controller_beverage__title_edit)
      }
      ViewUtils.setViewShown(
        fragment.binding.deleteLayout,
        !fragment.isNewBeverage && !beverageState.locked
      )
      // For example, a fraction of 0.25 gives 25, and the bar gets 125; the +100 offset puts -100%
      // at progress 0.
      val percent = Math.rint(beverageState.fraction * 100).toInt()
      fragment.binding.percentText.setText("$percent%")
      fragment.binding.percentSeekBar.setProgress(percent + 100)
      fragment.binding.percentSeekBar.setEnabled(!beverageState.locked)
      fragment.binding.iconView.setColor(beverageState.color)
      fragment.binding.iconView.setIcon(beverageState.icon)
      val currentName = fragment.binding.nameInput.getText().toString()
      val newName = beverageState.name
      // Skipping an equal name avoids resetting the cursor and re-firing text watchers while the
      // user types.
      if (newName != currentName) {
        fragment.binding.nameInput.setText(newName)
      }
    }
  }
}
