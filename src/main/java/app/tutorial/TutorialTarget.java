package app.tutorial;

import android.app.Activity;
import android.view.View;

import marker.Marker;

/**
 * One step of a TutorialOverlay: the view it uncovers, the shape of the hole and its texts.
 */
public final class TutorialTarget {
    public final View anchor;
    public final Marker shape;
    public final String title;
    public final String description;
    public final long duration;

    public TutorialTarget(View anchor, Marker shape, String title, String description, long duration) {
        this.anchor = anchor;
        this.shape = shape;
        this.title = title;
        this.description = description;
        this.duration = duration;
    }

    public static final class Builder {
        public final Activity activity;
        public View anchor;
        public Marker shape;
        public String title;
        public String description;
        public long duration;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public final Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public final TutorialTarget build() {
            return new TutorialTarget(anchor, shape, title, description, duration);
        }
    }
}
