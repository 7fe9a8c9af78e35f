/*
 * Decorates a RecyclerView with a line after each visible item. getItemOffsets reserves
 * dividerHeight pixels below the item in HORIZONTAL mode or to its right otherwise, and onDraw
 * paints the line into that space beneath the items. The first constructor takes the line from the
 * theme's list divider drawable; the second fills a rectangle with a paint colour. onDraw uses the
 * drawable if there is one, and otherwise the paint.
 */
package SunStarView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView divider. HORIZONTAL orientation draws a line under each item, VERTICAL a line on
 * its right; the line is the theme's list divider, or the given height in px and colour resource.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private Drawable divider;
    private Paint paint;
    private int dividerHeight;

    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        // Intrinsic height is -1 for drawables without a size, such as a ColorDrawable, so max
        // turns that into 1 px; with no theme divider at all, the space is still reserved but
        // nothing is drawn.
        dividerHeight = divider == null ? 1 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int colorId) {
        this.orientation = orientation;
        // The height is in pixels and used as given, so 0 reserves and draws nothing.
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(colorId));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left;
            int top;
            int right;
            int bottom;
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                left = child.getLeft();
                right = child.getRight();
                // The line starts below the bottom margin, where the offset space begins: a child
                // ending at 300 with margin 10 and height 2 gets a line from 310 to 312.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerHeight;
            } else {
                top = child.getTop();
                bottom = child.getBottom();
                left = child.getRight() + params.rightMargin;
                right = left + dividerHeight;
            }
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            } else if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
