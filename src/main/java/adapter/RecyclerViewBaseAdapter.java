/*
 * Generic RecyclerView adapter that uses one layout id for every row and a list of items of type
 * T. Subclasses fill each row in convert. onCreateViewHolder gets a holder for layoutId from
 * RecyclerViewViewHolder.get. onBindViewHolder attaches the click and long-click callbacks that
 * are set, then calls convert with the item at that position. removeData deletes an item and
 * notifies RecyclerView.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import util.RecyclerViewViewHolder;

/**
 * @desc RecyclerView适配器的基类
 */
public abstract class RecyclerViewBaseAdapter<T> extends
        RecyclerView.Adapter<RecyclerViewViewHolder> {

    protected Context context;
    protected int layoutId;
    protected List<T> datas;
    protected LayoutInflater inflater;

    public RecyclerViewBaseAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The inherited implementation returns 0, so every row shares one view type, which matches
        // the single layoutId.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerViewViewHolder.get(context, parent, layoutId);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerViewViewHolder holder, int position) {
        // Listeners are read at bind time, so they take effect only for rows bound after the
        // setters are called.
        if (onItemClickLister != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time, so the position stays current after
                    // items are inserted or removed.
                    onItemClickLister.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }

        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning false leaves the long press unconsumed, so the view's normal click
                    // handling can still follow.
                    return false;
                }
            });
        }

        // convert runs after the listeners are attached, so a subclass that sets its own listener
        // on itemView replaces them.
        convert(holder, datas.get(position), position);
    }

    public abstract void convert(RecyclerViewViewHolder holder, T item, int position);


    private OnItemClickListener onItemClickLister;
    private OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * 删除某个item
     */
    public void removeData(int position) {
        // position must be within 0 to size minus 1, or List.remove throws. Notifying after the
        // removal lets RecyclerView animate only that row.
        datas.remove(position);
        notifyItemRemoved(position);
    }

    public interface MultiItemTypeSupport<T> {
        int getLayoutId(int itemType);

        int getItemViewType(int position, T t);
    }

}
