/*
 * Shows a list of image paths in a RecyclerView, one item_pic_details row per string, each loaded
 * into the row's image view from MyUrl.baseimg plus the path. It has no click listener, so the
 * rows only display images.
 */
package fenrebex.adapter.shop;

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

public class PicDetailsAdapter extends RecyclerView.Adapter<PicDetailsAdapter.ViewHolder> {
    private Context context;
    private List<String> list;

    public PicDetailsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_pic_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each string is a path relative to MyUrl.baseimg, e.g. "p/1.jpg" loads MyUrl.baseimg +
        // "p/1.jpg". The whole string is used, with no splitting on commas.
        GlideUtil.ShowImage(context, MyUrl.baseimg + list.get(position), holder.itemIvPicDetails);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_iv_picDetails)
        ImageView itemIvPicDetails;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
