/*
 * Holds the views of the volume entry dialog: the title, the value field with its unit text, and
 * the Cancel and OK buttons. It only stores the views it is given, and getRoot returns the
 * LinearLayout passed as root, so the views must come from one inflated dialog layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of enter_volume_dialog; VolumeEntryDialog finds them.
 */
public final class VolumeEntryBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnOk;
    public final AppCompatTextView title;
    public final AppCompatTextView unitText;
    public final AppCompatEditText valueEditText;

    public VolumeEntryBinding(LinearLayout root, AppCompatButton btnCancel, AppCompatButton btnOk, AppCompatTextView title,
            AppCompatTextView unitText, AppCompatEditText valueEditText) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.title = title;
        this.unitText = unitText;
        this.valueEditText = valueEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
