/*
 * Gives the intake screen a step type and a builder that also carries a Marker; build passes the
 * builder's anchor, shape, title, description and duration straight to the constructor.
 */
package app.tutorial;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import l9.TutorialStep;

import marker.Marker;

/**
 * The intake screen's name for l9.TutorialStep (anchor and shape are its target and marker).
 */
public final class TutorialTarget extends TutorialStep {
    public TutorialTarget(View anchor, Marker shape, String title, String description, long duration) {
        super(anchor, shape, title, description, duration);
    }

    public static final class Builder extends TutorialStep.Builder {
        /**
         * Has no setter and is set directly; if it is left unset, null reaches the step.
         */
        public Marker shape;

        public Builder(FragmentActivity activity) {
            super(activity);
        }

        /**
         * Returns this so the call can chain with the other builder calls.
         */
        public final Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        @Override
        public final TutorialTarget build() {
            return new TutorialTarget(anchor, shape, title, description, duration);
        }
    }
}
