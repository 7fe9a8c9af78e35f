/*
 * Shows the pictures chosen for a resource post, together with an add tile, in a RecyclerView.
 * Each list entry is a string that Glide loads into the tile. An entry equal to the decimal text
 * of the R.mipmap.pic_add id marks the add tile, which hides its delete icon. Taps on a picture or
 * on its delete icon go, with the position, to the listener set through
 * setOnAddOrDelPicClickListener.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

/**
 * 介绍：资源发布 图片适配器
 */
public class ReleaseResourcesOriginAdapter extends RecyclerView.Adapter<ReleaseResourcesOriginAdapter.ViewHolder> {

    private Context context;
    /**
     * Entries are either image sources for Glide or the add marker
     * String.valueOf(R.mipmap.pic_add). The caller owns this list and the adapter reads it
     * directly.
     */
    private List<String> list;
    OnItemClickListener itemClickListener;

    public ReleaseResourcesOriginAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_pic_adapter_origin, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The marker is matched as text, so it has to be built the same way, with String.valueOf
        // on the resource id. Entries must be non-null, because equals is called on them.
        if (list.get(position).equals(String.valueOf(R.mipmap.pic_add))) {
            holder.mDeletePic.setVisibility(View.GONE);
        } else {
            holder.mDeletePic.setVisibility(View.VISIBLE);
        }
        // Decodes the entry as a bitmap and caches the transformed result on disk. The add image
        // is shown while loading and also whenever loading fails.
        Glide
                .with(context)
                .load(list.get(position))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.mipmap.pic_add)
                .error(R.mipmap.pic_add)  //异常时候显示的图片
                .into(holder.mItemPic);
        // A picture tap and a delete tap share one callback and the same position, so the listener
        // tells them apart only by the view it receives.
        holder.mItemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.mDeletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets the listener for both kinds of tap. The handlers read this field when a tap happens, so
     * it must be set before the user taps.
     */
    public void setOnAddOrDelPicClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.itemPic)
        ImageView mItemPic;
        @InjectView(R.id.deletePic)
        ImageView mDeletePic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
