/*
 * Feeds every touch to a ScaleGestureDetector whose listener keeps a running zoom in scale,
 * clamped to 1 to 4, and applies each step to matrix around the fingers' focus point. Touches with
 * more than one pointer, or during a pinch, are consumed, so the ImageView's own click handling
 * only sees single-finger taps.
 */
package util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that can be zoomed with two fingers (1x to 4x around the pinch point); taps still
 * reach its click listener.
 */
public class PinchImageView extends ImageView {
    private Matrix matrix = new Matrix();
    private float scale = 1f;
    private ScaleGestureDetector detector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Example: at 3.5 a gesture factor of 1.5 gives 5.25, clamped to 4, so factor is 4
                // / 3.5, about 1.14, and the image grows only up to the limit.
                float newScale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                float factor = newScale / scale;
                scale = newScale;
                // On the first pinch the current image matrix from the earlier scale type is
                // copied before switching to MATRIX, so zooming starts from what is on screen
                // instead of jumping.
                if (getScaleType() != ScaleType.MATRIX) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        if (event.getPointerCount() > 1 || detector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
