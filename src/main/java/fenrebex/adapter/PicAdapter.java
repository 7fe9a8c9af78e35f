/*
 * Binds each path in the list to an ImageView loaded through GlideUtil. address builds the full
 * image address, and bind hands back the image view for each row.
 */
package fenrebex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import RecycleViewUtil.PositionClickAdapter;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;

/**
 * Picture grid of a goods evaluation; the list holds image paths under MyUrl.baseimg.
 */
public class PicAdapter extends PositionClickAdapter<String, PicAdapter.ViewHolder> {

    public PicAdapter(Context mContext, List<String> list) {
        super(mContext, list);
    }

    /** The address a listed picture loads from. */
    protected String address(String item) {
        // Plain concatenation with no separator added, so items must already fit after
        // MyUrl.baseimg. Subclasses can override this to load from another base.
        return MyUrl.baseimg + item;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_pic_grid, parent));
    }

    @Override
    protected View bind(ViewHolder holder, String item) {
        GlideUtil.ShowImage(mContext, address(item), holder.pic);
        // Returns the image view itself, not the whole item view as ClassAdapter does.
        return holder.pic;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;

        ViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.item_pic_grid_iv);
        }
    }
}
