/*
 * Lists AMap PoiItem search results through PositionClickAdapter. Each row shows the title,
 * colored by the item's email marker, and an address built from the POI's region fields. Inflating
 * and click reporting come from the base class.
 */
package adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import RecycleViewUtil.PositionClickAdapter;

import com.amap.api.services.core.PoiItem;
import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * Place search results: each row shows the POI's title and its address.
 */
public class SearchAdsAdapter extends PositionClickAdapter<PoiItem, SearchAdsAdapter.ViewHolder> {

    public SearchAdsAdapter(Context mContext, List<PoiItem> list) {
        super(mContext, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_search_ads, parent));
    }

    @Override
    protected View bind(ViewHolder holder, PoiItem item) {
        holder.title.setText(item.getTitle());
        // The place chosen before (marked "1" by SearchAdsActivity) shows in green.
        holder.title.setTextColor(ContextCompat.getColor(mContext, "1".equals(item.getEmail()) ? R.color.green : android.R.color.black));
        // The four parts are joined with no separator, so the parts "A", "B", "C" and "D" give
        // "ABCD". Any null part is printed as the text "null".
        holder.address.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        return holder.itemView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView address;

        ViewHolder(View itemView) {
            super(itemView);
            // Both lookups cast without a check, so both ids in item_search_ads must be TextViews.
            title = (TextView) itemView.findViewById(R.id.item_search_ads_title);
            address = (TextView) itemView.findViewById(R.id.item_search_ads_address);
        }
    }
}
