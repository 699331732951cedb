package app.stats;

import androidx.viewpager2.widget.ViewPager2;

public final class PeriodPageChangeCallback extends ViewPager2.e_2 {

    public final StatsFragment statsFragment;

    public PeriodPageChangeCallback(StatsFragment statsFragment) {
        super();
        this.statsFragment = statsFragment;
    }

    /**
     * Every page selection refreshes the period label and the enabled state of the buttons.
     */
    @Override
    public void c(int position) {
        statsFragment.updatePeriodText(position);
    }

}
