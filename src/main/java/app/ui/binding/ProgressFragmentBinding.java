/*
 * Holds the home progress screen's views under the constructor's names. It then copies seven of
 * them into second fields, so both naming schemes reach the same view objects.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evrotor.bewet.ui.ProgressView;

/**
 * progress_fragment. The home screen's Kotlin collectors name some views differently from
 * BindingFactory; those views have both names.
 */
public final class ProgressFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageButton activityButton;
    public final AppCompatImageButton createIntakeButton;
    public final FrameLayout nextReminderLayout;
    public final TextView nextReminderText;
    public final TextView progressAmountText;
    public final AppCompatImageView progressReactionImage;
    public final LinearLayout progressReactionLayout;
    public final TextView progressReactionText;
    public final TextView progressTargetText;
    public final TextView progressText;
    public final TextView progressUnitText;
    public final ProgressView progressView;
    public final AppCompatImageButton remindersButton;
    public final AppCompatImageButton targetButton;
    public final AppCompatImageButton temperatureButton;

    /**
     * Each alias is the same object as a primary field: physicalActivityButton is activityButton,
     * progressReactionIcon is progressReactionImage, progressRemindersLayout is
     * nextReminderLayout, progressRemindersText is nextReminderText, progressPercentText is
     * progressText, progressUnitsText is progressUnitText and progressBar is progressView.
     */
    public final AppCompatImageButton physicalActivityButton;
    public final AppCompatImageView progressReactionIcon;
    public final FrameLayout progressRemindersLayout;
    public final TextView progressRemindersText;
    public final TextView progressPercentText;
    public final TextView progressUnitsText;
    public final ProgressView progressBar;

    /**
     * Sixteen parameters and none for the aliases. Five AppCompatImageButtons and six TextViews
     * share types, so the argument order must match the field order or views end up swapped.
     */
    public ProgressFragmentBinding(RelativeLayout root, AppCompatImageButton activityButton,
            AppCompatImageButton createIntakeButton, FrameLayout nextReminderLayout, TextView nextReminderText,
            TextView progressAmountText, AppCompatImageView progressReactionImage, LinearLayout progressReactionLayout,
            TextView progressReactionText, TextView progressTargetText, TextView progressText, TextView progressUnitText,
            ProgressView progressView, AppCompatImageButton remindersButton, AppCompatImageButton targetButton,
            AppCompatImageButton temperatureButton) {
        this.root = root;
        this.activityButton = activityButton;
        this.createIntakeButton = createIntakeButton;
        this.nextReminderLayout = nextReminderLayout;
        this.nextReminderText = nextReminderText;
        this.progressAmountText = progressAmountText;
        this.progressReactionImage = progressReactionImage;
        this.progressReactionLayout = progressReactionLayout;
        this.progressReactionText = progressReactionText;
        this.progressTargetText = progressTargetText;
        this.progressText = progressText;
        this.progressUnitText = progressUnitText;
        this.progressView = progressView;
        this.remindersButton = remindersButton;
        this.targetButton = targetButton;
        this.temperatureButton = temperatureButton;
        // Aliases are assigned from the parameters, so they hold the same references; setting text
        // on progressPercentText changes the view behind progressText, while progressAmountText
        // has no alias.
        this.physicalActivityButton = activityButton;
        this.progressReactionIcon = progressReactionImage;
        this.progressRemindersLayout = nextReminderLayout;
        this.progressRemindersText = nextReminderText;
        this.progressPercentText = progressText;
        this.progressUnitsText = progressUnitText;
        this.progressBar = progressView;
    }

    @Override
    public RelativeLayout getRoot() {
        // The root is stored, not derived from a child.
        return root;
    }
}
