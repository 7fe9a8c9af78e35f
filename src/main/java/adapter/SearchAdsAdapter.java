package adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

/**
 * Place search results: each row shows the POI's title and its address.
 */
public class SearchAdsAdapter extends RecyclerView.Adapter<SearchAdsAdapter.ViewHolder> {
    private Context mContext;
    private List<PoiItem> list;
    private OnItemClickListener itemClickListener;

    public SearchAdsAdapter(Context mContext, List<PoiItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_ads, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PoiItem item = list.get(position);
        holder.title.setText(item.getTitle());
        // The place chosen before (marked "1" by SearchAdsActivity) shows in green.
        holder.title.setTextColor(ContextCompat.getColor(mContext, "1".equals(item.getEmail()) ? R.color.green : android.R.color.black));
        holder.address.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_search_ads_title);
            address = (TextView) itemView.findViewById(R.id.item_search_ads_address);
        }
    }
}
