/*
 * Shows a dialog for entering a body weight and an optional date, with two number pickers that
 * hold whole units and a tenth-sized part in either metric or imperial units. onCreate takes the
 * starting date from the arguments, onCreateView builds the view binding, and onViewCreated
 * converts the incoming gram value into picker positions in the current unit system. onViewCreated
 * then wires the buttons to DialogButtonListener2, DialogOpenListener and ActionClickListener with
 * action 0. The date picker those listeners open reports back through onDateSet, which updates the
 * shared selectedDate that the apply action later sends with the weight.
 */
package app.clicks;

import android.app.DatePickerDialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.play_billing.k2_2;
import com.shawnlin.numberpicker.NumberPicker;
import com.evrotor.bewet.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.settings2.UnitSystem;
import app.settings3.AppSettings;
import app.ui.binding.WeightPickerDialogBinding;
import kotlin.Lazy;
import ui.util.ViewUtils;

public final class WeightPickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
   public static final int DEFAULT_ID;
   public WeightPickerDialogBinding binding;
   /**
    * Read as AppSettings wherever the unit system decides ranges, labels and conversions.
    */
   public final Lazy viewModel;
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());
   /**
    * Starts as now; it is replaced by a positive date_millis argument in onCreate and by
    * onDateSet.
    */
   public Date selectedDate;

   static {
      DEFAULT_ID = 0;
   }

   public WeightPickerFragment() {
      this.viewModel = k2_2.b(AppSettings.class);
      this.selectedDate = new Date();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
      BaseBundle arguments = this.getArguments();
      long dateMillis;
      if (arguments != null) {
         // Missing arguments or a date_millis of zero or less keep the current time as the
         // selected date.
         dateMillis = arguments.getLong("date_millis");
      } else {
         dateMillis = 0L;
      }

      if (dateMillis > 0L) {
         this.selectedDate = new Date(dateMillis);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without a parent; the LinearLayout root becomes the dialog content.
      View view = inflater.inflate(R.layout.weight_picker_dialog, null, false);
      // id always holds the view being looked up, so the exception below names the first one that
      // is missing.
      int id = R.id.apply_button;
      Button applyButton = (Button) e8.p_2.g(view, id);
      if (applyButton != null) {
         id = R.id.cancel_button;
         Button cancelButton = (Button) e8.p_2.g(view, id);
         if (cancelButton != null) {
            id = R.id.date_button;
            AppCompatButton dateButton = (AppCompatButton) e8.p_2.g(view, id);
            if (dateButton != null) {
               id = R.id.date_layout;
               LinearLayout dateLayout = (LinearLayout) e8.p_2.g(view, id);
               if (dateLayout != null) {
                  id = R.id.main_picker;
                  NumberPicker mainPicker = (NumberPicker) e8.p_2.g(view, id);
                  if (mainPicker != null) {
                     id = R.id.pickers_delimiter;
                     // The delimiter is only checked for presence and is not kept in the binding.
                     if ((TextView) e8.p_2.g(view, id) != null) {
                        id = R.id.second_picker;
                        NumberPicker secondPicker = (NumberPicker) e8.p_2.g(view, id);
                        if (secondPicker != null) {
                           id = R.id.unit_text;
                           TextView unitText = (TextView) e8.p_2.g(view, id);
                           if (unitText != null) {
                              LinearLayout root = (LinearLayout) view;
                              this.binding = new WeightPickerDialogBinding(root, applyButton, cancelButton, dateButton, dateLayout, mainPicker, secondPicker, unitText);
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // The value is given in grams
      double value = this.requireArguments().getDouble("value");
      if (value < 25.0D) {
         value = 25.0D;
      }

      Lazy settings = this.viewModel;
      int minValue;
      int maxValue;
      // Main picker ranges are 55 to 440 for imperial and 25 to 200 otherwise, and the second
      // picker is 0 to 9 in both.
      if (((AppSettings) settings.getValue()).unitSystemPref().get() == UnitSystem.IMPERIAL) {
         minValue = 55;
         maxValue = 440;
      } else {
         minValue = 25;
         maxValue = 200;
      }

      TextView unitText;
      int unitRes;
      // METRIC shows the kg label, and any other unit system shows lb.
      if (((AppSettings) settings.getValue()).unitSystemPref().get() == UnitSystem.METRIC) {
         unitText = this.binding.unitText;
         unitRes = R.string.units__kg;
      } else {
         unitText = this.binding.unitText;
         unitRes = R.string.units__lb;
      }

      unitText.setText(unitRes);
      this.binding.mainPicker.setMinValue(minValue);
      this.binding.mainPicker.setMaxValue(maxValue);
      this.binding.secondPicker.setMinValue(0);
      this.binding.secondPicker.setMaxValue(9);
      int secondValue;
      NumberPicker secondPicker;
      if (((AppSettings) settings.getValue()).unitSystemPref().get() == UnitSystem.METRIC) {
         double gramsPerKilogram = 1000;
         // Metric split: 72450 g gives main 72, and the second picker gets 450 / 100 truncated to
         // 4.
         this.binding.mainPicker.setValue((int) (value / gramsPerKilogram));
         secondValue = (int) (value % gramsPerKilogram / 100);
         secondPicker = this.binding.secondPicker;
      } else {
         // Imperial split: 68265.596 g gives 150.5 lb, so main is 150, and the second picker gets
         // a value from the fractional part times ten (5.0).
         double pounds = value / 453.592D;
         int wholePounds = (int) pounds;
         this.binding.mainPicker.setValue(wholePounds);
         secondValue = com.google.android.gms.internal.ads.h_2.s((pounds - wholePounds) * 10);
         secondPicker = this.binding.secondPicker;
      }

      secondPicker.setValue(secondValue);
      this.binding.dateButton.setText(this.dateFormat.format(this.selectedDate));
      LinearLayout dateLayout = this.binding.dateLayout;
      BaseBundle arguments = this.getArguments();
      boolean canSelectDate;
      if (arguments != null) {
         // The date row is visible only when the caller passes can_select_date as true.
         canSelectDate = arguments.getBoolean("can_select_date", false);
      } else {
         canSelectDate = false;
      }

      ViewUtils.setVisible(dateLayout, canSelectDate);
      // Must run after onCreateView has set binding. Apply reads the pickers back into grams
      // through DialogButtonListener2 action 0, and the date button opens the picker through
      // DialogOpenListener action 0.
      this.binding.cancelButton.setOnClickListener(new ActionClickListener(0, this));
      this.binding.applyButton.setOnClickListener(new DialogButtonListener2(0, this));
      this.binding.dateButton.setOnClickListener(new DialogOpenListener(0, this));
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      Date date = new Date();
      // The Calendar starts at now and only year, month and day are set, so the time of day stays
      // current; the month is zero-based on both sides.
      Calendar calendar = Calendar.getInstance();
      calendar.set(1, year);
      calendar.set(2, month);
      calendar.set(5, dayOfMonth);
      // Dates in the future are replaced by today
      if (calendar.getTime().getTime() <= date.getTime()) {
         date = calendar.getTime();
      }

      // Picking today yields the current moment either way, and the button text follows the stored
      // date.
      this.selectedDate = date;
      this.binding.dateButton.setText(this.dateFormat.format(date));
   }
}
