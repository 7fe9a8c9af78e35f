/*
 * A linear layout manager that measures itself as the sum of all its rows' heights, but only under
 * an unspecified height spec; under any other spec it uses the standard measuring.
 */
package view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager for lists placed in a ScrollView: there (an unspecified height) the list is
 * measured as tall as all its rows, so none is cut off.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto-measure off, RecyclerView calls this class's onMeasure instead of measuring
        // the children itself.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = getPaddingTop() + getPaddingBottom();
        Rect insets = new Rect();
        // Every row is bound and measured, not only the visible ones, so the cost grows with the
        // item count; each row is recycled right after. With padding of 8 and 8 and three rows of
        // 100 px with no decoration insets, the height is 316.
        for (int i = 0; i < state.getItemCount(); i++) {
            View row = recycler.getViewForPosition(i);
            calculateItemDecorationsForChild(row, insets);
            row.measure(View.MeasureSpec.makeMeasureSpec(width - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight() + insets.top + insets.bottom;
            recycler.recycleView(row);
        }
        setMeasuredDimension(width, height);
    }
}
