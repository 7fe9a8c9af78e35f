package util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that shows all its items at full height, for use inside a scrolling page.
 */
public class NOsocllRecycleView extends RecyclerView {

    public NOsocllRecycleView(Context context) {
        super(context);
    }

    public NOsocllRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
