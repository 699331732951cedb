/*
 * Holds the views of the review dialog so callers reach them as fields instead of looking them up
 * by id. The constructor stores each view it is given, and getRoot hands back the outer
 * LinearLayout. Nothing is inflated or found here, so whoever builds the binding must pass views
 * taken from one inflated layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * review_app_dialog: the five stars, the Later and Don't ask buttons and the feedback form.
 */
public final class ReviewAppDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout actionsLayout;
    public final MaterialButton askLaterButton;
    public final MaterialButton dontAskButton;
    public final AppCompatEditText feedbackEditText;
    public final LinearLayout feedbackLayout;
    public final MaterialButton sendFeedbackButton;
    public final AppCompatImageView star1;
    public final AppCompatImageView star2;
    public final AppCompatImageView star3;
    public final AppCompatImageView star4;
    public final AppCompatImageView star5;
    /**
     * Points at the same view as feedbackEditText, not at a second input. The constructor fills
     * both from one argument, so text set through either name shows in the other.
     */
    public final AppCompatEditText feedbackInput;

    /**
     * Takes twelve views for thirteen fields, because feedbackInput gets no parameter of its own.
     */
    public ReviewAppDialogBinding(LinearLayout rootView, LinearLayout actionsLayout, MaterialButton askLaterButton, MaterialButton dontAskButton, AppCompatEditText feedbackEditText, LinearLayout feedbackLayout, MaterialButton sendFeedbackButton, AppCompatImageView star1, AppCompatImageView star2, AppCompatImageView star3, AppCompatImageView star4, AppCompatImageView star5) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.askLaterButton = askLaterButton;
        this.dontAskButton = dontAskButton;
        this.feedbackEditText = feedbackEditText;
        this.feedbackLayout = feedbackLayout;
        this.sendFeedbackButton = sendFeedbackButton;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.feedbackInput = feedbackEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
