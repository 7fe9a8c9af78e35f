package RecycleViewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import util.OnItemClickListener;

/**
 * Base of the small list adapters whose rows report a tap with their position to a
 * util.OnItemClickListener: one row per list item, bound by bind, which returns the tapped view.
 */
public abstract class PositionClickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<T> list;
    private OnItemClickListener itemClickListener;

    public PositionClickAdapter(Context mContext, List<T> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /** Fills the row from its item; the view returned reports taps. */
    protected abstract View bind(VH holder, T item);

    protected View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        bind(holder, list.get(position)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
