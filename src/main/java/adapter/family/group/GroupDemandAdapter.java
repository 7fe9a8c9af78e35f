/*
 * Lists GroupDemandBean.DataBean entries as RecyclerView rows showing a title, region, time and a
 * viewed count, with a divider under every row but the last. Rows come from item_group_demand, and
 * ViewHolder finds their views through ButterKnife. A tap on a row's container calls the
 * OnItemClickListener given to setOnItemClickListener with that row's position. The listener must
 * be set first, because onClick calls it directly.
 */
package adapter.family.group;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.group.GroupDemandBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class GroupDemandAdapter extends RecyclerView.Adapter<GroupDemandAdapter.ViewHolder> {

    private Context context;
    private List<GroupDemandBean.DataBean> list;
    OnItemClickListener itemClickListener;

    public GroupDemandAdapter(Context context, List<GroupDemandBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_demand, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Example with 4 items: positions 0 to 2 show the line and position 3 hides it. Setting
        // VISIBLE in the else branch undoes a GONE left on a recycled holder.
        if (position == list.size() - 1) {// 最后一条设置为无分割线
            holder.itemViewGroupDemandLine.setVisibility(View.GONE);
        }else {
            holder.itemViewGroupDemandLine.setVisibility(View.VISIBLE);
        }

        holder.itemTvGroupDemandMsg.setText(list.get(position).getPromulgatorTitle());
        holder.itemTvGroupDemandAddress.setText(list.get(position).getRegion());
        holder.itemTvGroupDemandTime.setText(list.get(position).getTime());

        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing count
        // shows as 0人浏览 rather than null人浏览. A count of 25 shows as 25人浏览 (25 people viewed).
        String BrowseNum = list.get(position).getBrowseNum();
        if (TextUtils.isEmpty(BrowseNum)) {
            BrowseNum = "0";
        }
        holder.itemTvGroupDemandNum.setText(BrowseNum + "人浏览");
        // Set again on each bind so a recycled holder reports the position it now shows.
        holder.itemLlayoutGroupDemand.setOnClickListener(new View.OnClickListener() {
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

        @InjectView(R.id.item_tv_groupDemand_msg)
        TextView itemTvGroupDemandMsg;
        @InjectView(R.id.item_tv_groupDemand_num)
        TextView itemTvGroupDemandNum;
        @InjectView(R.id.item_tv_groupDemand_address)
        TextView itemTvGroupDemandAddress;
        @InjectView(R.id.item_tv_groupDemand_time)
        TextView itemTvGroupDemandTime;
        @InjectView(R.id.item_llayout_groupDemand)
        LinearLayout itemLlayoutGroupDemand;
        @InjectView(R.id.item_view_groupDemand_line)
        View itemViewGroupDemandLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
