/*
 * Fills the inherited XCFlowLayout with one gray, padded text tag per string and reports the text
 * of a tapped tag to the caller's listener.
 */
package view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import util.XCFlowLayout;

/**
 * Flow layout of clickable text tags, filled from a list of strings by setFlowLayout.
 */
public class FlowLayout extends XCFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends to any existing children rather than replacing them, so calling it twice shows both
     * lists; an empty list adds nothing. The listener is read only when a tag is tapped.
     */
    public void setFlowLayout(List<String> list, final OnItemClickListener listener) {
        for (int i = 0; i < list.size(); i++) {
            final TextView tv = new TextView(getContext());
            tv.setText(list.get(i));
            tv.setTextSize(14);
            tv.setTextColor(Color.DKGRAY);
            tv.setBackgroundColor(0xffeeeeee);
            tv.setPadding(24, 10, 24, 10);
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the right and bottom margins are set, 20 px each, so tags keep apart from the
            // next tag and the next line without an indent at the left edge.
            lp.setMargins(0, 0, 20, 20);
            addView(tv, lp);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tag's text rather than its list index.
                    listener.onItemClick(tv.getText().toString());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String content);
    }
}
