/*
 * A fragment holding an optional launch intent in a public mutable field, plus an empty companion
 * holder.
 */
package link;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The screen app.screens.MultiClickListener#6 casts to: it opens launchIntent when one is set.
 * Nothing in the tree shows it.
 */
public class LinkFragment extends Fragment {
    public static final Companion companion = new Companion();

    /**
     * Null until a caller assigns it.
     */
    public Intent launchIntent;

    public static final class Companion {
    }
}
