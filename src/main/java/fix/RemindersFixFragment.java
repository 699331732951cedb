/*
 * The layout is handed to the superclass constructor, and e0 wires the bound views: the app bar
 * gets status-bar padding, the toolbar a back icon, and the navigation and battery button clicks
 * go to listeners built with case numbers 3 and 5 and this fragment.
 */
package fix;

import android.view.View;

import app.clicks.NavigableFragment;
import app.screens.DialogClickListener;
import app.screens.NavClickListener;

import com.evrotor.bewet.R;
import com.evrotor.bewet.databinding.RemindersFixFragmentBinding;

import ui.util.ViewUtils;

/**
 * "No reminders?": explains battery optimization and opens its system settings.
 */
public final class RemindersFixFragment extends NavigableFragment {
    public static final Companion Companion = new Companion();

    public RemindersFixFragment() {
        super(R.layout.reminders_fix_fragment);
    }

    @Override
    public final void e0(View view) {
        // bind reads the views from the already inflated root, so e0 must receive this fragment's
        // layout.
        RemindersFixFragmentBinding binding = RemindersFixFragmentBinding.bind(view);
        ViewUtils.applyStatusBarPadding(binding.appbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(new NavClickListener(3, this));
        binding.batteryOptimizationButton.setOnClickListener(new DialogClickListener(5, this));
    }

    public static final class Companion {
    }
}
