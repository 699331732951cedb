/*
 * Adds nothing to NavigableFragment except a Companion created once when the class loads. Because
 * it is abstract, it cannot be instantiated itself.
 */
package dismiss;

import app.clicks.NavigableFragment;

/**
 * The screen app.screens.MenuClickListener#7 casts to: its close button pops it off the back stack.
 * Nothing in the tree shows it.
 */
public abstract class DismissableFragment extends NavigableFragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
