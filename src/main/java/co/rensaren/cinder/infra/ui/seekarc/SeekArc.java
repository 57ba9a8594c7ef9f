/*
 * Keeps the progress as an int clamped to 0..MAX. Both setProgress and touches go through
 * updateProgress, which repaints and notifies listeners only when the value really changes.
 * onSizeChanged fits the arc's circle into the padded view, and onDraw paints the track, the
 * filled sweep and a thumb at the progress angle. onTouchEvent maps each touch point to a progress
 * with progressAt and surrounds a drag with start and stop calls to the listeners.
 */
package co.rensaren.cinder.infra.ui.seekarc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import co.rensaren.cinder.R;

/**
 * An integer progress from 0 to {@link #MAX} shown on a half-circle arc (left end 0, right end
 * MAX) and set by dragging along it. Every registered listener hears each change.
 */
public class SeekArc extends View {

    public static final int MAX = 120;

    /**
     * Canvas angles run clockwise from three o'clock with y pointing down. So 180° is the left
     * end, and a 180° sweep passes over the top to the right end.
     */
    private static final float START_ANGLE = 180f;
    private static final float SWEEP_ANGLE = 180f;

    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);
    }

    /**
     * Holds no nulls and no duplicates, because addOnSeekArcChangeListener checks both.
     */
    private final List<OnSeekArcChangeListener> listeners = new ArrayList<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * 8 dp in pixels. It is the stroke width, the inset from the padding and the thumb radius.
     */
    private final float strokeWidth;
    private int progress = 0;
    /**
     * The listener SeekArcBinder added, kept so that binding again replaces it.
     */
    OnSeekArcChangeListener bindingListener;

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorUnselected));
        // Copies the stroke style, cap and width, so only the colour differs from the track.
        progressPaint.set(trackPaint);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekArc, defStyleAttr, 0);
        // A value from XML is clamped the same way as any later value.
        progress = Math.max(0, Math.min(MAX, a.getInt(R.styleable.SeekArc_progress, 0)));
        a.recycle();
    }

    public void addOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        listeners.remove(listener);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    private void updateProgress(int value, boolean fromUser) {
        // For example, 150 becomes 120 and -5 becomes 0. An unchanged value returns before any
        // redraw or callback, which also ends the round trip through SeekArcBinder.
        int clamped = Math.max(0, Math.min(MAX, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        // Iterates a copy, so a listener may add or remove listeners during its callback without a
        // ConcurrentModificationException.
        for (OnSeekArcChangeListener listener : new ArrayList<>(listeners)) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by the stroke width keeps the thick stroke and the thumb, whose radius is also
        // strokeWidth, inside the view.
        float left = getPaddingLeft() + strokeWidth;
        float right = w - getPaddingRight() - strokeWidth;
        float top = getPaddingTop() + strokeWidth;
        float bottom = h - getPaddingBottom() - strokeWidth;
        // The half circle needs a height of one radius.
        float radius = Math.max(0f, Math.min((right - left) / 2f, bottom - top));
        float cx = (left + right) / 2f;
        // The centre sits one radius below the inset top. For example, a 400x300 view with no
        // padding and a 16 px stroke gives radius min(184, 268) = 184 and a centre at (200, 200).
        float cy = top + radius;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Float arithmetic, because SWEEP_ANGLE is a float. For example, progress 60 gives a 90°
        // sweep, which puts the thumb at 270°, the top of the arc.
        float sweep = SWEEP_ANGLE * progress / MAX;
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        // The thumb centre is the point on the circle at the end of the sweep.
        double angle = Math.toRadians(START_ANGLE + sweep);
        float radius = arcRect.width() / 2f;
        canvas.drawCircle(arcRect.centerX() + (float) (radius * Math.cos(angle)),
                arcRect.centerY() + (float) (radius * Math.sin(angle)),
                strokeWidth, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled arc returns false and so does not consume touches.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a surrounding ScrollView from taking over the drag.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                for (OnSeekArcChangeListener listener : new ArrayList<>(listeners)) {
                    listener.onStartTrackingTouch(this);
                }
                // A press moves the progress straight to the touched point.
                updateProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL ends the drag without taking the last position. Both UP and CANCEL send
                // the stop call.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    updateProgress(progressAt(event.getX(), event.getY()), true);
                    performClick();
                }
                for (OnSeekArcChangeListener listener : new ArrayList<>(listeners)) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        // Any other action, for example one carrying a pointer index, gets the default handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The progress of the arc point in the direction of (x, y) from the arc's centre. A point
     * below the centre counts as the nearer end.
     */
    private int progressAt(float x, float y) {
        // With y pointing down, atan2 gives the left end as 180 and the top as -90.
        double degrees = Math.toDegrees(Math.atan2(y - arcRect.centerY(), x - arcRect.centerX()));
        // Shifts the angle so the left end is 0 and wraps it into [0, 360). For example, the top,
        // -90, becomes ((-270 % 360) + 360) % 360 = 90.
        double offset = ((degrees - START_ANGLE) % 360 + 360) % 360;
        if (offset > SWEEP_ANGLE) {
            // Offsets above 180 lie below the centre. Up to 270, straight down, they snap to MAX;
            // beyond 270 they snap to 0. For example, lower right at 45° becomes 225 and so MAX,
            // while lower left at 135° becomes 315 and so 0.
            offset = offset > SWEEP_ANGLE + (360 - SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        // Rounds to the nearest step; for example, an offset of 90 gives 0.5 * 120 = 60.
        return (int) Math.round(offset / SWEEP_ANGLE * MAX);
    }
}
