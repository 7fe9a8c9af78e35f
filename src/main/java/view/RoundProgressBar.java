/*
 * Draws a ring progress view: a full background circle, a progress arc that starts at the top and
 * sweeps clockwise, and centred text showing textProgress minus progress with an s suffix, floored
 * at 0. The setters for max, progress and textProgress call postInvalidate. The color, width and
 * text-size setters do not redraw and take effect at the next draw.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress bar: a background circle, an arc for progress out of max, and in the middle the
 * seconds left (textProgress minus progress).
 */
public class RoundProgressBar extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private int circleColor = Color.LTGRAY;
    private int circleProgressColor = Color.BLUE;
    private int textColor = Color.BLUE;
    private float roundWidth = 10f;
    private float textSize = 30f;
    private int max = 100;
    private int progress;
    private int textProgress;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = Math.min(getWidth(), getHeight()) / 2f;
        // The radius is inset by half the stroke so the ring stays inside the square. Because
        // centre serves as both x and y, a non-square view draws in its top-left square: a 200x300
        // view with a width of 10 gives centre 100 and radius 95.
        float radius = centre - roundWidth / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(circleColor);
        canvas.drawCircle(centre, centre, radius, paint);

        oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        paint.setColor(circleProgressColor);
        if (max > 0) {
            // The sweep is the progress fraction of 360 degrees, so progress 25 of max 100 sweeps
            // 90. The arc is skipped when max is 0 or negative.
            canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        String text = Math.max(textProgress - progress, 0) + "s";
        // Lowering the baseline by a third of the text size roughly centres the glyphs vertically.
        canvas.drawText(text, centre - paint.measureText(text) / 2, centre + textSize / 3, paint);
    }

    public synchronized void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    public synchronized void setProgress(int progress) {
        // Progress is clamped only against the current max; lowering max later leaves a larger
        // progress in place.
        this.progress = Math.min(progress, max);
        postInvalidate();
    }

    public void setTextProgress(int textProgress) {
        this.textProgress = textProgress;
        postInvalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setCircleProgressColor(int circleProgressColor) {
        this.circleProgressColor = circleProgressColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
