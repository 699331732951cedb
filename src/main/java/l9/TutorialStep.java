/*
 * Holds one tutorial step in final fields and gathers them through a mutable Builder. The Builder
 * keeps the activity it was made with, and target sets the anchor view. build copies anchor,
 * marker, title, description and duration into a new step, so any field never set stays null or
 * zero.
 */
package l9;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import marker.Marker;

/**
 * One step of a tutorial: the view it points at, the marker drawn around it and its texts.
 */
public class TutorialStep {
    public final View target;
    public final Marker marker;
    public final String title;
    public final String description;
    public final long duration;

    public TutorialStep(View target, Marker marker, String title, String description, long duration) {
        this.target = target;
        this.marker = marker;
        this.title = title;
        this.description = description;
        this.duration = duration;
    }

    public static class Builder {
        public final FragmentActivity activity;
        public View anchor;
        public Marker marker;
        public String title;
        public String description;
        public long duration;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public final Builder target(View view) {
            this.anchor = view;
            return this;
        }

        /**
         * Calling build before target leaves the step's target null, and the builder's activity is
         * not passed on to the step.
         */
        public TutorialStep build() {
            return new TutorialStep(anchor, marker, title, description, duration);
        }
    }
}
