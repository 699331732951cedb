/*
 * Makes the keyboard's Done key act like the dialog's OK button. On Done it submits the text,
 * dismisses the dialog and returns true to consume the event. Any other action returns false and
 * is left to default handling.
 */
package app.clicks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final EnterTextDialogFragment dialog;

    public EditorActionListener(EnterTextDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }

        dialog.submitValue();
        dialog.dismiss();
        return true;
    }
}
