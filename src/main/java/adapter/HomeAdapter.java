/*
 * Binds HomeBean tiles into a RecyclerView through PositionClickAdapter. This class supplies the
 * tile layout and the icon binding, and the list, the inflate helper and the click reporting come
 * from the base class.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import RecycleViewUtil.PositionClickAdapter;

import bean.HomeBean;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * The home hub's tile grid: each tile shows its icon and reports its position when tapped.
 */
public class HomeAdapter extends PositionClickAdapter<HomeBean, HomeAdapter.ViewHolder> {

    public HomeAdapter(Context mContext, List<HomeBean> list) {
        super(mContext, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_home_tile, parent));
    }

    @Override
    protected View bind(ViewHolder holder, HomeBean item) {
        // getImg goes straight to setImageResource, so it holds a drawable resource id, not an
        // image address.
        holder.icon.setImageResource(item.getImg());
        return holder.itemView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast requires item_home_tile_iv to be an ImageView, or creating the holder
            // throws ClassCastException.
            icon = (ImageView) itemView.findViewById(R.id.item_home_tile_iv);
        }
    }
}
