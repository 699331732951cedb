/*
 * Hosts the statistics pager: a toolbar with a period menu, previous and next arrows, a period
 * label, and a ViewPager2 whose pages come from StatsPagerAdapter. The constructor sets up a
 * lazily created StatsViewModel2 whose owner chain starts at this fragment through OwnerProvider,
 * with providers for its store, extras and factory. onCreate builds the adapter, and e0 then binds
 * the views, opens on the last pager position and launches two collectors in the view lifecycle
 * scope. A menu choice writes a Period to the settings preference, and each page change rewrites
 * the label and the arrow states through updatePeriodText.
 */
package app.stats;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.k1_2;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.material.appbar.AppBarLayout;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.clicks.DialogButtonListener;
import app.clicks.DialogClickListener2;
import app.clicks.NavigableFragment;
import app.settings3.AppSettings;
import app.ui.binding.StatsBinding;
import coroutines.CoroutineBuilders;
import core.Lazy;
import helpers.ViewBindings;
import reflect.KProperty;
import runtime.Checks;
import runtime.PropertyReference;
import runtime.Reflection;
import ui.util.ViewUtils;
import util.FragmentBindings;

public final class StatsFragment extends NavigableFragment implements Toolbar.OnMenuItemClickListener {

    public StatsFragment() {
        super(R.layout.stats_fragment);
        // lazy2 is built from StoreOwnerProvider by l_2.m and shared by the store, extras and
        // factory providers, so all three resolve the same owner.
        OwnerProvider lazy = new OwnerProvider(this);
        Lazy lazy2 = l_2.m(3, new StoreOwnerProvider(lazy));
        viewModel = c1_2.b(
                this,
                Reflection.getKotlinClass(StatsViewModel2.class),
                new StoreProvider(lazy2),
                new ExtrasProvider(lazy2),
                new FactoryProvider(this, lazy2)
        );
    }

    public static final Companion Companion;

    /**
     * Binding access goes through getBinding22, which passes the delegate the property reference
     * stored in delegatedProperties.
     */
    public final FragmentViewBindingDelegate bindingDelegate = FragmentBindings.viewBinding(this, StatsBinder.INSTANCE);
    /**
     * Set in the static initializer; it holds the single property reference that getBinding22
     * needs.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Stays null until onCreate, and both e0 and updatePeriodText use it.
     */
    public StatsPagerAdapter pagerAdapter;
    public final ViewModelLazy viewModel;

