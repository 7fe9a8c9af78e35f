/*
 * RecyclerView adapter that inflates one image cell per string and has Glide load that string into
 * the cell's ImageView.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;

/**
 * Picture grid of a travel message; the list holds full image addresses.
 */
public class PicTravelAdapter extends RecyclerView.Adapter<PicTravelAdapter.ViewHolder> {
    private Context mContext;
    private List<String> list;

    public PicTravelAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string goes to GlideUtil unchanged, unlike in BannerHolder, which prepends
        // MyUrl.baseimg.
        GlideUtil.ShowImage(mContext, list.get(position), holder.pic);
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, which is held by reference, so later changes to it
        // need a notify call on this adapter.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;

        ViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.item_pic_grid_iv);
        }
    }
}
