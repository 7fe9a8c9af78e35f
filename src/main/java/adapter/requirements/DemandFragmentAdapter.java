/*
 * Lists demands from DemandFragmentBean as rows showing a title, a viewer count, a region and a
 * time. A tap on the row container reports the position to the OnItemClickListener. RecyclerView
 * asks onCreateViewHolder for a holder per inflated row, then onBindViewHolder fills it for each
 * position up to getItemCount. The listener must be set before the first tap, because the click
 * handler calls it directly.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.requirements.DemandFragmentBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class DemandFragmentAdapter extends RecyclerView.Adapter<DemandFragmentAdapter.Viewholder> {
    private Context mContext;
    /**
     * Shared with the caller by reference; changes to it need an adapter notification to show.
     */
    private List<DemandFragmentBean.DataBean> mlist;

    public DemandFragmentAdapter(Context context, List<DemandFragmentBean.DataBean> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching; the parent only supplies layout params for the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collect_demand1, parent, false);
        return new Viewholder(view);
    }

    OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {
        holder.mItemCollectDemandMsg.setText(mlist.get(position).getPromulgatorTitle());

        // The two checks run left to right. For null, "".equals(null) is false, so the second
        // check then fails and the row shows 0人浏览. For "" the first check fails at once. For "7"
        // both checks pass and the row shows 7人浏览.
        if (!"".equals(mlist.get(position).getBrowseNum()) && mlist.get(position).getBrowseNum() != null) {
            holder.mItemTvCollectDemandNum.setText(mlist.get(position).getBrowseNum() + "人浏览");
        } else {
            holder.mItemTvCollectDemandNum.setText("0" + "人浏览");
        }
        holder.mItemTvCollectDemandAddress.setText(mlist.get(position).getRegion());
        holder.mItemTvCollectDemandTime.setText(mlist.get(position).getTime());
        // The captured position goes to the listener together with the tapped view.
        holder.mItemClllectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the row's views found once at inflation, so binding a recycled row only resets texts
     * and the listener.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_collectDemand_msg)
        TextView mItemCollectDemandMsg;

        @InjectView(R.id.item_tv_collectDemand_num)
        TextView mItemTvCollectDemandNum;

        @InjectView(R.id.item_tv_collectDemand_address)
        TextView mItemTvCollectDemandAddress;

        @InjectView(R.id.item_tv_collectDemand_time)
        TextView mItemTvCollectDemandTime;

        @InjectView(R.id.item_clllect_item)
        LinearLayout mItemClllectItem;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
