/*
 * Displays image paths, one image per row. Each string is appended to MyUrl.baseUrl and handed to
 * GlideUtil.ShowImage for the row's ImageView. The adapter keeps the caller's list and uses its
 * size as the row count. Rows have no click handling.
 */
package adapter.Evaluate;

import JalsaVo.GlideUtil;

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

import util.MyUrl;

public class MerchantDetailsPicAdapter extends RecyclerView.Adapter<MerchantDetailsPicAdapter.ViewHolder> {

    private List<String> list;
    private Context context;

    public MerchantDetailsPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every entry is treated as a path relative to baseUrl. No "http" check is made, so a full
        // URL here would be prefixed as well.
        GlideUtil.ShowImage(context, MyUrl.baseUrl + list.get(position), holder.itemIvClassifyDetails);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_iv_classifyDetails)
        ImageView itemIvClassifyDetails;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
