/*
 * An empty Fragment subclass; the static Companion holder carries no members.
 */
package importing;

import androidx.fragment.app.Fragment;

/**
 * The screen app.beverages.ActionClickListener#7 casts to; nothing in the tree shows it.
 */
public class ImportFragment extends Fragment {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }
}
