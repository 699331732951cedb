/*
 * Holds one weight record row for a list adapter: the date, the value, its difference text and the
 * delete button. getRoot returns the RelativeLayout passed as root, and nothing is looked up or
 * filled here.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

/**
 * weight_record_item: one row of the weight records lists.
 */
public final class WeightRecordItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView date;
    public final AppCompatImageButton deleteBtn;
    public final TextView value;
    public final TextView valueDiff;

    public WeightRecordItemBinding(RelativeLayout root, TextView date, AppCompatImageButton deleteBtn, TextView value,
            TextView valueDiff) {
        this.root = root;
        this.date = date;
        this.deleteBtn = deleteBtn;
        this.value = value;
        this.valueDiff = valueDiff;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
