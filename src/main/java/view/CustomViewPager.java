/*
 * Sizes the pager to one registered page: setObjectForPosition stores page views by position,
 * resetHeight selects a position and requests layout, and onMeasure measures that page with
 * unbounded height and passes its height on as an exact spec. If no view is stored for the
 * position, or the view measures zero, the parent's spec is kept.
 */
package view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height follows the page chosen by resetHeight; pages register their views with
 * setObjectForPosition.
 */
public class CustomViewPager extends ViewPager {
    private Map<Integer, View> childViews = new HashMap<>();
    /**
     * Selected position; it is 0 until resetHeight is first called.
     */
    private int current;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = childViews.get(current);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    public void setObjectForPosition(View view, int position) {
        childViews.put(position, view);
    }
}
