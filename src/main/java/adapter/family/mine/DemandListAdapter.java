/*
 * Lists the user's own demands. Each MyDemandBean.DataBean fills a title, a region, a time and a
 * viewer count, and its type picks the label of an action text. The whole row, that action text
 * and the delete text all report to the same OnItemClickListener with the row position. The
 * listener can therefore tell the three apart only by the view it receives. setOnItemClickListener
 * has to run before any of them is tapped, since the handlers call the listener directly.
 */
package adapter.family.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.mine.MyDemandBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class DemandListAdapter extends RecyclerView.Adapter<DemandListAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, so entries the caller adds or removes appear after the adapter is
     * notified.
     */
    private List<MyDemandBean.DataBean> list;

    public DemandListAdapter(Context context, List<MyDemandBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params only; RecyclerView attaches the inflated row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mydemand, parent, false);
        return new ViewHolder(view);
    }

    OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvMyDemandMsg.setText(list.get(position).getPromulgatorTitle());
        holder.itemTvMyDemandAddress.setText(list.get(position).getRegion());
        holder.itemTvMyDemandTime.setText(list.get(position).getTime());
        // The count from getRenshu is joined to the viewer suffix; a value of 3 shows as 3人浏览.
        holder.itemTvMyDemandNum.setText(list.get(position).getRenshu() + "人浏览");
        // A type of "0" labels the action 全部留言 and any other type labels it 查看详情. Both branches
        // set the text because holders are recycled across rows.
        if (list.get(position).getType().equals("0")) {
            holder.tvMyDemandAll.setText("全部留言");
        } else {
            holder.tvMyDemandAll.setText("查看详情");
        }
        // All three handlers pass the same captured position, so the clicked view is the only
        // thing that differs between them.
        holder.itemLlayoutMyDemand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.tvMyDemandAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.tvMyDemandDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows an empty view.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_tv_myDemand_msg)
        TextView itemTvMyDemandMsg;
        @InjectView(R.id.item_tv_myDemand_num)
        TextView itemTvMyDemandNum;
        @InjectView(R.id.item_tv_myDemand_address)
        TextView itemTvMyDemandAddress;
        @InjectView(R.id.item_tv_myDemand_time)
        TextView itemTvMyDemandTime;
        @InjectView(R.id.tv_myDemand_all)
        TextView tvMyDemandAll;
        @InjectView(R.id.tv_myDemand_del)
        TextView tvMyDemandDel;
        @InjectView(R.id.item_llayout_myDemand)
        LinearLayout itemLlayoutMyDemand;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
