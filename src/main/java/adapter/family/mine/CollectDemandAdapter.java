/*
 * Shows the user's collected demands as swipeable list rows. Each MyDemandListBean fills a title,
 * a viewer count, a region and a time. The row's outer layout forwards clicks and long clicks,
 * with the row position, to listeners the host supplies. SwipeMenuAdapter takes the row content
 * from onCreateContentView and the holder from onCompatCreateViewHolder. RecyclerView then calls
 * onBindViewHolder for each visible position, and getItemCount sets how many positions exist. Both
 * listeners must be set before a row is tapped, because the handlers call them directly.
 */
package adapter.family.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.group.MyCollectBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import util.OnItemClickListener;
import util.OnItemLongClickListener;

public class CollectDemandAdapter extends SwipeMenuAdapter<CollectDemandAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, so later changes to it show up once the adapter is
     * notified of them.
     */
    private List<MyCollectBean.DataBean.MyDemandListBean> list;

    public CollectDemandAdapter(Context context, List<MyCollectBean.DataBean.MyDemandListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int viewType) {
        // Passing false means the parent only supplies layout params; the row is added to the list
        // by RecyclerView, not by the inflater.
        return LayoutInflater.from(context).inflate(R.layout.item_collect_demand, viewGroup, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        // The view passed in comes from the base class, and the holder binds its fields to it
        // through ButterKnife.
        return new ViewHolder(view);
    }

    /**
     * Holds the row's views once per inflated row, so binding a recycled row only resets text and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_collectDemand_msg)
        TextView itemCollectDemandMsg;
        @InjectView(R.id.item_tv_collectDemand_num)
        TextView itemTvCollectDemandNum;
        @InjectView(R.id.item_tv_collectDemand_address)
        TextView itemTvCollectDemandAddress;
        @InjectView(R.id.item_tv_collectDemand_time)
        TextView itemTvCollectDemandTime;
        @InjectView(R.id.item_llayout_collectDemand)
        LinearLayout itemLlayoutCollectDemand;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    OnItemClickListener itemClickListener;
    OnItemLongClickListener itemLongClickListener;

    /**
     * Each call overwrites every text and both listeners, so a recycled holder keeps nothing from
     * the row it showed before.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemCollectDemandMsg.setText(list.get(position).getPromulgatorTitle());
        String browseNum = list.get(position).getBrowseNum();
        // TextUtils.isEmpty treats both null and "" as empty. A count of "5" shows as 5人浏览, and a
        // null count shows as 0人浏览.
        if (TextUtils.isEmpty(browseNum)) {
            browseNum = 0 + "";
        }
        holder.itemTvCollectDemandNum.setText(browseNum + "人浏览");
        holder.itemTvCollectDemandAddress.setText(list.get(position).getRegion());
        holder.itemTvCollectDemandTime.setText(list.get(position).getTime());
        // position is captured when the row is bound, and it reaches the listener together with
        // the tapped view.
        holder.itemLlayoutCollectDemand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemLlayoutCollectDemand.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                itemLongClickListener.onItemLongClick(view, position);
                // Returning true consumes the long press, so no ordinary click fires when the
                // finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, so an empty list shows no rows.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
