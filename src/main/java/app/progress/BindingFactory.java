/*
 * Turns an inflated progress screen view into a ProgressFragmentBinding by finding each required
 * child by resource id. The lookups run in a fixed order, one nested check per view, and the first
 * lookup that yields null stops the chain; its id is then turned into a resource name for the
 * NullPointerException message. Only when every lookup succeeds is the binding built, with the
 * passed view itself as the root.
 */
package app.progress;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ProgressFragmentBinding;

import com.evrotor.bewet.R;
import com.evrotor.bewet.ui.ProgressView;
import com.evrotor.bewet.ui.SquareLayout;

import e8.ViewBindings;

import vb.StatusCallback;

import wb.FunctionReference;

public final class BindingFactory extends FunctionReference implements StatusCallback {

  /**
   * Single shared instance; invoke keeps no state between calls, so one object can serve every
   * bind.
   */
  public static final BindingFactory INSTANCE = new BindingFactory();

  public BindingFactory() {
    // Arity 1 matches the single View argument that invoke takes; the name and signature strings
    // describe the bind function this object represents.
    super(1, ProgressFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/ProgressFragmentBinding;", 0);
  }

  @Override
  public final Object invoke(Object o) {
    // The argument must be a View; any other object fails here with ClassCastException before any
    // lookup.
    View view = (View) o;
    // id is overwritten before every lookup, so after a failed lookup it still holds the id that
    // was missing, and the throw below reports that view rather than an earlier one.
    int id = R.id.activity_button;
    // Each found view is cast to its expected widget type; a view with this id but another class
    // throws ClassCastException instead of the missing-view error.
    AppCompatImageButton activityButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
    if (activityButton != null) {
      id = R.id.bewet_label;
      // This label, the next reminder image, the progress layout and the progress text layout must
      // all be present for bind to succeed, even though none of them is passed to the binding
      // constructor.
      AppCompatTextView bewetLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (bewetLabel != null) {
        id = R.id.create_intake_button;
        AppCompatImageButton createIntakeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (createIntakeButton != null) {
          id = R.id.next_reminder_image;
          AppCompatImageView nextReminderImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
          if (nextReminderImage != null) {
            id = R.id.next_reminder_layout;
            FrameLayout nextReminderLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (nextReminderLayout != null) {
              id = R.id.next_reminder_text;
              TextView nextReminderText = (TextView) ViewBindings.findChildViewById(view, id);
              if (nextReminderText != null) {
                id = R.id.progress_amount_text;
                TextView progressAmountText = (TextView) ViewBindings.findChildViewById(view, id);
                if (progressAmountText != null) {
                  id = R.id.progress_layout;
                  SquareLayout progressLayout = (SquareLayout) ViewBindings.findChildViewById(view, id);
                  if (progressLayout != null) {
                    id = R.id.progress_reaction_image;
                    AppCompatImageView progressReactionImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (progressReactionImage != null) {
                      id = R.id.progress_reaction_layout;
                      LinearLayout progressReactionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                      if (progressReactionLayout != null) {
                        id = R.id.progress_reaction_text;
                        TextView progressReactionText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (progressReactionText != null) {
                          id = R.id.progress_target_text;
                          TextView progressTargetText = (TextView) ViewBindings.findChildViewById(view, id);
                          if (progressTargetText != null) {
                            id = R.id.progress_text;
                            TextView progressText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (progressText != null) {
                              id = R.id.progress_text_layout;
                              LinearLayout progressTextLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                              if (progressTextLayout != null) {
                                id = R.id.progress_unit_text;
                                TextView progressUnitText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (progressUnitText != null) {
                                  id = R.id.progress_view;
                                  ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(view, id);
                                  if (progressView != null) {
                                    id = R.id.reminders_button;
                                    AppCompatImageButton remindersButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                                    if (remindersButton != null) {
                                      id = R.id.target_button;
                                      AppCompatImageButton targetButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                                      if (targetButton != null) {
                                        id = R.id.temperature_button;
                                        AppCompatImageButton temperatureButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
                                        if (temperatureButton != null) {
                                          // Reached only when all 19 lookups found their view; the
                                          // root plus 15 children go to the constructor in this
                                          // positional order, which must match its parameter list.
                                          return new ProgressFragmentBinding(
                                            (RelativeLayout) view,
                                            activityButton,
                                            createIntakeButton,
                                            nextReminderLayout,
                                            nextReminderText,
                                            progressAmountText,
                                            progressReactionImage,
                                            progressReactionLayout,
                                            progressReactionText,
                                            progressTargetText,
                                            progressText,
                                            progressUnitText,
                                            progressView,
                                            remindersButton,
                                            targetButton,
                                            temperatureButton
                                          );
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if progress_view is missing, the chain stops after the 15 lookups before it
    // succeed, id is R.id.progress_view, and that name is reported.
    String resourceName = view.getResources().getResourceName(id);
    // The name has the form package:type/entry, for example "Missing required view with ID:
    // com.evrotor.bewet:id/target_button".
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
