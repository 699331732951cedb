/*
 * Any change sets quickAmountsReady on the fragment, whatever the old and new values are. Nothing
 * here ever clears the flag again.
 */
package app.intake;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * The user turned the amount picker: later states leave its value alone.
 */
public final class AmountPickerListener implements NumberPicker.OnValueChangeListener {
	public final IntakeFragment fragment;

	public AmountPickerListener(IntakeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
		fragment.quickAmountsReady = true;
	}
}