    public static final class Companion {}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagerAdapter = new StatsPagerAdapter(this);
    }

    @Override public void e0(View view) {
        Checks.checkParameterNotNull(view, "view");
        AppBarLayout appBarLayout = getBinding22().appBar;
        Checks.checkExpressionNotNull(appBarLayout, "binding.appbar");
        // Pads the app bar for the status bar; the null check runs first because the padding is
        // applied to this exact view.
        ViewUtils.applyStatusBarPadding(appBarLayout);
        getBinding22().toolbar.setTitle(R.string.titles__stats);
        getBinding22().toolbar.setOnMenuItemClickListener(this);
        getBinding22().toolbar.inflateMenu(R.menu.stats);
        getBinding22().nextButton.setOnClickListener(new DialogClickListener2(8, this));
        getBinding22().prevButton.setOnClickListener(new DialogButtonListener(9, this));
        // Registered ahead of setAdapter and setCurrentItem, so any selection those calls trigger
        // also goes through updatePeriodText.
        getBinding22().viewPager.registerOnPageChangeCallback(new PeriodPageChangeCallback(this));
        // Keeps one page on each side of the visible one alive.
        getBinding22().viewPager.setOffscreenPageLimit(1);
        getBinding22().viewPager.setAdapter(pagerAdapter);
        // Positions run opposite to entries, so with 5 entries position 4 shows entries.get(0);
        // the pager opens there without animation.
        getBinding22().viewPager.setCurrentItem(pagerAdapter.getItemCount() - 1, false);
        // Both collectors are launched from the view lifecycle owner's scope, so this must run
        // after the view exists.
        CoroutineBuilders.launch(
                ViewBindings.lifecycleScope(getViewLifecycleOwner()),
                null, 0,
                new StatsFragmentCollector(this, null), 3);
        CoroutineBuilders.launch(
                ViewBindings.lifecycleScope(getViewLifecycleOwner()),
                null, 0,
                new StatsLifecycleCollector(this, null), 3);
    }

    /**
     * Only the stored preference changes here; getPeriod maps any unmatched menu ID to YEAR.
     */
    @Override public boolean onMenuItemClick(MenuItem item) {
        if (item == null) return false;
        ((AppSettings)((StatsViewModel2)viewModel.getValue()).preferences.getValue()).statsPeriodPref().set(getPeriod(item.getItemId()));
        return true;
    }

    /**
     * Day, week and month map to their own values; every other ID, including unrelated ones,
     * becomes YEAR.
     */
    private Period getPeriod(int item) {
        switch (item) {
            case R.id.action_period_day:
                return Period.DAY;
            case R.id.action_period_week:
                return Period.WEEK;
            case R.id.action_period_month:
                return Period.MONTH;
            default:
                return Period.YEAR;
        }
    }

    public StatsBinding getBinding22() {
        // Reads the current binding from the delegate, keyed by the one stored property reference.
        KProperty<Object> property = delegatedProperties[0];
        return (StatsBinding)((FragmentViewBindingDelegate)bindingDelegate).getValue(this, property);
    }

    // The collectors' name for getBinding22.
    public StatsBinding getBinding() {
        return getBinding22();
    }

    public void updatePeriodText(int position) {
        // Converts the pager position to an entries index: with 5 entries, position 0 reads
        // entries.get(4) and position 4 reads entries.get(0).
        final int pageIndex = (pagerAdapter.getItemCount() - 1) - position;
        final Page page = pagerAdapter.entries.get(pageIndex);
        View nextButton = getBinding22().nextButton;
        // Next is disabled only on the last position and previous only on position 0; a disabled
        // button is drawn at 0.35 alpha.
        boolean enabled = position < pagerAdapter.getItemCount() - 1;
        nextButton.setEnabled(enabled);
        getBinding22().nextButton.setAlpha(getBinding22().nextButton.isEnabled() ? 1.0f : 0.35f);
        View prevButton = getBinding22().prevButton;
        boolean enabled2 = position > 0;
        prevButton.setEnabled(enabled2);
        getBinding22().prevButton.setAlpha(!getBinding22().prevButton.isEnabled() ? 0.35f : 1.0f);
        final TextView periodText = getBinding22().periodText;
        // The switch cases follow Period's declaration order: 0 DAY, 1 WEEK, 2 MONTH, 3 YEAR.
        final int index = page.period.ordinal();
        String periodTextText;
        switch (index) {
            case 0: {
                // When kb0.j is true for the date, the year is left out of the label.
                final String pattern = kb0.j(page.dateStart) ? "dd MMMM" : "dd MMMM, yyyy";
                periodTextText = new SimpleDateFormat(pattern, Locale.getDefault()).format(page.dateStart);
                break;
            }
            case 1: {
                final String patternStart = kb0.j(page.dateStart) ? "dd MMM" : "dd MMM, yyyy";
                final String patternEnd = kb0.j(page.dateEnd) ? "dd MMM" : "dd MMM, yyyy";
                final SimpleDateFormat dateFormatStart = new SimpleDateFormat(patternStart, Locale.getDefault());
                final SimpleDateFormat dateFormatEnd = new SimpleDateFormat(patternEnd, Locale.getDefault());
                // A week shows a range; each end chooses its own pattern, so the year can appear
                // on one end only.
                periodTextText = dateFormatStart.format(page.dateStart) + " - " + dateFormatEnd.format(page.dateEnd);
                break;
            }
            case 2: {
                final String pattern2 = kb0.j(page.dateStart) ? "LLLL" : "LLLL, yyyy";
                String string = new SimpleDateFormat(pattern2, Locale.getDefault()).format(page.dateStart);
                Checks.checkExpressionNotNull(string, "text");
                // The standalone month name may begin in lowercase in some locales, so its first
                // character is upper-cased with the default locale and the rest is appended
                // unchanged; "mai" becomes "Mai".
                String substring = string.substring(0, 1);
                Checks.checkExpressionNotNull(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                Locale default2 = Locale.getDefault();
                Checks.checkExpressionNotNull(default2, "getDefault()");
                String upperCase = substring.toUpperCase(default2);
                Checks.checkExpressionNotNull(upperCase, "this as java.lang.String).toUpperCase(locale)");
                String string2 = string.substring(1);
                Checks.checkExpressionNotNull(string2, "this as java.lang.String).substring(startIndex)");
                periodTextText = upperCase + string2;
                break;
            }
            case 3: {
                // A year shows only the four-digit year of the start date.
                periodTextText = new SimpleDateFormat("yyyy", Locale.getDefault()).format(page.dateStart);
                break;
            }
            default: {
                // Any ordinal outside 0 to 3 ends here with a thrown exception.
                throw new k1_2(1);
            }
        }
        periodText.setText(periodTextText);
    }

    static {
        // The reference names getBinding rather than getBinding22.
        KProperty[] properties = {
                new PropertyReference(
                        StatsFragment.class,
                        "getBinding()Lcom/example/bewet/databinding/StatsFragmentBinding;"
                )
        };
        delegatedProperties = properties;
        Companion = new Companion();
    }
}
