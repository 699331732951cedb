/*
 * One listener class serves several buttons, told apart by caseIndex, and owner is cast to
 * whatever type that case expects. Only index 4 acts: it flips the weight export preference in the
 * settings of the owning fragment's view model. Any other index does nothing.
 */
package clicks;

import android.view.View;

import app.settings3.BooleanPref;

import googlefit.GoogleFitFragment;

/**
 * Click dispatcher; 4 toggles the Google Fit screen's weight export switch.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object owner;

    public IndexedClickListener(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 4: {
                // For index 4, owner must be a GoogleFitFragment, or this cast throws
                // ClassCastException.
                GoogleFitFragment fragment = (GoogleFitFragment) owner;
                BooleanPref weightExport = fragment.getViewModel().getSettings().weightExportPref();
                // Unboxing assumes the preference holds a non-null Boolean; a null value would
                // throw NullPointerException.
                weightExport.set(!(Boolean) weightExport.get());
                break;
            }
        }
    }
}
