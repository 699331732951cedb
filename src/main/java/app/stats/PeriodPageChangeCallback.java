/*
 * Forwards each ViewPager2 page selection to StatsFragment.updatePeriodText, so the period label
 * and the arrow buttons refresh whenever the selected page changes.
 */
package app.stats;

import androidx.viewpager2.widget.ViewPager2;

public final class PeriodPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final StatsFragment statsFragment;

    public PeriodPageChangeCallback(StatsFragment statsFragment) {
        super();
        this.statsFragment = statsFragment;
    }

    @Override
    public void onPageSelected(int position) {
        statsFragment.updatePeriodText(position);
    }

}
