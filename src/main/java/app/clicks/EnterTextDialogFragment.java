/*
 * Shows a small dialog with a title and one text field, and hands the typed text back as a
 * fragment result. Callers pass the optional arguments "title", "placeholder", "value" and
 * "requestKey". onCreateView inflates the layout and fills the binding; onViewCreated applies the
 * arguments and wires the buttons and keyboard; submitValue reads the field and sends it. OK and
 * the keyboard's Done both call submitValue and then dismiss, while Cancel only dismisses. The
 * binding is set in onCreateView and read by the later steps, so those steps depend on
 * onCreateView having run first.
 */
package app.clicks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.evrotor.bewet.R;

import app.preferences.FragmentResults;
import app.ui.binding.EnterTextDialogBinding;
import guards.Checks;
import runtime.UnitValue;
import views.ViewLookup;

public final class EnterTextDialogFragment extends DialogFragment {

    /**
     * Constant that the click listeners read in their code-0 cases; nothing in this class reads
     * it.
     */
    public static final int DEFAULT_ACTION = 0;
    /**
     * Holds the inflated views. It is assigned only in onCreateView, so it is null before then,
     * and each later use checks for that.
     */
    public EnterTextDialogBinding binding;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog window's own title bar, because the layout has its own
        // title view. A theme of 0 keeps the default theme.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, because the dialog window supplies the layout parameters.
        View view = inflater.inflate(R.layout.enter_text_dialog, null, false);

        // Each id is remembered so a missing view can be reported by name.
        int missingId = R.id.btn_cancel;
        // Views are looked up in the order cancel, OK, title, edit text. missingId is advanced
        // before each lookup, so when one lookup returns null, missingId still holds that view's
        // id.
        Button cancelButton = (Button) ViewLookup.findChild(view, R.id.btn_cancel);
        if (cancelButton != null) {
            missingId = R.id.btn_ok;
            Button okButton = (Button) ViewLookup.findChild(view, R.id.btn_ok);
            if (okButton != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewLookup.findChild(view, R.id.title);
                if (title != null) {
                    missingId = R.id.value_edit_text;
                    AppCompatEditText valueEditText = (AppCompatEditText) ViewLookup.findChild(view,
                            R.id.value_edit_text);
                    if (valueEditText != null) {
                        // The root is cast to LinearLayout, so the layout's top element must stay
                        // a LinearLayout or this line throws ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        EnterTextDialogBinding binding = new EnterTextDialogBinding(root, cancelButton, okButton,
                                title, valueEditText);
                        this.binding = binding;

                        Checks.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The id is turned into its resource name so the
        // exception names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");

        // Each argument is optional. A missing bundle or key leaves the layout's own title, hint
        // or empty field in place.
        Bundle arguments = this.getArguments();
        String title = arguments != null ? arguments.getString("title") : null;
        if (title != null) {
            EnterTextDialogBinding enterTextDialogBinding = this.binding;
            if (enterTextDialogBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            enterTextDialogBinding.title.setText(title);
        }

        Bundle args = this.getArguments();
        String placeholder = args != null ? args.getString("placeholder") : null;
        if (placeholder != null) {
            EnterTextDialogBinding enterTextDialogBinding = this.binding;
            if (enterTextDialogBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatEditText) enterTextDialogBinding.valueEditText).setHint(placeholder);
        }

        Bundle bundle = this.getArguments();
        // "value" pre-fills the field, while "placeholder" above only sets the hint shown while
        // the field is empty.
        String str = bundle != null ? bundle.getString("value") : null;
        if (str != null) {
            EnterTextDialogBinding enterTextDialogBinding = this.binding;
            if (enterTextDialogBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatEditText) enterTextDialogBinding.valueEditText).setText(str);
        }

        // OK uses SettingsClickListener code 0, which calls submitValue and then dismiss. Cancel
        // uses DialogClickListener code 0, which only dismisses.
        EnterTextDialogBinding enterTextDialogBinding = this.binding;
        if (enterTextDialogBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) enterTextDialogBinding.okButton)
                .setOnClickListener(new SettingsClickListener(0, this));

        EnterTextDialogBinding enterTextDialogBinding2 = this.binding;
        if (enterTextDialogBinding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) enterTextDialogBinding2.cancelButton).setOnClickListener(new DialogClickListener(0, this));

        // Focusing the field, together with SOFT_INPUT_STATE_VISIBLE below, brings up the keyboard
        // as soon as the dialog shows.
        EnterTextDialogBinding enterTextDialogBinding3 = this.binding;
        if (enterTextDialogBinding3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatEditText) enterTextDialogBinding3.valueEditText).requestFocus();

        // The keyboard's Done runs the same submit-and-dismiss as OK, through
        // EditorActionListener.
        EnterTextDialogBinding enterTextDialogBinding4 = this.binding;
        if (enterTextDialogBinding4 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatEditText) enterTextDialogBinding4.valueEditText).setOnEditorActionListener(new EditorActionListener(this));

        // Either getDialog or its window can be null; in that case the keyboard mode is simply not
        // set.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    /**
     * Builds a bundle holding the field's text under "value" and passes it to FragmentResults
     * together with the "requestKey" argument. Without a requestKey nothing is sent, although the
     * callers still dismiss the dialog.
     */
    public final void submitValue() {
        Bundle arguments = this.getArguments();
        String resultKey = arguments != null ? arguments.getString("requestKey") : null;

        if (resultKey != null) {
            Bundle result = new Bundle();

            EnterTextDialogBinding enterTextDialogBinding = this.binding;
            if (enterTextDialogBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // String.valueOf turns the field's editable text into a plain String for the bundle.
            String text = String.valueOf(((AppCompatEditText) enterTextDialogBinding.valueEditText).getText());
            result.putString("value", text);

            UnitValue unit = UnitValue.INSTANCE;

            FragmentResults.setResult(result, this, resultKey);
        }
    }

}
