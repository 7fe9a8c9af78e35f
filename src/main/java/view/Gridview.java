package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌套在scrollview中使用，显示出gridview的所有item
 */
public class Gridview extends GridView {
    // 是不是有滚动条
    public boolean hasScrollBar = true;

    public Gridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Gridview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Gridview(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge limit makes the grid measure every row, so a parent ScrollView
        // scrolls it as one block.
        if (hasScrollBar) {
            // Calculate entire height by providing a very large height hint.
            // But do not use the highest 2 bits of this integer; those are
            // reserved for the MeasureSpec mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            // Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits.
            super.onMeasure(widthMeasureSpec, expandSpec);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }

    }
}
