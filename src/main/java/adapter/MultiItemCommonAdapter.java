/*
 * Extends RecyclerViewBaseAdapter to support several row layouts. getItemViewType asks the support
 * object for each item's type, and onCreateViewHolder turns that type back into a layout id for
 * the new holder.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import util.RecyclerViewViewHolder;

/**
 * RecyclerViewBaseAdapter with several row types: the MultiItemTypeSupport gives each item's
 * view type and the layout for each type.
 */
public abstract class MultiItemCommonAdapter<T> extends RecyclerViewBaseAdapter<T> {
    protected RecyclerViewBaseAdapter.MultiItemTypeSupport<T> multiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, RecyclerViewBaseAdapter.MultiItemTypeSupport<T> multiItemTypeSupport) {
        // The base class is given -1 as its layout id because each row's layout is chosen in
        // onCreateViewHolder from its view type.
        super(context, -1, datas);
        this.multiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        // The support object receives both the position and the item, so the type may depend on
        // either.
        return multiItemTypeSupport.getItemViewType(position, datas.get(position));
    }

    @Override
    public RecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerViewViewHolder.get(context, parent, multiItemTypeSupport.getLayoutId(viewType));
    }
}
