/*
 * Handles pie-slice selection on the statistics page by writing the slice's name and its formatted
 * volume into two text views of the page's binding.
 */
package listeners;

import app.stats.StatsPageFragment;
import app.utils.VolumeFormatter;

import qa.PieSlice;

/**
 * Shows the selected slice's beverage and amount under the statistics page's pie chart.
 */
public final class PieSliceListener implements i3.PieSliceListener {
    public final StatsPageFragment fragment;

    public PieSliceListener(StatsPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPieSliceSelected(PieSlice slice) {
        fragment.getBinding21().beverageSelectedNameText.setText(slice.name);
        // requireContext throws if the fragment is detached, so a selection must arrive while the
        // fragment is attached.
        fragment.getBinding21().beverageSelectedAmountText.setText(
                VolumeFormatter.formatVolumeWithUnit(fragment.requireContext(), slice.value, true));
    }
}
