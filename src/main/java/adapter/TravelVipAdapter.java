/*
 * Shows travel VIP options as selectable rows. Each bean supplies a title, a price and a check
 * flag, and the bound row shows the selection through its background and a check icon. Clicks
 * report the view and position to an OnItemClickListener. This class never changes the check flag,
 * so the click receiver must update the beans and notify the adapter for the highlight to move.
 */
package adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.TravelVipBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;
import util.UtilBox1;

public class TravelVipAdapter extends RecyclerView.Adapter<TravelVipAdapter.ViewHolder> {

    private List<TravelVipBean.DataBean.ListBean> list;
    private Context mContext;

    public TravelVipAdapter(Context context, List<TravelVipBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_travel_vip, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The price is passed through UtilBox1.ddf with 2 before it is displayed.
        holder.itemTvTravelVipMoney.setText(UtilBox1.ddf(2, list.get(position).getPrice()));
        holder.itemTvTravelVipTime.setText(list.get(position).getTitle());

        // Both branches set the background and the icon, because holders are recycled. Otherwise a
        // row bound after a selected one would keep its orange border. INVISIBLE rather than GONE
        // keeps the icon's space, so the text does not shift when the selection changes.
        if (list.get(position).isCheck()) {
            holder.itemLlayoutTravelVip.setBackgroundResource(R.drawable.bg_orange_border);
            holder.itemIvTravelVipCheck.setVisibility(View.VISIBLE);
        } else {
            holder.itemLlayoutTravelVip.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            holder.itemIvTravelVipCheck.setVisibility(View.INVISIBLE);
        }

        // itemClickListener must be set before a click arrives. The reported position is the one
        // captured at bind time.
        holder.itemLlayoutTravelVip.setOnClickListener(new View.OnClickListener() {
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

        @InjectView(R.id.item_tv_travelVip_time)
        TextView itemTvTravelVipTime;
        @InjectView(R.id.item_tv_travelVip_money)
        TextView itemTvTravelVipMoney;
        @InjectView(R.id.item_iv_travelVip_check)
        ImageView itemIvTravelVipCheck;
        @InjectView(R.id.item_llayout_travelVip)
        LinearLayout itemLlayoutTravelVip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
