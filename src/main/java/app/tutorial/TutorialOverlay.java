package app.tutorial;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Dims the activity's window and uncovers one target at a time with its title and description.
 * A tap moves to the next target; after the last one the overlay fades out and the listener is
 * told.
 */
public final class TutorialOverlay {
    public final Activity activity;
    /** A color resource id. */
    public int overlayColor;
    public long duration;
    public TimeInterpolator interpolator;
    public ArrayList<TutorialTarget> targets = new ArrayList<>();
    public TutorialListener listener;
    public OverlayView view;
    public int index;

    public TutorialOverlay(Activity activity) {
        this.activity = activity;
    }

    public final void start() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        view = new OverlayView(activity, ContextCompat.getColor(activity, overlayColor));
        view.setOnClickListener(v -> next());
        root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start();
        if (listener != null) {
            listener.onStarted();
        }
        show(0);
    }

    public final void next() {
        if (index + 1 < targets.size()) {
            show(index + 1);
        } else {
            finish();
        }
    }

    public final void finish() {
        OverlayView overlay = view;
        overlay.setOnClickListener(null);
        overlay.animate().alpha(0f).setDuration(duration).setInterpolator(interpolator)
                .withEndAction(() -> ((ViewGroup) overlay.getParent()).removeView(overlay)).start();
        if (listener != null) {
            listener.onFinished();
        }
    }

    private void show(int i) {
        index = i;
        view.target = targets.isEmpty() ? null : targets.get(i);
        view.invalidate();
    }

    public static final class OverlayView extends View {
        public final int color;
        public final Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public TutorialTarget target;

        public OverlayView(Context context, int color) {
            super(context);
            this.color = color;
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            hole.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            float density = context.getResources().getDisplayMetrics().density;
            titlePaint.setColor(Color.WHITE);
            titlePaint.setTextSize(22 * density);
            titlePaint.setFakeBoldText(true);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(16 * density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(color);
            if (target == null || target.anchor == null) {
                return;
            }
            int[] anchorAt = new int[2];
            int[] selfAt = new int[2];
            target.anchor.getLocationInWindow(anchorAt);
            getLocationInWindow(selfAt);
            PointF center = new PointF(anchorAt[0] - selfAt[0] + target.anchor.getWidth() / 2f,
                    anchorAt[1] - selfAt[1] + target.anchor.getHeight() / 2f);
            int height = target.anchor.getHeight();
            if (target.shape != null) {
                target.shape.draw(canvas, center, 1f, hole);
                height = target.shape.getHeight();
            }
            // Texts go on the roomier side of the target.
            float margin = titlePaint.getTextSize();
            boolean above = center.y > getHeight() / 2f;
            float y = above ? center.y - height / 2f - margin * 3 : center.y + height / 2f + margin * 2;
            if (target.title != null) {
                canvas.drawText(target.title, margin, y, titlePaint);
            }
            if (target.description != null) {
                canvas.drawText(target.description, margin, y + margin * 1.5f, textPaint);
            }
        }
    }
}
