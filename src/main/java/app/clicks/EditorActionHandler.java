/*
 * Lets the keyboard's done action confirm a VolumeEntryDialog by sending the result, then
 * dismissing it, and consuming the event; any other action returns false so default handling
 * continues.
 */
package app.clicks;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final VolumeEntryDialog fragment;

    public EditorActionHandler(VolumeEntryDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the "done" IME action
        if (actionId == 6) {
            VolumeEntryDialog this_ = this.fragment;
            this_.sendResult();
            this_.dismiss();
            return true;
        }
        return false;
    }
}
