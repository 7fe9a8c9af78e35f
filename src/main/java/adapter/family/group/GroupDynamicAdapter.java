/*
 * Shows FlockAnnouncementListBean entries as read-only RecyclerView rows, each with an
 * announcement title, time and content. Rows are inflated from item_group_dynamic, and the
 * ViewHolder constructor finds their three TextViews through ButterKnife. Unlike the other
 * adapters in this package it has no click listener, so rows react to no taps.
 */
package adapter.family.group;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.family.group.FlockAnnouncementBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

public class GroupDynamicAdapter extends RecyclerView.Adapter<GroupDynamicAdapter.ViewHolder> {

    private Context context;
    private List<FlockAnnouncementBean.DataBean.FlockAnnouncementListBean> list;

    /**
     * The list is held by reference, so changes to it show only after the owner notifies the
     * adapter.
     */
    public GroupDynamicAdapter(Context context, List<FlockAnnouncementBean.DataBean.FlockAnnouncementListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_dynamic, parent, false));
    }

    /**
     * Each bind overwrites all three texts, so a recycled holder keeps nothing from its previous
     * item.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.itemTvGroupDynamicTitle.setText(list.get(position).getAnnouncementTitle());
        holder.itemTvGroupDynamicTime.setText(list.get(position).getAnnouncementTime());
        holder.itemTvGroupDynamicMsg.setText(list.get(position).getAnnouncementContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_tv_groupDynamic_title)
        TextView itemTvGroupDynamicTitle;
        @InjectView(R.id.item_tv_groupDynamic_time)
        TextView itemTvGroupDynamicTime;
        @InjectView(R.id.item_tv_groupDynamic_msg)
        TextView itemTvGroupDynamicMsg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

}
