/*
 * Holds the text entry dialog's views; the root is passed in and stored rather than read from a
 * child.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

/**
 * enter_text_dialog: the title, the text field and the two buttons.
 */
public final class EnterTextDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button cancelButton;
    public final Button okButton;
    public final TextView title;
    public final AppCompatEditText valueEditText;

    /**
     * Fields are assigned as given. The two Buttons share a type, so swapping cancel and ok still
     * compiles but wires each handler to the other button.
     */
    public EnterTextDialogBinding(LinearLayout root, Button cancelButton, Button okButton, TextView title, AppCompatEditText valueEditText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.title = title;
        this.valueEditText = valueEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
