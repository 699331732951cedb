/*
 * Subclass of j9.TutorialOverlay that gathers TutorialTarget items in a public list and passes
 * them to the base class as its steps when start runs.
 */
package app.tutorial;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * The intake screen's name for j9.TutorialOverlay; its targets are the overlay's steps.
 */
public final class TutorialOverlay extends j9.TutorialOverlay {
    public ArrayList<TutorialTarget> targets = new ArrayList<>();

    public TutorialOverlay(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void start() {
        // Copies the list, so targets added after start do not change the steps; the assignment
        // happens before super.start, so the base class begins with this list.
        steps = new ArrayList<>(targets);
        super.start();
    }
}
