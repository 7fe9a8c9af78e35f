/*
 * Shows picture entries for editing, where each String in the list is either the literal "add" or
 * an image path. An "add" entry shows a placeholder picture with no delete button; any other entry
 * is loaded with Glide next to a delete button. The list is held by reference, so the caller edits
 * it and then notifies the adapter. Clicks on the placeholder and on the delete button both go to
 * the single OnItemClickListener given to setOnItemClickListener, which must be set before any
 * such click.
 */
package fenrebex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

public class PicEditAdapter extends RecyclerView.Adapter<PicEditAdapter.ViewHolder> {
    Context mContext;
    List<String> list;
    OnItemClickListener itemClickListener;

    public PicEditAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both image views are sized on every bind from the px_120 dimension and the 0.333f
        // factor, before visibility is decided.
        UtilBox1.setViewWidthHeight(mContext, holder.itemPic, ((int) mContext.getResources().getDimension(R.dimen.px_120)), 0.333f);
        UtilBox1.setViewWidthHeight(mContext, holder.defaultPic, ((int) mContext.getResources().getDimension(R.dimen.px_120)), 0.333f);
        // A null entry throws here. Each branch sets all three visibilities, so a recycled holder
        // never keeps the previous row's state.
        if (list.get(position).equals("add")) {
            holder.itemPic.setVisibility(View.GONE);
            holder.defaultPic.setVisibility(View.VISIBLE);
            holder.deletePic.setVisibility(View.GONE);
        } else {
            holder.itemPic.setVisibility(View.VISIBLE);
            holder.defaultPic.setVisibility(View.GONE);
            holder.deletePic.setVisibility(View.VISIBLE);
            // Entries containing "Upload" are prefixed with MyUrl.baseimg before loading; all
            // other entries go to Glide unchanged.
            if (list.get(position).contains("Upload")) {
                GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position), holder.itemPic);
            } else {
                GlideUtil.ShowImage(mContext, list.get(position), holder.itemPic);
            }
        }

        // The listener gets the clicked view and the position bound here, so it tells an add click
        // from a delete click by the view.
        holder.defaultPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.deletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.itemPic)
        ImageView itemPic;
        @InjectView(R.id.defaultPic)
        ImageView defaultPic;
        @InjectView(R.id.deletePic)
        ImageView deletePic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
