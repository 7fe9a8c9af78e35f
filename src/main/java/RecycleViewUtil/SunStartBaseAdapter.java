/*
 * Base class for adapters whose subclasses supply a row layout for each view type and their own
 * onBindViewHolder, while this class inflates rows into the shared ViewHolder and routes taps.
 * Click and long-click handlers are attached once per holder when it is created, and they read the
 * listener fields at tap time, so listeners can be set before or after the list is shown.
 * Positions are reported in the AdapterView form, with parent null and both position and id set to
 * the adapter position.
 */
package RecycleViewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

/**
 * Base RecyclerView adapter of the app: one row per list item, the row layout from
 * onCreateViewLayoutID, binding in onBindViewHolder, item click and long-click listeners in the
 * AdapterView form (parent is null, id is the position).
 */
public abstract class SunStartBaseAdapter extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    protected List<?> list;
    /** Whether the list loads more pages; every caller passes false. */
    protected boolean isLoad;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public SunStartBaseAdapter(Context context, List<?> list, boolean isLoad) {
        this.context = context;
        this.list = list;
        this.isLoad = isLoad;
    }

    public abstract int onCreateViewLayoutID(int viewType);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself; parent is still passed so the
        // row's layout params are built for it.
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(onCreateViewLayoutID(viewType), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than captured at bind time, so a row
                    // that moved after an insert reports where it is now.
                    int position = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(null, v, position, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unhandled, so the press can still end as
                // an ordinary click.
                if (onItemLongClickListener == null) {
                    return false;
                }
                int position = holder.getAdapterPosition();
                return onItemLongClickListener.onItemLongClick(null, v, position, position);
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClcikListener(AdapterView.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }
}
