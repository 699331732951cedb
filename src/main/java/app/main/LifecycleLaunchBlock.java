/*
 * Coroutine body that keeps MainFragment's bottom navigation and main_container in step with the
 * Screen that MainViewModel emits. invoke calls repeatOnLifecycle on the view's lifecycle, so
 * collection of viewModel.screen starts each time the view reaches STARTED and is cancelled when
 * it drops below that. Every emitted Screen goes to show. show uses the Screen's ordinal as the
 * index into both the menu and FRAGMENTS, so both must list screens in the same order as the enum.
 * For example, ordinal 2 selects the third menu item and loads the third class name.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.evrotor.bewet.R;
import com.evrotor.bewet.databinding.MainFragmentBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The tab switcher: while MainFragment's view is started, each screen MainViewModel holds gets its
 * tab selected and its fragment shown in main_container.
 */
public final class LifecycleLaunchBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The fragment of each Screen, in Screen's order. They are created by name, so a screen that
    // is not in the build yet shows an empty tab.
    public static final String[] FRAGMENTS = {
        "app.progress.ProgressFragment", "history.HistoryFragment", "app.stats.StatsFragment",
        "app.weight.WeightFragment", "app.more.MoreFragment"
    };

    public final MainFragment fragment;

    public LifecycleLaunchBlock(MainFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The view model is read once per invoke, outside the repeating block, so every restart of
        // the collection uses the same instance.
        MainViewModel viewModel = (MainViewModel) fragment.viewModel.getValue();
        return RepeatOnLifecycleKt.repeatOnLifecycle(fragment.getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED,
            (started, collecting) -> viewModel.screen.collect((screen, emitting) -> {
                show((Screen) screen);
                return Unit.INSTANCE;
            }, collecting), continuation);
    }

    public final void show(Screen screen) {
        MainFragmentBinding binding = (MainFragmentBinding) fragment.binding.getValue(fragment, MainFragment.delegatedProperties[0]);
        int itemId = binding.bottomNavigation.getMenu().getItem(screen.ordinal()).getItemId();
        // The item is only selected when it differs, so an emission for the tab already shown
        // leaves the selection as it is.
        if (binding.bottomNavigation.getSelectedItemId() != itemId) {
            binding.bottomNavigation.setSelectedItemId(itemId);
        }

        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        Fragment current = fragmentManager.findFragmentById(R.id.main_container);
        // The fragment is added with the Screen's name as its tag, so a repeated emission of the
        // shown screen returns here and keeps the existing fragment and its state.
        if (current != null && screen.name().equals(current.getTag())) {
            return;
        }
        Fragment next;
        try {
            next = fragmentManager.getFragmentFactory().instantiate(fragment.requireContext().getClassLoader(), FRAGMENTS[screen.ordinal()]);
        } catch (Fragment.InstantiationException absent) {
            next = new Fragment();
        }
        fragmentManager.beginTransaction().replace(R.id.main_container, next, screen.name()).commit();
    }
}
