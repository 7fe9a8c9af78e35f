package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.OnItemClickListener;

/**
 * Certificate pictures of a resource, shown read-only; the list holds full image addresses.
 */
public class ReleaseResourcesOriginAdapter2 extends RecyclerView.Adapter<ReleaseResourcesOriginAdapter2.ViewHolder> {
    private Context context;
    private List<String> list;
    private OnItemClickListener itemClickListener;

    public ReleaseResourcesOriginAdapter2(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GlideUtil.ShowImage(context, list.get(position), holder.pic);
        holder.pic.setOnClickListener(new View.OnClickListener() {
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

    public void setOnAddOrDelPicClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;

        ViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.item_pic_grid_iv);
        }
    }
}
