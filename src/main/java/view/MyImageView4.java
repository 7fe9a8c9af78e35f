/*
 * Draws the image clipped to a circle centred in the view, with a diameter equal to the shorter
 * side.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its image clipped to a circle (head pictures).
 */
public class MyImageView4 extends ImageView {
    private Path path = new Path();

    public MyImageView4(Context context) {
        super(context);
    }

    public MyImageView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting anything drawn on this canvas after
        // the image.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
