/*
 * Runs a tap-through tutorial over a FragmentActivity: start() attaches a full-window OverlayView
 * to the decor view, fades it in and shows step 0. Each tap on the overlay calls next(), which
 * advances current and re-shows, or after the last step fades the view out and detaches it.
 * OverlayView fills itself with overlayColor and lets each step's marker erase a region at the
 * target's center, computed in the overlay's own coordinates. steps, duration, interpolator and
 * overlayColor are read by start() and next(), so they must be set before start(); listener may
 * stay null.
 */
package j9;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import l9.TutorialStep;

/**
 * Dims the whole window in overlayColor except a marker around the current step's view, with the
 * step's title and description. A tap moves to the next step; after the last one the overlay goes.
 */
public class TutorialOverlay {
    public final FragmentActivity activity;
    /**
     * Passed to ContextCompat.getColor, so it holds a color resource id, not an ARGB value.
     */
    public int overlayColor;
    /**
     * Used for both the fade-in and the fade-out.
     */
    public long duration;
    public TimeInterpolator interpolator;
    /**
     * Must hold at least one step before start(), which reads steps.get(0).
     */
    public ArrayList<TutorialStep> steps = new ArrayList<>();
    public TutorialCallback listener;

    /**
     * Index of the shown step; after the last tap it equals steps.size().
     */
    public int current;
    public OverlayView view;

    public TutorialOverlay(FragmentActivity activity) {
        this.activity = activity;
    }

    public void start() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        view = new OverlayView(activity);
        // Added to the decor view so it covers the whole window, above the activity's content.
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Alpha is set to zero first so the fade starts from fully transparent.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start();
        // Setting a click listener makes the overlay clickable, so taps are consumed here and do
        // not reach the views beneath.
        view.setOnClickListener(v -> next());
        current = 0;
        view.show(steps.get(0));
        if (listener != null) {
            listener.onShow();
        }
    }

    public final void next() {
        // With three steps, taps move current from 0 to 1 to 2, and the third tap makes it 3,
        // which ends the tutorial.
        current++;
        if (current < steps.size()) {
            view.show(steps.get(current));
            return;
        }
        // The instance is held locally so the end action removes this overlay even if view is
        // reassigned by a later start().
        OverlayView finished = view;
        // Clearing the listener stops taps during the fade-out from running next() and the ending
        // again.
        finished.setOnClickListener(null);
        finished.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator)
            .withEndAction(() -> ((ViewGroup) finished.getParent()).removeView(finished)).start();
        // onComplete fires at once, before the fade-out ends and the view is removed.
        if (listener != null) {
            listener.onComplete();
        }
    }

    public final class OverlayView extends FrameLayout {
        public final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final LinearLayout texts;
        public final TextView title;
        public final TextView description;
        public TutorialStep step;

        public OverlayView(Context context) {
            super(context);
            setWillNotDraw(false);
            // A software layer gives the view its own bitmap, so pixels drawn with CLEAR become
            // transparent and show the window below instead of black.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            // 24dp converted to pixels for the current screen density.
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            texts.setPadding(padding, padding, padding, padding);
            title = new TextView(context);
            title.setTextColor(Color.WHITE);
            title.setTextSize(22);
            description = new TextView(context);
            description.setTextColor(Color.WHITE);
            texts.addView(title);
            texts.addView(description);
            addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }

        public final void show(TutorialStep step) {
            this.step = step;
            title.setText(step.title);
            description.setText(step.description);
            // The texts go to the half of the screen the target is not in. The window's height is
            // used, as the overlay itself is not laid out yet at the first step.
            PointF center = center(step);
            ((LayoutParams) texts.getLayoutParams()).gravity = center.y < ((View) getParent()).getHeight() / 2f ? Gravity.BOTTOM : Gravity.TOP;
            // Changing gravity in the layout params alone does not reposition the texts, so a new
            // layout is requested; invalidate() redraws the marker at the new target.
            texts.requestLayout();
            invalidate();
        }

        /**
         * Target's window position minus the overlay's, plus half the target's size. A target at
         * (100, 300) sized 80×40, with the overlay at (0, 0), gives a center of (140, 320).
         */
        public final PointF center(TutorialStep step) {
            int[] target = new int[2];
            int[] self = new int[2];
            step.target.getLocationInWindow(target);
            getLocationInWindow(self);
            return new PointF(target[0] - self[0] + step.target.getWidth() / 2f, target[1] - self[1] + step.target.getHeight() / 2f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(ContextCompat.getColor(getContext(), overlayColor));
            // step is null until the first show(), and then only the plain overlay color is drawn.
            if (step != null) {
                step.marker.draw(canvas, center(step), 1f, clear);
            }
        }
    }
}
