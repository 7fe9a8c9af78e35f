/*
 * Row holder that inflates a layout into a new holder and reads or fills its child views by id
 * through the inherited get lookup.
 */
package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import RecycleViewUtil.ViewHolder;

/**
 * Row holder of adapter.RecyclerViewBaseAdapter: the id-keeping ViewHolder of RecycleViewUtil.
 */
public class RecyclerViewViewHolder extends ViewHolder {

    public RecyclerViewViewHolder(View itemView) {
        super(itemView);
    }

    public static RecyclerViewViewHolder get(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // itself attaches the row.
        return new RecyclerViewViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public <T extends View> T getView(int viewId) {
        return get(viewId);
    }

    public void setText(int viewId, String text) {
        // The view under viewId must be a TextView, or this assignment throws ClassCastException.
        TextView tv = getView(viewId);
        tv.setText(text);
    }
}
