/*
 * Shows resource entries in a RecyclerView, one row per DemandFragmentBean.DataBean. Each row
 * shows the title, a browse count, the region and the time. A tap anywhere on the row container
 * goes to the listener set with setOnItemClickListener, together with that row's position.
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

/**
 * 介绍：资源Fragment列表Adapter
 */
public class ResourcesFragmentAdapter extends RecyclerView.Adapter<ResourcesFragmentAdapter.Viewholder> {
    private Context mContext;
    /**
     * The caller's list is held by reference, so the row count and the contents follow whatever
     * the caller has put in it.
     */
    private List<DemandFragmentBean.DataBean> mlist;
    /**
     * The row handler calls this without a null check, so it must be set before rows can be
     * tapped.
     */
    OnItemClickListener itemClickListener;

    public ResourcesFragmentAdapter(Context context, List<DemandFragmentBean.DataBean> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_collect_demand1, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {
        holder.mItemCollectDemandMsg.setText(mlist.get(position).getPromulgatorTitle());
        // An empty or null count shows as zero; for example, null gives "0人浏览" and "12" gives
        // "12人浏览". Testing "".equals first does not throw on null, because equals is called on the
        // literal.
        if ("".equals(mlist.get(position).getBrowseNum()) || mlist.get(position).getBrowseNum() == null) {
            holder.mItemTvCollectDemandNum.setText("0人浏览");
        } else {
            holder.mItemTvCollectDemandNum.setText(mlist.get(position).getBrowseNum() + "人浏览");
        }
        holder.mItemTvCollectDemandAddress.setText(mlist.get(position).getRegion());
        holder.mItemTvCollectDemandTime.setText(mlist.get(position).getTime());
        // Only the container takes taps. The handler is replaced on each bind and reports the
        // position captured when the row was bound.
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

    /**
     * Replaces any earlier listener. Rows that are already bound use the new one, because the
     * handler reads the field at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds one row's views. The constructor fills them through ButterKnife.inject before any bind
     * uses them.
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
